package app.socket2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The app's web socket client: the events a connection reports to its owner, and the HTTP client
 * that every websocket.WebSocketConnection opens its socket with.
 */
public final class WebSocketClient {
    private static OkHttpClient httpClient;

    private WebSocketClient() {
    }

    /**
     * One shared client, so all connections reuse its threads. Pings every 30 s keep the socket
     * alive through NAT and proxies and find a dead peer.
     */
    public static synchronized OkHttpClient httpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(0, TimeUnit.MILLISECONDS)
                    .pingInterval(30, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }

    /**
     * Events of one connection. They arrive on the connection's reader thread.
     */
    public interface Listener {
        /** The opening handshake succeeded; messages can be sent. */
        void onOpen();

        /** A text frame from the server. */
        void onMessage(String text);

        /** A binary frame from the server. */
        void onMessage(byte[] data);

        /** The connection was closed (by either side) with this close code and reason. */
        void onClose(int code, String reason);

        /** The connection failed or broke; it is not usable any more. */
        void onError(Exception error);
    }
}
