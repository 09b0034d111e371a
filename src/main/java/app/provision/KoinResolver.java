package app.provision;

import android.content.SharedPreferences;

/**
 * Small shared helpers that several classes call in the same shape: a boolean preference write
 * and the tail of a data-class toString.
 */
public final class KoinResolver {
    private KoinResolver() {
    }

    // apply writes in the background; readers of the same SharedPreferences see the value at once.
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String append(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The R8-unboxed values() of the CSS specificity component kind (ids, classes/attributes,
     * elements), as codes (ordinal + 1). Version sizes its parts by this length.
     */
    public static int[] getComponentSizes() {
        return new int[]{1, 2, 3};
    }
}
