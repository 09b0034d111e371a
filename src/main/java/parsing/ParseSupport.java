package parsing;

import com.google.gson.JsonElement;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;

/** Reads one JSON element from a reader (Gson's Streams.parse). */
public final class ParseSupport {

    private ParseSupport() {
    }

    public static JsonElement readElement(JsonReader reader) {
        return Streams.parse(reader);
    }
}
