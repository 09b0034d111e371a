package app.io;

/** A byte stream of the merged encoder base (app.text.codec.Utf8Encoder); only its read error is named. */
public class ByteStream {

    /** A read from the stream failed or ran past its end. */
    public static class ReadException extends java.io.IOException {
        public ReadException(String message) {
            super(message);
        }
    }
}
