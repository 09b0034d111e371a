package app.util;

import com.google.gson.JsonObject;

/**
 * Reads of push payloads: whether a JSON object carries a usable value under a key.
 */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    /** True when body has the key with a non-null value. */
    public static boolean hasField(JsonObject body, String key) {
        return body != null && body.has(key) && !body.get(key).isJsonNull();
    }
}
