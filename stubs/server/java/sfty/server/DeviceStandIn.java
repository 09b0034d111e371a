// Stand-in for the Sense device's local HTTPS API (app/linkup2/LinkupApiV2 and
// LinkupApiV3, at https://192.168.4.1 in the code), served by a second MockWebServer with the
// TLS certificate in stubs/device/tls (signed by the root the app trusts in res/raw/cert_v3.pem).
package sfty.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.*;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.*;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import okhttp3.*;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static sfty.server.SftyServer.obj;

/**
 * A Sense device in access-point mode. It lists the Wi-Fi networks it "sees", takes the SSID,
 * password and token (V2 /init, V3 /esp?cmd=config), joins the network if the password is right,
 * and then checks in at the cloud endpoint with the token, as the real device does, so the
 * server stand-in links it to the home. Point the app at {@link #baseUrl()}.
 */
public final class DeviceStandIn {
    private final MockWebServer web = new MockWebServer();
    private final Map<String, String[]> networks = new LinkedHashMap<>();
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final String mac = "A4:CF:12:5E:7B:" + String.format("%02X", (int) (Math.random() * 256));
    private String cloud;
    private String ssid, password, token, server;
    private String state = "idle";
    private boolean apOn = true, confirmed;
    private String checkinError;

    private DeviceStandIn() {
        withNetwork("HomeWifi", "secret123", -48);
        withNetwork("Neighbour-5G", "unknown-password", -71);
        withNetwork("Guest", null, -63);
    }

    /** Uses the certificate and key in stubs/device/tls, found from the working directory up. */
    public static DeviceStandIn start() {
        File dir = new File(System.getProperty("sfty.device.tls.dir", "stubs/device/tls")).getAbsoluteFile();
        for (File d = new File(System.getProperty("user.dir")); !dir.isDirectory() && d != null; d = d.getParentFile()) {
            dir = new File(d, "stubs/device/tls");
        }
        return start(new File(dir, "device.pem"), new File(dir, "device.key"));
    }

    public static DeviceStandIn start(File certPem, File keyPem) {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        DeviceStandIn d = new DeviceStandIn();
        try {
            d.web.useHttps(sslContext(certPem, keyPem).getSocketFactory(), false);
            d.web.setDispatcher(new Dispatcher() {
                @Override public MockResponse dispatch(RecordedRequest request) { return d.dispatch(request); }
            });
            d.web.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the device stand-in", e);
        }
        return d;
    }

    /** Where the device checks in after /init (V2 sends no server); e.g. server.baseUrl() + "device/checkin". */
    public DeviceStandIn cloud(String endpoint) { this.cloud = endpoint; return this; }

    /** A network the device sees; a null password means an open network. */
    public synchronized DeviceStandIn withNetwork(String ssid, String password, int rssi) {
        networks.put(ssid, new String[]{password, Integer.toString(rssi)});
        return this;
    }

    public String baseUrl() { return "https://127.0.0.1:" + web.getPort() + "/"; }
    public String mac() { return mac; }
    /** The access-point SSID the app looks for: Sense_XX:XX:XX:XX. */
    public String apSsid() { return "Sense_" + mac.substring(6); }
    public synchronized String configuredSsid() { return ssid; }
    public synchronized String configuredToken() { return token; }
    public synchronized String state() { return state; }
    public synchronized boolean apOn() { return apOn; }
    /** The error of the last cloud check-in, or null. */
    public synchronized String checkinError() { return checkinError; }
    /** Method and path of each call, with the password masked. */
    public List<String> requests() { return List.copyOf(calls); }

    public void stop() {
        try { web.shutdown(); } catch (IOException ignored) { }
    }

    private synchronized MockResponse dispatch(RecordedRequest req) {
        HttpUrl url = req.getRequestUrl();
        calls.add(req.getMethod() + " " + req.getPath().replaceAll("(pwd|password)=[^&]*", "$1=***"));
        String path = url == null ? "" : url.encodedPath();
        String cmd = url == null ? null : url.queryParameter(path.equals("/esp") ? "cmd" : "command");
        JsonObject out;
        switch (path + "?" + cmd) {
            case "/init?null" -> {
                configure(url.queryParameter("ssid"), url.queryParameter("pwd"), url.queryParameter("token"), cloud);
                out = obj("error", null, "result", "ok", "mac", mac);
            }
            case "/client?status" -> out = obj("status", obj("connection_status", v2Status(), "connection_ip", ip(),
                    "local_visibility", "true", "last_error_code", errorCode(), "last_error_msg", errorMessage(),
                    "successful_transfer_cnt", confirmed ? "1" : "0"));
            case "/config?ap_off", "/esp?close_ap" -> {
                apOn = false;
                out = path.equals("/esp") ? obj("close_ap", obj("result", "ok")) : obj("error", null, "result", "ok");
            }
            case "/config?clear", "/esp?clear" -> {
                ssid = password = token = server = null;
                state = "idle";
                confirmed = false;
                apOn = true;
                out = path.equals("/esp") ? obj("clear", obj("result", "ok")) : obj("error", null, "result", "ok");
            }
            case "/esp?info" -> out = obj("info", obj("result", "ok", "mac", mac, "hardware", "SFTY Sense v3", "esp_sdk", "3.0.4",
                    "esp_firmware", "1.7.2", "scan_result", scan()));
            case "/esp?rescan" -> out = obj("error", null, "result", "ok");
            case "/esp?config" -> {
                configure(url.queryParameter("ssid"), url.queryParameter("password"), url.queryParameter("token"), url.queryParameter("server"));
                out = obj("config", obj("result", "ok"));
            }
            case "/esp?status" -> out = obj("status", obj("status", "connected".equals(state), "ip", ip(), "ap_on", apOn,
                    "standard", "802.11n", "confirmed", confirmed, "error_code", "wrong_password".equals(state) ? -2 : "no_ssid".equals(state) ? -1 : 0));
            default -> {
                return new MockResponse().setResponseCode(404).setBody("{\"error\":\"unknown command\"}");
            }
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(out.toString());
    }

    private void configure(String ssid, String password, String token, String server) {
        this.ssid = ssid;
        this.password = password;
        this.token = token;
        this.server = server;
        confirmed = false;
        checkinError = null;
        String[] net = ssid == null ? null : networks.get(ssid);
        if (net == null) {
            state = "no_ssid";
        } else if (net[0] != null && !net[0].equals(password)) {
            state = "wrong_password";
        } else {
            state = "connecting";
            Thread t = new Thread(this::joinAndCheckIn, "sense-stand-in-join");
            t.setDaemon(true);
            t.start();
        }
    }

    /** Joins the Wi-Fi, then tells the cloud endpoint the token and MAC, as the real device does. */
    private void joinAndCheckIn() {
        String endpoint, tok, net;
        synchronized (this) {
            endpoint = server != null && !server.isEmpty() ? server : cloud;
            tok = token;
            net = ssid;
        }
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            return;
        }
        String error = null;
        if (endpoint != null && tok != null) {
            JsonObject body = obj("token", tok, "mac", mac, "ssid", net);
            Request r = new Request.Builder().url(endpoint)
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
            try (Response resp = new OkHttpClient().newCall(r).execute()) {
                String text = resp.body() == null ? "" : resp.body().string();
                if (!resp.isSuccessful() || !text.contains("\"success\":0")) error = "check-in refused: " + resp.code() + " " + text;
            } catch (IOException e) {
                error = "check-in failed: " + e;
            }
        } else {
            error = "no cloud endpoint";
        }
        synchronized (this) {
            if (tok == null ? token != null : !tok.equals(token)) return;
            state = "connected";
            confirmed = error == null;
            checkinError = error;
        }
    }

    private JsonArray scan() {
        JsonArray a = new JsonArray();
        int ch = 1;
        for (Map.Entry<String, String[]> e : networks.entrySet()) {
            a.add(obj("ssid", e.getKey(), "channel", Integer.toString(ch), "rssi", Integer.parseInt(e.getValue()[1]),
                    "bsssid", String.format("F0:9F:C2:%02X:%02X:%02X", ch, ch * 7 % 256, ch * 13 % 256),
                    "auth", e.getValue()[0] == null ? "open" : "WPA2_PSK"));
            ch += 5;
        }
        return a;
    }

    private String ip() { return "connected".equals(state) ? "192.168.1.57" : "0.0.0.0"; }

    private String v2Status() {
        return switch (state) {
            case "connected" -> "CONNECTED";
            case "connecting" -> "CONNECTING";
            default -> "DISCONNECTED";
        };
    }

    private String errorCode() {
        return switch (state) {
            case "wrong_password" -> "WRONG_PASSWORD";
            case "no_ssid" -> "SSID_NOT_FOUND";
            default -> "NONE";
        };
    }

    private String errorMessage() {
        return switch (state) {
            case "wrong_password" -> "Wrong Wi-Fi password";
            case "no_ssid" -> "Network " + ssid + " not found";
            default -> "";
        };
    }

    // ---- TLS from the PEM files (the key is SEC1 "EC PRIVATE KEY", wrapped here as PKCS#8) ----

    private static SSLContext sslContext(File certPem, File keyPem) throws Exception {
        Certificate cert;
        try (var in = Files.newInputStream(certPem.toPath())) {
            cert = CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(pkcs8(keyPem)));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        char[] pw = "stand-in".toCharArray();
        ks.setKeyEntry("device", key, pw, new Certificate[]{cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static byte[] pkcs8(File keyPem) throws IOException {
        String pem = Files.readString(keyPem.toPath(), StandardCharsets.US_ASCII);
        boolean sec1 = pem.contains("BEGIN EC PRIVATE KEY");
        byte[] der = Base64.getMimeDecoder().decode(pem.replaceAll("-----[^-]+-----", "").replaceAll("\\s", ""));
        if (!sec1) return der;
        byte[] algorithm = der(0x30, concat(
                new byte[]{0x06, 0x07, 0x2A, (byte) 0x86, 0x48, (byte) 0xCE, 0x3D, 0x02, 0x01},
                new byte[]{0x06, 0x08, 0x2A, (byte) 0x86, 0x48, (byte) 0xCE, 0x3D, 0x03, 0x01, 0x07}));
        return der(0x30, concat(new byte[]{0x02, 0x01, 0x00}, algorithm, der(0x04, der)));
    }

    private static byte[] der(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int n = content.length;
        if (n < 128) {
            out.write(n);
        } else {
            List<Integer> bytes = new ArrayList<>();
            for (int v = n; v > 0; v >>= 8) bytes.add(0, v & 0xFF);
            out.write(0x80 | bytes.size());
            for (int b : bytes) out.write(b);
        }
        out.write(content, 0, n);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }
}
