package app.io;

/**
 * Thrown by Utf8Encoder.encodeUtf8 for an unpaired surrogate: a high or low surrogate with no
 * matching half at index of a sequence of the given length.
 */
public class IndexRangeException extends IllegalArgumentException {
    public IndexRangeException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
