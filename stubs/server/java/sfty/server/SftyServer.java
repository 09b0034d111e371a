// Stand-in for the app's backend (the SFTY server): the /api/... endpoints of api/*.java, the
// Faye/Bayeux socket and the SMS and push channels, served from memory by okhttp's MockWebServer.
package sfty.server;

import com.google.gson.*;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The server the app talks to. Start it with {@link #start()}, point the app at {@link #baseUrl()}
 * (system property sfty.api.base_url or network.ApiServiceFactory.setBaseUrl) and stop it with
 * {@link #stop()}. Everything it answers comes from the state the calls build up: users,
 * sessions, homes, devices, trustees, follow-me sessions, alarms, notifications, tickets and the
 * installer agreement seeded at start.
 */
public final class SftyServer {

    /** One recorded call: what the app sent. */
    public record Call(String method, String path, String body, String token) {}

    /** Reply of a route: HTTP status and the whole JSON body. */
    record Reply(int http, JsonElement body) {}

    interface Handler { Object handle(Ctx c) throws Exception; }

    private record Route(String method, Pattern pattern, boolean open, Handler handler) {}

    static final Gson GSON = new Gson();
    static final int OK = 0, BAD = 422, NOT_FOUND = 404, FORBIDDEN = 403;

    private final MockWebServer web = new MockWebServer();
    final Faye faye = new Faye(this);
    private final List<Route> routes = new ArrayList<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final Map<String, Map<Long, JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> seq = new HashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private final List<String[]> smsLog = new CopyOnWriteArrayList<>();
    private final List<JsonObject> pushLog = new CopyOnWriteArrayList<>();
    final SecureRandom random = new SecureRandom();
    /** The token of the server's own admin (its console), for the admin's calls under /admin/. */
    final String adminToken = randomToken();
    private volatile BiConsumer<String, String> smsListener;
    private volatile BiConsumer<Long, JsonObject> pushListener;
    String latestAppVersion = "0.0.0";
    boolean mandatoryUpdate = false;
    final WldKeys wldKeys = new WldKeys();

    private SftyServer() {
        Account.register(this);
        Homes.register(this);
        People.register(this);
        Installer.register(this);
        Installer.seed(this);
    }

    /** Starts on an ephemeral port of 127.0.0.1. */
    public static SftyServer start() {
        return start(0);
    }

    public static SftyServer start(int port) {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        SftyServer s = new SftyServer();
        s.web.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                return s.dispatch(request);
            }
        });
        try {
            s.web.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server stand-in", e);
        }
        return s;
    }

    /** Runs the server alone until the process is stopped: java sfty.server.SftyServer [port] */
    public static void main(String[] args) throws InterruptedException {
        SftyServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("SFTY server stand-in: " + s.baseUrl() + " socket: " + s.socketUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    public void stop() {
        faye.close();
        try { web.shutdown(); } catch (IOException ignored) { }
    }

    /** For example http://127.0.0.1:40123/ */
    public String baseUrl() { return "http://127.0.0.1:" + web.getPort() + "/"; }

    /** The socket URL the app gets as app_config.socket_url. */
    public String socketUrl() { return "ws://127.0.0.1:" + web.getPort() + "/faye"; }

    public List<Call> requests() { return List.copyOf(calls); }

    /** The last SMS code sent to this phone (the SMS channel stand-in), or null. */
    public synchronized String lastSmsCode(String phone) { return smsCodes.get(phone(phone)); }

    /** Every SMS the server sent: {phone, text}. */
    public List<String[]> smsMessages() { return List.copyOf(smsLog); }

    /** Called with (phone, text) for each SMS the server sends, e.g. to feed the SMS retriever. */
    public void onSms(BiConsumer<String, String> listener) { this.smsListener = listener; }

    /** Every push payload the server would send through FCM: {user_id, payload}. */
    public List<JsonObject> pushes() { return List.copyOf(pushLog); }

    /** Called with (userId, FCM data.payload) for each push, e.g. to feed FcmIntentService. */
    public void onPush(BiConsumer<Long, JsonObject> listener) { this.pushListener = listener; }

    /** The token of the last reset link /api/forgot_password mailed to this address, or null. */
    public synchronized String lastResetToken(String email) {
        String token = null;
        for (JsonObject t : all("reset_tokens")) if (email.equalsIgnoreCase(s(t, "email"))) token = s(t, "token");
        return token;
    }

    /** The deep link of that mail: {base}password/{token}/{organization_id}, as SplashActivity reads it. */
    public synchronized String lastResetLink(String email) {
        String token = lastResetToken(email);
        return token == null ? null : baseUrl() + "password/" + token + "/1";
    }

    public synchronized void setLatestAppVersion(String version, boolean mandatory) {
        latestAppVersion = version;
        mandatoryUpdate = mandatory;
    }

    /** A new user agreement is published: every user must accept it again, or may skip it if skippable. */
    public synchronized void publishUserAgreement(boolean skippable) {
        for (JsonObject u : all("users")) {
            u.addProperty("user_agreement_accepted", false);
            u.addProperty("user_agreement_show_skip_button", skippable);
        }
    }

    /** Registers a user with a password and returns a session token for it. */
    public synchronized String registerUser(String phone, String password) {
        return registerUser(phone, password, "Test", "User");
    }

    public synchronized String registerUser(String phone, String password, String firstName, String lastName) {
        JsonObject u = userByPhone(phone);
        if (u == null) u = Account.createUser(this, phone, firstName, lastName, null, password);
        return newSession(u.get("id").getAsLong());
    }

    /** Registers an installer with access to the seeded agreement; returns a session token. */
    public synchronized String registerInstaller(String phone, String password) {
        String token = registerUser(phone, password, "Ivar", "Installer");
        JsonObject u = userByPhone(phone);
        u.addProperty("is_installer", true);
        u.addProperty("installer_is_default_page", true);
        return token;
    }

    /** Registers a limited (MDU) installer, whose dashboard has the installer page; returns a session token. */
    public synchronized String registerLimitedInstaller(String phone, String password) {
        String token = registerInstaller(phone, password);
        userByPhone(phone).addProperty("is_limited_installer", true);
        return token;
    }

    /** The admin's token: the admin's calls (POST /admin/appcards) carry it as a user's calls carry theirs. */
    public String adminToken() { return adminToken; }

    /** Another agreement that installers can search, with its own address and these apartments; returns its id. */
    public synchronized long addAgreement(String name, String street, String number, String zip, String city, String... apartments) {
        JsonObject building = Installer.addAgreement(this, name, street, number, zip, city, apartments);
        return l(get("addresses", l(building, "mdu_address_id")), "_group");
    }

    public synchronized Long userId(String phone) {
        JsonObject u = userByPhone(phone);
        return u == null ? null : u.get("id").getAsLong();
    }

    /** Gives the user a home of their own, as a device link-up would; returns the home id. */
    public synchronized long addHome(String phone, String title) {
        return l(Homes.createHome(this, userId(phone), title, null, null), "id");
    }

    /**
     * An open fire incident in the seeded MDU (Parkveien Borettslag) for the user, as the MDU's
     * alarm system opens one: smoke detected, or confirmed fire, with the action of the place where
     * it went off (Installer.incidentActions); returns the incident id.
     */
    public synchronized long addIncident(String phone, boolean confirmed) {
        JsonObject mdu = Installer.mdu(this);
        JsonObject incidentMdu = obj("id", mdu.get("id"), "name", mdu.get("name"), "description", mdu.get("description"),
                "fire_instructions", mdu.get("fire_instructions"), "fire_instructions_public_page", mdu.get("fire_instructions_link"),
                "has_fire_instruction", true, "alarm_timeout", 300, "fire_instructions_image", baseUrl() + "images/fire_instructions.png");
        return l(insert("incidents", obj("_user", userId(phone), "mdu", incidentMdu, "close_date", null, "escalated", false,
                "confirmed", confirmed, "status", "active", "subscribed", true, "mdu_incident_actions", Installer.incidentActions(this, userId(phone)),
                "created_at", now())), "id");
    }

    /** A notification for the user (stored, counted, told on the socket and pushed), as the server's own events make. */
    public synchronized void notifyUser(String phone, int pushType, String logType, String title, String info, Long homeId) {
        notify(userId(phone), pushType, logType, title, info, homeId);
    }

    /** Sends a socket event to /user/{userId}: {type, ...fields}. */
    public void pushUserEvent(long userId, String type, Object... keyValues) { push(userId, type, keyValues); }

    /** Publishes any data on any socket channel. */
    public void publish(String channel, JsonElement data) { faye.publish(channel, data); }

    /** How many socket clients listen on the channel now. */
    public int subscribers(String channel) { return faye.subscribers(channel); }

    /**
     * A smart device (a gateway's child) paired to a home by its gateway, which the app does not do itself:
     * its details, on/off and dimmer commands, rename and removal are served under /api/v5/smart/home/{ext}.
     * Each command keeps a value, as the gateway reports it: on_off the state (off), dimmer the level (full).
     */
    public synchronized JsonObject pairSmartDevice(String homeExternalId, String serial, String name, String... commands) {
        JsonArray cmds = new JsonArray();
        for (String c : commands) cmds.add(obj("command", c, "value", "on_off".equals(c) ? "0" : "dimmer".equals(c) ? "254" : null));
        return insert("smart_devices", obj("home_external_id", homeExternalId, "serial_number", serial, "name", name,
                "product_type", "light", "software_version", "2.0.7", "vendor", "Sfty", "model", "L-100", "added_at", now(), "commands", cmds));
    }

    /** The Sense stopped reporting: it is marked offline for the reason the cloud saw (offline_type) and the home's members are told. */
    public synchronized void senseOffline(long impId, String offlineType) {
        JsonObject imp = need("imps", impId, "Sense");
        imp.addProperty("is_connected", false);
        imp.addProperty("offline_type", offlineType);
        Homes.tellMembers(this, l(imp, "home_id"), "imp_changed", "home_id", l(imp, "home_id"), "imp_id", impId);
    }

    /** The Sense detected smoke: it reports the smoke alarm (in_alarm "smoke") and the home's members are told. */
    public synchronized void senseSmoke(long impId) {
        JsonObject imp = need("imps", impId, "Sense");
        imp.addProperty("in_alarm", "smoke");
        imp.addProperty("is_fire_alarm", true);
        Homes.tellMembers(this, l(imp, "home_id"), "imp_changed", "home_id", l(imp, "home_id"), "imp_id", impId);
    }

    /** The Sense device reached the cloud with the token of /api/v5/imp/token. */
    public synchronized JsonObject senseCheckin(String token, String mac, String ssid) {
        return Homes.senseCheckin(this, token, mac, ssid);
    }

    /** The WLD found water: it is marked leaking and its administrator gets an admin alarm; returns the alarm. */
    public synchronized JsonObject wldLeak(long wldId) { return Homes.wldLeak(this, wldId); }

    /** The WLD device (by its id or registration token) reached the cloud after provisioning. */
    public synchronized JsonObject wldCheckin(String idOrToken) { return Homes.wldCheckin(this, idOrToken); }

    /** The EC key pair whose public half the WLD registration sends as customInfo.publicKey. */
    public java.security.KeyPair wldCloudKeyPair() { return wldKeys.pair(); }

    /** A copy of a table, for tests: users, homes, home_contacts, imps, wlds, trustees, ... */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) out.add(o.deepCopy());
        return out;
    }

    // ---- dispatch ----

    private MockResponse dispatch(RecordedRequest req) {
        String path = req.getRequestUrl() == null ? req.getPath() : req.getRequestUrl().encodedPath();
        if ("/faye".equals(path) && "websocket".equalsIgnoreCase(req.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(faye.listener());
        }
        String raw = req.getBody().clone().readUtf8();
        String token = tokenOf(req);
        calls.add(new Call(req.getMethod(), req.getPath(), raw, token));
        if (path.startsWith("/pages/") || path.startsWith("/images/")) return Account.page(path);
        Reply reply;
        synchronized (this) {
            reply = route(req, path, raw, token);
        }
        return new MockResponse().setResponseCode(reply.http())
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(reply.body().toString());
    }

    private Reply route(RecordedRequest req, String path, String raw, String token) {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(req.getMethod())) continue;
            String[] vars = new String[m.groupCount()];
            for (int i = 0; i < vars.length; i++) vars[i] = m.group(i + 1);
            Ctx c = new Ctx(this, req, path, raw, vars);
            c.token = token;
            JsonObject user = token == null ? null : user(sessions.getOrDefault(token, -1L));
            // An unknown session is refused in the envelope (success:401), which the app's Rx calls
            // turn into UnauthorizedException and its Call callbacks into event -2 alike.
            if (!r.open && user == null) return new Reply(200, envelope(401, "Unauthorized", null));
            c.user = user;
            try {
                Object out = r.handler.handle(c);
                return out instanceof Reply rep ? rep : ok(out);
            } catch (Fail f) {
                return f.reply;
            } catch (Exception e) {
                return new Reply(500, envelope(500, "Server error: " + e, null));
            }
        }
        return pathKnown ? new Reply(405, envelope(405, "Method not allowed", null))
                : new Reply(404, envelope(NOT_FOUND, "No route " + req.getMethod() + " " + path, null));
    }

    private static String tokenOf(RecordedRequest req) {
        String auth = req.getHeader("Authorization");
        if (auth != null) {
            Matcher m = Pattern.compile("token=\"?([^\",\\s]+)").matcher(auth);
            if (m.find()) return m.group(1);
            if (auth.startsWith("Bearer ")) return auth.substring(7).trim();
        }
        String t = req.getHeader("token");
        return t == null || t.isEmpty() ? null : t;
    }

    void on(String method, String pattern, Handler h) { add(method, pattern, false, h); }

    void open(String method, String pattern, Handler h) { add(method, pattern, true, h); }

    private void add(String method, String pattern, boolean open, Handler h) {
        Pattern p = Pattern.compile(pattern.replaceAll("\\{\\w+}", "([^/]+)"));
        routes.add(new Route(method, p, open, h));
    }

    // ---- envelope ----

    static JsonObject envelope(int code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", code);
        o.addProperty("message", message);
        o.add("result", result == null ? JsonNull.INSTANCE : pub(result));
        o.add("link", JsonNull.INSTANCE);
        return o;
    }

    static Reply ok(Object result) { return new Reply(200, envelope(OK, "OK", json(result))); }

    /** A bare body (no envelope), for the few endpoints whose response classes read it so. */
    static Reply raw(JsonObject body) {
        if (!body.has("success")) body.addProperty("success", OK);
        return new Reply(200, pub(body));
    }

    /** A paged list: result plus total_entries, total_pages, per_page, page. page starts at 1. */
    static Reply paged(List<JsonObject> items, int page, int limit) {
        int p = Math.max(page, 1), l = limit <= 0 ? 20 : limit;
        int from = Math.min((p - 1) * l, items.size()), to = Math.min(from + l, items.size());
        JsonObject o = envelope(OK, "OK", json(items.subList(from, to)));
        o.addProperty("total_entries", items.size());
        o.addProperty("total_pages", (items.size() + l - 1) / l);
        o.addProperty("per_page", l);
        o.addProperty("page", p);
        return new Reply(200, o);
    }

    static final class Fail extends RuntimeException {
        final Reply reply;
        Fail(int code, String message) {
            super(message, null, false, false);
            reply = new Reply(200, envelope(code, message, null));
        }
    }

    static Fail fail(int code, String message) { return new Fail(code, message); }

    static JsonElement json(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement e) return e;
        if (o instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(json(x));
            return a;
        }
        return GSON.toJsonTree(o);
    }

    /** Deep copy without the private "_" keys the store keeps beside the public fields. */
    static JsonElement pub(JsonElement e) {
        if (e instanceof JsonObject o) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                if (!en.getKey().startsWith("_")) out.add(en.getKey(), pub(en.getValue()));
            }
            return out;
        }
        if (e instanceof JsonArray a) {
            JsonArray out = new JsonArray();
            for (JsonElement x : a) out.add(pub(x));
            return out;
        }
        return e;
    }

    // ---- store ----

    synchronized JsonObject insert(String table, JsonObject o) {
        long id = seq.merge(table, 1L, Long::sum);
        o.addProperty("id", id);
        tables.computeIfAbsent(table, k -> new LinkedHashMap<>()).put(id, o);
        return o;
    }

    synchronized JsonObject get(String table, Long id) {
        return id == null ? null : tables.getOrDefault(table, Map.of()).get(id);
    }

    JsonObject need(String table, Long id, String what) {
        JsonObject o = get(table, id);
        if (o == null) throw fail(NOT_FOUND, what + " not found");
        return o;
    }

    synchronized List<JsonObject> all(String table) {
        return new ArrayList<>(tables.getOrDefault(table, Map.of()).values());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(table)) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = where(table, p);
        return l.isEmpty() ? null : l.get(0);
    }

    synchronized void delete(String table, Long id) {
        if (id != null) tables.getOrDefault(table, new HashMap<>()).remove(id);
    }

    // ---- users, sessions, channels ----

    JsonObject user(Long id) { return get("users", id); }

    JsonObject userByPhone(String phone) {
        String p = phone(phone);
        return p == null ? null : first("users", u -> p.equals(s(u, "phone")));
    }

    String newSession(long userId) {
        String token = randomToken();
        sessions.put(token, userId);
        return token;
    }

    String randomToken() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b).replace('-', 'x').replace('_', 'y');
    }

    /** The user as the User model reads it; with the session token when asked. */
    JsonObject userOut(JsonObject u, String token) {
        JsonObject o = u.deepCopy();
        o.addProperty("full_name", fullName(u));
        o.addProperty("is_password_set", u.has("_password") && !u.get("_password").isJsonNull());
        o.add("contact", contactOf(u));
        // A user with homes (own or joined) is a home user.
        o.addProperty("home_user", !Homes.homesOf(this, uid(u)).isEmpty());
        if (token != null) o.addProperty("auth_token", token);
        return o;
    }

    /** A user as the Contact model reads it. */
    static JsonObject contactOf(JsonObject u) {
        JsonObject c = new JsonObject();
        long id = u.get("id").getAsLong();
        c.addProperty("contact_id", id);
        c.addProperty("id", id);
        c.addProperty("user_id", id);
        c.addProperty("registered_user_id", id);
        for (String k : new String[]{"f_name", "l_name", "phone", "email", "avatar", "has_avatar"}) c.add(k, u.get(k));
        c.addProperty("full_name", fullName(u));
        c.addProperty("phone_is_valid", true);
        c.addProperty("status", "registered");
        return c;
    }

    static String fullName(JsonObject u) {
        return (Objects.toString(s(u, "f_name"), "") + " " + Objects.toString(s(u, "l_name"), "")).trim();
    }

    void push(long userId, String type, Object... kv) {
        JsonObject d = new JsonObject();
        d.addProperty("type", type);
        for (int i = 0; i + 1 < kv.length; i += 2) d.add((String) kv[i], json(kv[i + 1]));
        faye.publish("/user/" + userId, d);
    }

    void sms(String phone, String text) {
        String p = phone(phone);
        smsLog.add(new String[]{p, text});
        BiConsumer<String, String> l = smsListener;
        if (l != null) l.accept(p, text);
    }

    /**
     * Stores a notification for a user, tells the socket (last_notification_changed with the
     * unread count) and records the FCM payload the server would push.
     */
    JsonObject notify(long userId, int pushType, String logType, String title, String info, Long homeId, Object... extra) {
        JsonObject n = new JsonObject();
        n.addProperty("title", title);
        n.addProperty("info", info);
        n.addProperty("full_message", info);
        n.addProperty("log_type", logType);
        n.addProperty("created_at", now());
        n.addProperty("marked", false);
        n.addProperty("_user", userId);
        JsonObject home = get("homes", homeId);
        if (home != null) {
            JsonObject h = new JsonObject();
            h.add("id", home.get("id"));
            h.add("title", home.get("title"));
            n.add("home", h);
            n.addProperty("_home", homeId);
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("push_type", pushType);
        payload.addProperty("alert", info);
        for (int i = 0; i + 1 < extra.length; i += 2) {
            n.add((String) extra[i], json(extra[i + 1]));
            payload.add((String) extra[i], json(extra[i + 1]));
        }
        if (homeId != null) payload.addProperty("home_id", homeId);
        insert("notifications", n);
        long unread = where("notifications", x -> l(x, "_user") == userId && !b(x, "marked")).size();
        payload.addProperty("badge", unread);
        push(userId, "last_notification_changed", "home_id", homeId, "notification_id", n.get("id").getAsString(), "count", unread);
        JsonObject rec = new JsonObject();
        rec.addProperty("user_id", userId);
        rec.add("payload", payload);
        pushLog.add(rec);
        BiConsumer<Long, JsonObject> pl = pushListener;
        if (pl != null) pl.accept(userId, payload);
        return n;
    }

    /** The user answered the request that their notifications carry under key (its id): action_status 1 accepted, 2 rejected. */
    void answered(long userId, String key, Long id, int status) {
        for (JsonObject n : where("notifications", x -> l(x, "_user") == userId && id.equals(l(x, key)))) n.addProperty("action_status", status);
    }

    // ---- small helpers ----

    /**
     * A phone number as the app sends it, in international form: "+", the country code, then the
     * number. One without "+" (a national number) or with no digits after a served country's code
     * (an empty field sent as "+47") is no number (null).
     */
    static String phone(String p) {
        if (p == null || !p.trim().startsWith("+")) return null;
        String d = p.replaceAll("[^0-9]", "");
        return d.isEmpty() || d.equals(countryCode(d)) ? null : "+" + d;
    }

    /** The code of the served country that a number in international form starts with ("47"), or "". */
    static String countryCode(String p) {
        String d = p == null ? "" : p.replaceAll("[^0-9]", "");
        for (JsonElement c : Seed.countries()) {
            String prefix = c.getAsJsonObject().get("prefix").getAsString();
            if (d.startsWith(prefix)) return prefix;
        }
        return "";
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Long l(JsonObject o, String k) {
        String v = s(o, k);
        try { return v == null || v.isEmpty() ? null : (long) Double.parseDouble(v); } catch (NumberFormatException e) { return null; }
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    static JsonObject o(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static long uid(JsonObject u) { return u.get("id").getAsLong(); }

    /** One request as a route sees it. */
    static final class Ctx {
        final SftyServer s;
        final RecordedRequest req;
        final String path, raw;
        final String[] vars;
        final JsonObject body;
        final Map<String, String> form = new HashMap<>();
        JsonObject user;
        String token;

        Ctx(SftyServer s, RecordedRequest req, String path, String raw, String[] vars) {
            this.s = s; this.req = req; this.path = path; this.raw = raw; this.vars = vars;
            JsonObject parsed = null;
            String type = Objects.toString(req.getHeader("Content-Type"), "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : raw.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) form.put(dec(pair.substring(0, i)), dec(pair.substring(i + 1)));
                }
            } else if (type.startsWith("multipart/")) {
                Matcher m = Pattern.compile("name=\"([^\"]+)\"(?:; filename=\"[^\"]*\")?\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL).matcher(raw);
                while (m.find()) form.put(m.group(1), m.group(2));
            } else if (!raw.isBlank()) {
                try {
                    JsonElement e = JsonParser.parseString(raw);
                    if (e.isJsonObject()) parsed = e.getAsJsonObject();
                } catch (RuntimeException ignored) { }
            }
            body = parsed == null ? new JsonObject() : parsed;
        }

        private static String dec(String v) { return URLDecoder.decode(v, StandardCharsets.UTF_8); }

        long uid() { return SftyServer.uid(user); }
        long var(int i) {
            try { return Long.parseLong(vars[i]); } catch (NumberFormatException e) { throw fail(BAD, "Bad id " + vars[i]); }
        }
        String str(String k) { String v = s(body, k); return v != null ? v : form.get(k); }
        Long lng(String k) { Long v = l(body, k); return v != null ? v : form.containsKey(k) ? l(obj(k, form.get(k)), k) : null; }
        boolean bool(String k) { return body.has(k) ? b(body, k) : "true".equals(form.get(k)); }
        String q(String k) { HttpUrl u = req.getRequestUrl(); return u == null ? null : u.queryParameter(k); }
        int qi(String k, int def) { try { return Integer.parseInt(q(k)); } catch (RuntimeException e) { return def; } }
        Long need(String k) {
            Long v = lng(k);
            if (v == null) throw fail(BAD, k + " is required");
            return v;
        }
        String needStr(String k) {
            String v = str(k);
            if (v == null || v.isBlank()) throw fail(BAD, k + " is required");
            return v;
        }
        boolean multipartFile() { return raw.contains("filename=\""); }
    }

    /** The P-256 key pair of the WLD "cloud"; its public half goes out as a PEM string. */
    static final class WldKeys {
        private java.security.KeyPair pair;
        synchronized java.security.KeyPair pair() {
            if (pair == null) {
                try {
                    java.security.KeyPairGenerator g = java.security.KeyPairGenerator.getInstance("EC");
                    g.initialize(new java.security.spec.ECGenParameterSpec("secp256r1"));
                    pair = g.generateKeyPair();
                } catch (java.security.GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            }
            return pair;
        }
        String publicPem() {
            return "-----BEGIN PUBLIC KEY-----\r\n" + Base64.getEncoder().encodeToString(pair().getPublic().getEncoded())
                    + "\r\n-----END PUBLIC KEY-----";
        }
    }

    static JsonPrimitive str(String v) { return new JsonPrimitive(v); }
}
