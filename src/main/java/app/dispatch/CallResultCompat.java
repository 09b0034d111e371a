package app.dispatch;

/**
 * R8 enum-unboxing support. R8 replaced several small app enums by ints: 0 stands for null and
 * any other value for the constant with ordinal value - 1. These statics are what the enum
 * methods (ordinal, values, equals, hashCode) became.
 */
public final class CallResultCompat {

    private CallResultCompat() {
    }

    /** The ordinal of the constant a code stands for; a null constant (0) throws like ordinal() on null. */
    public static int ordinal(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }

    public static int ordinalOf(int code) {
        return ordinal(code);
    }

    public static int typeOrdinal(int code) {
        return ordinal(code);
    }

    public static int getState(int code) {
        return ordinal(code);
    }

    public static int toResult(int code) {
        return ordinal(code);
    }

    /** values(): the codes of an enum of count constants, in order. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /** hashCode() of the constant (stable per constant). */
    public static int hash(int code) {
        return ordinal(code);
    }

    public static int hashOf(int code) {
        return ordinal(code);
    }

    /** equals(): two codes stand for the same constant. */
    public static boolean equal(int a, int b) {
        return a == b;
    }
}
