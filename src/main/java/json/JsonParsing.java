package json;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Parses JSON text (push payloads and log bodies) into a Gson tree.
 */
public final class JsonParsing {
    private JsonParsing() {
    }

    /** Parses text as lenient JSON; malformed text throws JsonSyntaxException. */
    public static JsonElement parse(String text) {
        return JsonParser.parseString(text);
    }
}
