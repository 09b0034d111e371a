package a5;

import android.content.SharedPreferences;

/**
 * R8 outline helpers of the app (bodies R8 moved out of their callers).
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * One term of the arc error estimate: acc + ((a0 * x + a1) * x + a2) / (x + a3) * cos.
     */
    public static float j(float x, float[] a, float cos, float acc) {
        return acc + ((a[0] * x + a[1]) * x + a[2]) / (x + a[3]) * cos;
    }

    /** Stores one boolean setting at once. */
    public static void r(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
