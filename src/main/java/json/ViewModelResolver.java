package json;

import com.google.gson.JsonObject;

/**
 * Static JSON helpers of the push handlers.
 */
public final class ViewModelResolver {

    private ViewModelResolver() {
    }

    /** True when the payload has a member named key. */
    public static boolean hasKey(JsonObject payload, String key) {
        return JsonUtils.has(payload, key);
    }
}
