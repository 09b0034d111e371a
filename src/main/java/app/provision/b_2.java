package app.provision;

/**
 * R8 string-building outlines: o starts a builder, m and p join a prefix, a value and a suffix.
 */
public final class b_2 {
    private b_2() {
    }

    public static StringBuilder o(String start) {
        return new StringBuilder(start);
    }

    public static String m(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder p(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
