package helpers;

/**
 * R8 string-building outline used by the navigation-argument lookups.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
