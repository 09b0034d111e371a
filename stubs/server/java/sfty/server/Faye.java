// Stand-in for the app's backend socket: a Faye/Bayeux server over WebSocket,
// answering /meta/handshake, /meta/connect, /meta/subscribe, /meta/unsubscribe, /meta/disconnect
// and delivering the server's events on /user/{id}, /wlds/devices/{id} and /installer/... channels.
package sfty.server;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;
import okhttp3.*;

/**
 * Each message the server sends is a JSON array of Bayeux messages, as Faye sends them. Replies
 * to /meta/connect after the first are held for {@link #CONNECT_HOLD_MS} (long-poll style), so
 * a client that sends connect again on each reply does not spin. Data messages go out at once.
 */
final class Faye {
    static final long CONNECT_HOLD_MS = 25_000;

    private final SftyServer server;
    private final Map<String, Client> clients = new ConcurrentHashMap<>();
    /** Messages for channels nobody listens on yet (the WLD registration); sent on subscribe. */
    private final Map<String, List<JsonObject>> held = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "faye-connect-hold");
        t.setDaemon(true);
        return t;
    });

    private static final class Client {
        final String id;
        volatile WebSocket ws;
        final Set<String> channels = ConcurrentHashMap.newKeySet();
        int connects;
        Client(String id, WebSocket ws) { this.id = id; this.ws = ws; }
    }

    Faye(SftyServer server) { this.server = server; }

    WebSocketListener listener() {
        return new WebSocketListener() {
            @Override public void onMessage(WebSocket ws, String text) { handle(ws, text); }
            @Override public void onClosing(WebSocket ws, int code, String reason) { ws.close(1000, null); drop(ws); }
            @Override public void onClosed(WebSocket ws, int code, String reason) { drop(ws); }
            @Override public void onFailure(WebSocket ws, Throwable t, Response r) { drop(ws); }
        };
    }

    /**
     * A client is forgotten as soon as its socket closes, so it has to handshake again; Faye keeps
     * a client until it misses its connect timeout.
     */
    private void drop(WebSocket ws) { clients.values().removeIf(c -> c.ws == ws); }

    void close() {
        timer.shutdownNow();
        for (Client c : clients.values()) c.ws.close(1001, "server stopping");
        clients.clear();
    }

    /** Number of live subscriptions to a channel. */
    int subscribers(String channel) {
        int n = 0;
        for (Client c : clients.values()) if (c.channels.contains(channel)) n++;
        return n;
    }

    void publish(String channel, JsonElement data) {
        JsonObject m = new JsonObject();
        m.addProperty("channel", channel);
        m.add("data", data);
        m.addProperty("id", Long.toString(ids.incrementAndGet()));
        deliver(channel, m);
    }

    /** Publishes now when someone listens, otherwise when the first subscriber arrives. */
    void publishOrHold(String channel, JsonElement data) {
        if (subscribers(channel) > 0) {
            publish(channel, data);
        } else {
            JsonObject m = new JsonObject();
            m.addProperty("channel", channel);
            m.add("data", data);
            // A message to a channel with no subscriber is kept here and sent when the first one
            // subscribes; Faye itself drops such a message.
            held.computeIfAbsent(channel, k -> new ArrayList<>()).add(m);
        }
    }

    private void deliver(String channel, JsonObject m) {
        String text = "[" + m + "]";
        for (Client c : clients.values()) if (c.channels.contains(channel)) c.ws.send(text);
    }

    private void handle(WebSocket ws, String text) {
        JsonArray in = new JsonArray();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonArray()) in = e.getAsJsonArray(); else in.add(e);
        } catch (RuntimeException bad) {
            return;
        }
        JsonArray out = new JsonArray();
        List<String> subscribed = new ArrayList<>();
        for (JsonElement e : in) {
            if (!e.isJsonObject()) continue;
            JsonObject m = e.getAsJsonObject();
            String channel = SftyServer.s(m, "channel");
            JsonObject r = new JsonObject();
            r.addProperty("channel", channel);
            if (m.has("id")) r.add("id", m.get("id"));
            Client c = clients.get(String.valueOf(SftyServer.s(m, "clientId")));
            if ("/meta/handshake".equals(channel)) {
                c = new Client(UUID.randomUUID().toString().replace("-", ""), ws);
                clients.put(c.id, c);
                r.addProperty("version", "1.0");
                JsonArray types = new JsonArray();
                types.add("websocket");
                // Only websocket is offered here; a Faye server also lists its other transports,
                // such as long-polling and callback-polling.
                r.add("supportedConnectionTypes", types);
                r.addProperty("clientId", c.id);
                r.addProperty("successful", true);
                r.add("advice", advice("retry"));
            } else if (c == null && channel != null) {
                r.addProperty("successful", false);
                r.addProperty("error", "401::Unknown client");
                r.add("advice", advice("handshake"));
            } else if ("/meta/connect".equals(channel)) {
                c.ws = ws;
                r.addProperty("clientId", c.id);
                r.addProperty("successful", true);
                r.add("advice", advice("retry"));
                if (c.connects++ > 0) {
                    Client client = c;
                    timer.schedule(() -> { if (clients.containsKey(client.id)) client.ws.send("[" + r + "]"); },
                            CONNECT_HOLD_MS, TimeUnit.MILLISECONDS);
                    continue;
                }
            } else if ("/meta/subscribe".equals(channel)) {
                // Only a single subscription string is read here; Faye also accepts an array of
                // channels in one subscribe message.
                String sub = SftyServer.s(m, "subscription");
                r.addProperty("clientId", c.id);
                r.addProperty("subscription", sub);
                String refused = refuse(sub, SftyServer.o(m, "ext"));
                if (refused == null) {
                    c.channels.add(sub);
                    subscribed.add(sub);
                    r.addProperty("successful", true);
                } else {
                    r.addProperty("successful", false);
                    r.addProperty("error", refused);
                }
            } else if ("/meta/unsubscribe".equals(channel)) {
                String sub = SftyServer.s(m, "subscription");
                c.channels.remove(sub);
                r.addProperty("clientId", c.id);
                r.addProperty("subscription", sub);
                r.addProperty("successful", true);
            } else if ("/meta/disconnect".equals(channel)) {
                clients.remove(c.id);
                r.addProperty("clientId", c.id);
                r.addProperty("successful", true);
            } else if (channel != null && !channel.startsWith("/meta/")) {
                r.addProperty("successful", true);
                if (m.has("data")) publish(channel, m.get("data"));
            } else {
                continue;
            }
            out.add(r);
        }
        if (out.size() > 0) ws.send(out.toString());
        for (String sub : subscribed) {
            List<JsonObject> waiting = held.remove(sub);
            if (waiting != null) for (JsonObject m : waiting) {
                m.addProperty("id", Long.toString(ids.incrementAndGet()));
                deliver(sub, m);
            }
        }
    }

    /** /user/{id} needs ext.authToken of that user; other channels need a valid token if one is sent. */
    private String refuse(String sub, JsonObject ext) {
        if (sub == null) return "405::Invalid channel";
        String token = SftyServer.s(ext, "authToken");
        Long owner;
        synchronized (server) {
            owner = token == null ? null : server.sessions.get(token);
        }
        if (sub.startsWith("/user/")) {
            if (owner == null || !sub.equals("/user/" + owner)) return "403::Forbidden";
        } else if (token != null && owner == null) {
            return "403::Forbidden";
        }
        return null;
    }

    private static JsonObject advice(String reconnect) {
        JsonObject a = new JsonObject();
        a.addProperty("reconnect", reconnect);
        a.addProperty("interval", 0);
        a.addProperty("timeout", CONNECT_HOLD_MS);
        return a;
    }
}
