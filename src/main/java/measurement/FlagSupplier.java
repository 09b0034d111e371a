package measurement;

/** Supplies the current value of a measurement flag (implemented by camera.CoreUtils). */
public interface FlagSupplier {

    Object get();
}
