package measurement;

/** The measurement flags the app reads. */
public final class Flags {

    /** The long-valued flag supplied by camera.CoreUtils.get(); 0 until set. */
    public static final Flag<Long> LONG_FLAG = new Flag<>("measurement.long_flag", 0L);

    private Flags() {
    }
}
