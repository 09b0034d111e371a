/*
 * Static maps from string keys to Typeface objects, shared across the process; HashMap gives no
 * thread safety.
 */
package app.typeface;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {
    public static final Map<String, Typeface> loadedTypefaces = new HashMap<>();

    public static final Map<String, Typeface> typefaceRegistry;

    static {
        new HashMap<>();
        typefaceRegistry = new HashMap<>();
    }
}
