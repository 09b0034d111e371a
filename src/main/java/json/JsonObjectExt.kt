package json

import com.google.gson.JsonObject

/**
 * True when the object has a member named [key]. JsonObject.get returns null for an absent key,
 * so callers check this before reading the value.
 */
fun JsonObject.hasKey(key: String): Boolean = has(key)
