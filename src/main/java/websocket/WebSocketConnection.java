package websocket;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import app.socket2.WebSocketClient;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One web socket connection to a server URI, reporting to a WebSocketClient.Listener. connect()
 * opens it through OkHttp; a connection opened on a plain socket instead (the handshake in
 * app.dispatch.ActionRunnable2 kind 11) uses socket, readLine, computeAccept and frameReader.
 * Writes and the final close run on the connection's own handler thread.
 */
public class WebSocketConnection implements Closeable {
    private static final String ACCEPT_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    public final WebSocketClient.Listener listener;
    public final Map<String, String> extraHeaders;
    public final FrameReader frameReader;
    public final Handler handler;
    private final HandlerThread handlerThread;

    /** The URI of the last connect; null before the first one. */
    public URI uri;
    /** Set by close(); a closed connection does not connect again. */
    public volatile boolean closed;
    /** True from connect() until the opening handshake succeeded or failed. */
    public volatile boolean connecting;
    /**
     * What reads the server's frames: the OkHttp web socket of the open connection, or null
     * before connect and once the connection ended.
     */
    public volatile WebSocket reader;
    /** The plain socket of a connection opened without OkHttp. */
    public Socket socket;

    public WebSocketConnection(WebSocketClient.Listener listener, Map<String, String> extraHeaders) {
        this.listener = listener;
        this.extraHeaders = extraHeaders;
        this.frameReader = new FrameReader(this);
        this.handlerThread = new HandlerThread("websocket");
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
    }

    /**
     * Opens the connection to uri. Does nothing while a connection is open or opening, so it may
     * be called again to make sure the socket is up.
     */
    public synchronized void connect(URI uri) {
        if (closed) {
            return;
        }
        this.uri = uri;
        if (connecting || reader != null || socket != null) {
            return;
        }
        connecting = true;
        Request.Builder request = new Request.Builder().url(uri.toString());
        if (extraHeaders != null) {
            for (Map.Entry<String, String> header : extraHeaders.entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        reader = WebSocketClient.httpClient().newWebSocket(request.build(), new SocketEvents());
    }

    /** Sends one text message; dropped when the connection is not open. */
    public void sendText(String text) {
        WebSocket webSocket = reader;
        if (webSocket != null) {
            webSocket.send(text);
        } else if (socket != null) {
            sendFrame(FrameReader.frame(FrameReader.OP_TEXT, text.getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** Writes a ready frame to the plain socket on the handler thread. */
    public void sendFrame(final byte[] frame) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Socket current = socket;
                if (current == null) {
                    return;
                }
                try {
                    OutputStream out = current.getOutputStream();
                    out.write(frame);
                    out.flush();
                } catch (IOException e) {
                    onError(e);
                }
            }
        });
    }

    /** One line of the upgrade answer, without its line end. */
    public String readLine(HandshakeReader.LineInputStream in) throws IOException {
        return in.nextLine();
    }

    /** The Sec-WebSocket-Accept value the server must send for this Sec-WebSocket-Key. */
    public String computeAccept(String key) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] digest = sha1.digest((key + ACCEPT_GUID).getBytes(StandardCharsets.UTF_8));
            return Base64Encoder.encode(digest, 0).trim();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The connection failed: it ends and the listener is told. */
    public void onError(Exception error) {
        connecting = false;
        reader = null;
        closeSocket();
        listener.onError(error);
    }

    /**
     * Closes the connection for good: a normal close for an open web socket, the plain socket is
     * shut, and the handler thread stops.
     */
    @Override
    public void close() {
        closed = true;
        connecting = false;
        WebSocket webSocket = reader;
        reader = null;
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
        closeSocket();
        handlerThread.quitSafely();
    }

    /** Shuts the plain socket, if one is set, and forgets it. */
    private void closeSocket() {
        Socket current = socket;
        socket = null;
        if (current != null) {
            try {
                current.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** OkHttp's events of the current connection, passed on to the listener. */
    private final class SocketEvents extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            connecting = false;
            listener.onOpen();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            listener.onMessage(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            listener.onMessage(bytes.toByteArray());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            if (reader == webSocket) {
                reader = null;
            }
            listener.onClose(code, reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            connecting = false;
            if (reader == webSocket) {
                reader = null;
            }
            listener.onError(t instanceof Exception ? (Exception) t : new IOException(t));
        }
    }
}
