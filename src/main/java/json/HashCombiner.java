package json;

import com.google.gson.JsonObject;

/**
 * Builds the one-property JSON objects of the link-up log and of the simple API requests.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** A JSON object with the one property key: value. */
    public static JsonObject pairOf(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        return object;
    }

    public static JsonObject propertyOf(String key, String value) {
        return pairOf(key, value);
    }

    public static JsonObject jsonOf(String key, String value) {
        return pairOf(key, value);
    }
}
