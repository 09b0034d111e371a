/*
 * Sends Faye subscribe and unsubscribe control messages over the inherited connection and keeps a
 * set of channels marked persistent, which callers consult to skip duplicate subscriptions and to
 * unsubscribe everything on disconnect.
 */
package app.socket2;

import websocket.WebSocketConnection;
import java.util.HashSet;
import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Faye protocol client that keeps track of the channels it has subscribed to.
 */
public class FayeClient extends BaseFayeClient {

    /**
     * Not synchronized here; disconnect locks the client while it drains this set.
     */
    public HashSet<String> subscriptions = new HashSet<>();

    public FayeClient() {
        super("");
    }

    public final void subscribe(String channel, boolean persistent, JSONObject ext) {
        try {
            JSONObject message = new JSONObject();
            message.put("ext",ext);
            message.put("channel", "/meta/subscribe");
            message.put("clientId", clientId);
            message.put("subscription", channel);
            message.put("connectionType", "websocket");
            // The channel is recorded only after every field has been put, so a JSONException
            // skips both the record and the send.
            if (persistent) {
                subscriptions.add(channel);
            }
            connection.sendText(message.toString());
        } catch (JSONException ignored) {
        }
    }

    public void unsubscribe(final String channel, boolean persistent) {
        if (!closing.get()) {
            // Reconnect to the last known URI before sending the request
            WebSocketConnection webSocketConnection = connection;
            if (webSocketConnection.uri != null && !webSocketConnection.closed) {
                Objects.toString(webSocketConnection.uri);
                webSocketConnection.connect(webSocketConnection.uri);
            }
        }
        try {
            JSONObject object = new JSONObject();
            object.put("channel", "/meta/unsubscribe");
            object.put("clientId", clientId);
            object.put("subscription", channel);
            connection.sendText(object.toString());
            // The recorded channel is dropped only when persistent is true; with false the caller
            // must remove it, as disconnect does through its iterator.
            if (subscriptions.contains(channel) && persistent) {
                subscriptions.remove(channel);
            }
        } catch (JSONException ignored) {
        }
    }
}
