package app.jsonutil;

import com.google.gson.JsonObject;

/**
 * Builds the one-property JSON bodies of the home requests.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** A JSON object with the one property key: value. */
    public static JsonObject singleProperty(String key, String value) {
        return json.HashCombiner.pairOf(key, value);
    }
}
