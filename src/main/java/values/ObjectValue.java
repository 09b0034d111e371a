/*
 * A string-keyed map of Values that keeps insertion order, where reading a missing key gives
 * UNDEFINED.
 */
package values;

import java.util.LinkedHashMap;
import java.util.Map;

/** An object value: named members in insertion order. */
public final class ObjectValue implements Value {

    public final Map<String, Value> members = new LinkedHashMap<>();

    public void put(String key, Value value) {
        members.put(key, value);
    }

    public Value get(String key) {
        Value value = members.get(key);
        // A key stored with null also reads back as UNDEFINED.
        return value == null ? UNDEFINED : value;
    }

    @Override
    public String toString() {
        return members.toString();
    }
}
