package json;

import com.google.gson.JsonObject;

/**
 * Static JsonObject checks for Java callers.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** True when the object has a member named key (the same check as JsonObject.hasKey). */
    public static boolean has(JsonObject json, String key) {
        return JsonObjectExtKt.hasKey(json, key);
    }
}
