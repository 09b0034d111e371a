package app.dispatch;

/**
 * The enum-ordinal helper under the name the link-up issues screen imports; the same helper as
 * CallResultCompat.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    /** The ordinal of an int-coded enum value (code = ordinal + 1). */
    public static int ordinal(int code) {
        return CallResultCompat.ordinal(code);
    }
}
