package gsonext;

import com.google.gson.JsonObject;

import json.JsonObjectExtKt;

/**
 * Static JsonObject helpers for Java callers.
 */
public final class JsonObjects {
    private JsonObjects() {
    }

    /** True when the object has a member named key (the same check as JsonObject.hasKey). */
    public static boolean hasMember(JsonObject json, String key) {
        return JsonObjectExtKt.hasKey(json, key);
    }
}
