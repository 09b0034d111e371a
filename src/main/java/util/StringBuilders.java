package util;

/**
 * R8 string-building outline used by the navigation-argument lookups.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }
}
