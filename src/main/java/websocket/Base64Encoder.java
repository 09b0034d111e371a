package websocket;

import android.util.Base64;

/**
 * Base64 for the web socket handshake (Sec-WebSocket-Key and Sec-WebSocket-Accept).
 */
public final class Base64Encoder {
    private Base64Encoder() {
    }

    /** flags are android.util.Base64 flags; 0 (DEFAULT) ends the text with a line break. */
    public static String encode(byte[] data, int flags) {
        return Base64.encodeToString(data, flags);
    }
}
