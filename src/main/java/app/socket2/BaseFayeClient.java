package app.socket2;

import android.util.Pair;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.subjects.PublishSubject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import websocket.WebSocketConnection;

/**
 * Faye (Bayeux) client over a web socket connection. Once the socket is open it hands shakes,
 * keeps the /meta/connect heartbeat going and passes the messages of subscribed channels on as
 * (channel, data) pairs. A server frame is a JSON array of Bayeux messages.
 */
public abstract class BaseFayeClient {
    public static final String HANDSHAKE_CHANNEL = "/meta/handshake";
    public static final String CONNECT_CHANNEL = "/meta/connect";
    public static final String DISCONNECT_CHANNEL = "/meta/disconnect";

    /** The server URL this client was made for (the connection gets its URI in connect). */
    public final String serverUrl;
    /** The current socket; replaced by a new one on each (re)connect. */
    public WebSocketConnection connection;
    /** The listener every connection of this client reports to. */
    public final WebSocketClient.Listener config = new SocketEvents();
    /** The Bayeux client id from the last successful handshake; null when not handshaken. */
    public final AtomicReference<String> clientId = new AtomicReference<>();
    /** Set once the server confirmed a disconnect; no reconnects happen while it is set. */
    public final AtomicBoolean closing = new AtomicBoolean();
    /** true after a successful handshake, false when the connection is lost. */
    public final PublishSubject<Boolean> connected = PublishSubject.create();
    /**
     * The data messages of the subscribed channels: (channel, message), the whole message as the
     * app reads it (SocketResponse: channel, data, error).
     */
    public final PublishSubject<Pair<String, JSONObject>> responses = PublishSubject.create();

    private final AtomicInteger messageId = new AtomicInteger();

    public BaseFayeClient(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public abstract void unsubscribe(String channel, boolean persistent);

    /**
     * The stream of a channel ended (completed or failed): the channel is no longer listened
     * to. persistent also forgets it, so it is not subscribed again on reconnect.
     */
    public void setChannelState(String channel, boolean persistent) {
        unsubscribe(channel, persistent);
    }

    public void handshake() {
        try {
            JSONObject message = new JSONObject();
            message.put("channel", HANDSHAKE_CHANNEL);
            message.put("version", "1.0");
            message.put("minimumVersion", "1.0");
            JSONArray types = new JSONArray();
            types.put("websocket");
            message.put("supportedConnectionTypes", types);
            send(message);
        } catch (JSONException ignored) {
        }
    }

    /** The Bayeux heartbeat: the server answers it when it times out, and it is sent again. */
    public void connect() {
        try {
            JSONObject message = new JSONObject();
            message.put("channel", CONNECT_CHANNEL);
            message.put("clientId", clientId.get());
            message.put("connectionType", "websocket");
            send(message);
        } catch (JSONException ignored) {
        }
    }

    /** Sends one Bayeux message with a fresh id; dropped while there is no connection. */
    public void send(JSONObject message) throws JSONException {
        message.put("id", Integer.toString(messageId.incrementAndGet()));
        WebSocketConnection current = connection;
        if (current != null) {
            current.sendText(message.toString());
        }
    }

    /** A frame from the server: a JSON array of messages (a single message object also works). */
    public void onServerMessage(String text) {
        JSONArray messages;
        try {
            Object value = new JSONTokener(text).nextValue();
            if (value instanceof JSONArray) {
                messages = (JSONArray) value;
            } else if (value instanceof JSONObject) {
                messages = new JSONArray();
                messages.put(value);
            } else {
                return;
            }
        } catch (JSONException e) {
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message != null) {
                handleMessage(message);
            }
        }
    }

    public void handleMessage(JSONObject message) {
        String channel = message.optString("channel", "");
        boolean successful = message.optBoolean("successful", false);
        JSONObject advice = message.optJSONObject("advice");
        String reconnect = advice == null ? null : advice.optString("reconnect", null);
        switch (channel) {
            case HANDSHAKE_CHANNEL:
                if (successful) {
                    clientId.set(message.optString("clientId", null));
                    connect();
                    connected.onNext(Boolean.TRUE);
                } else {
                    clientId.set(null);
                    connected.onNext(Boolean.FALSE);
                }
                return;
            case CONNECT_CHANNEL:
                if ("handshake".equals(reconnect)) {
                    clientId.set(null);
                    connected.onNext(Boolean.FALSE);
                    handshake();
                } else if (!"none".equals(reconnect) && clientId.get() != null && !closing.get()) {
                    connect();
                }
                return;
            case DISCONNECT_CHANNEL:
                if (successful) {
                    closing.set(true);
                    clientId.set(null);
                    connected.onNext(Boolean.FALSE);
                }
                return;
            default:
                // Answers to subscribe and unsubscribe carry nothing for the app.
                if (!channel.startsWith("/meta/")) {
                    JSONObject data = message.optJSONObject("data");
                    if (data != null) {
                        responses.onNext(new Pair<>(channel, message));
                    }
                }
        }
    }

    private void onConnectionLost() {
        clientId.set(null);
        connected.onNext(Boolean.FALSE);
    }

    /** Socket events of the current connection. */
    private final class SocketEvents implements WebSocketClient.Listener {
        @Override
        public void onOpen() {
            closing.set(false);
            handshake();
        }

        @Override
        public void onMessage(String text) {
            onServerMessage(text);
        }

        @Override
        public void onMessage(byte[] data) {
            onServerMessage(new String(data, StandardCharsets.UTF_8));
        }

        @Override
        public void onClose(int code, String reason) {
            onConnectionLost();
        }

        @Override
        public void onError(Exception error) {
            onConnectionLost();
        }
    }
}
