package jobs.auth;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import sfty.server.SftyServer;

/** Set-up done outside the app, as the user did earlier on another device (their profile). */
final class Accounts {
    private Accounts() { }

    /** The user of this session sets an email address on the account (update_profile). */
    static void setEmail(SftyServer server, String token, String email) {
        post(server, token, "api/vx1/user/update_profile", "{\"user\":{\"email\":\"" + email + "\"}}");
    }

    /** The session ends on the server (another device signed out of it). */
    static void endSession(SftyServer server, String token) {
        post(server, token, "api/logout", "{}");
    }

    /** The user asked for a reset link by mail earlier (forgot_password). */
    static void requestResetLink(SftyServer server, String email) {
        post(server, null, "api/forgot_password", "{\"email\":\"" + email + "\"}");
    }

    private static void post(SftyServer server, String token, String path, String json) {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .header("token", token == null ? "" : token).post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IllegalStateException(path + ": HTTP " + response.code());
        } catch (IOException e) {
            throw new IllegalStateException(path, e);
        }
    }
}
