package app.connection;

import java.io.IOException;
import java.net.Socket;

/**
 * A connection on a plain socket. Writers take writeLock so that concurrent sends do not
 * interleave their bytes on the socket stream; a failed write goes to onError.
 */
public class SocketConnection {
    public final Object writeLock = new Object();
    public final Socket socket;
    private final ErrorListener errorListener;

    public SocketConnection(Socket socket, ErrorListener errorListener) {
        this.socket = socket;
        this.errorListener = errorListener;
    }

    /** A write or read failed: the socket is closed and the listener told. */
    public void onError(Exception error) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already failing; the first error is the one reported
        }
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    /** Told once a connection fails. */
    public interface ErrorListener {
        void onError(Exception error);
    }
}
