package app.dispatch;

/**
 * R8's switch index of an unboxed enum (code = ordinal + 1, 0 = null): the index is the ordinal,
 * as CallResultCompat.ordinal gives it.
 */
public final class EnumIndex {
    private EnumIndex() {
    }

    public static int ordinal(int code) {
        return CallResultCompat.ordinal(code);
    }
}
