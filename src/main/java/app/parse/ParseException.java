package app.parse;

/** A frame could not be parsed or split (app.text.codec.Utf8Encoder parseFrame/decodeFrames). */
public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
