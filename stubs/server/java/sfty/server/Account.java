// Stand-in for the app's backend: start-up, sign-in, registration and account endpoints
// (InitializeApi, AccountApi, UserApi of api/*.java), plus the web pages its URLs point at and
// the server admin's call that sets a user's app permissions.
package sfty.server;

import com.google.gson.*;
import java.util.*;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static sfty.server.SftyServer.*;

final class Account {
    private Account() { }

    private static final Set<String> PROFILE_KEYS = Set.of("f_name", "l_name", "email", "device_token", "need_assistance",
            "alarm_pass_code", "delay_alarm_time", "temperature_unit", "privacy_interval", "first_usage_message_shown",
            "notify_sms", "notify_sound", "notify_push", "show_follow_me_notifications", "show_help_me_notifications",
            "enable_email_notification", "allow_app_control_volume", "allow_auto_login", "latitude", "longitude");

    /** The app permissions a user has until the admin sets them otherwise. */
    private static final Map<String, Boolean> APP_PERMISSIONS = Map.of("installer_is_default_page", false, "can_delete_devices", true,
            "is_installer", false, "show_sfty_control_button", false, "webshop_enabled", true, "is_limited_installer", false);

    static JsonObject appPermissions(JsonObject user) {
        JsonObject out = new JsonObject();
        APP_PERMISSIONS.forEach((k, byDefault) -> out.addProperty(k, user.has(k) ? b(user, k) : byDefault));
        return out;
    }

    static void register(SftyServer s) {
        s.open("POST", "/api/initialize", c -> obj("app_config", Seed.appConfig(s), "app_strings", Seed.appStrings()));
        s.open("POST", "/api/countries", c -> Seed.countries());
        s.open("GET", "/api/latest_version", c -> raw(obj("result", obj("android_upgrade",
                older(c.req.getHeader("app_version"), s.latestAppVersion), "android_latest_app_version", s.latestAppVersion))));

        s.open("POST", "/api/vx1/registration/validate_phone", c -> {
            String phone = validPhone(c);
            String code = String.format("%04d", s.random.nextInt(10000));
            s.smsCodes.put(phone, code);
            s.sms(phone, "<#> Your SFTY verification code is " + code);
            return authUser(s, phone);
        });
        s.open("POST", "/api/vx1/registration/format_phone", c -> {
            // The contact pickers look a phone-book number up by its national part: it is read in
            // the country of the signed-in user's own number.
            String given = c.needStr("phone");
            if (c.user != null && !given.trim().startsWith("+")) given = "+" + countryCode(s(c.user, "phone")) + given;
            return authUser(s, validPhone(given));
        });
        s.open("POST", "/api/vx1/registration/user_invitations", c -> {
            String phone = validPhone(c);
            checkCode(s, phone, c.needStr("code"), false);
            return authUser(s, phone);
        });
        Handler login = c -> {
            JsonObject u;
            String phone = phone(c.str("phone"));
            if (c.str("code") != null) {
                u = s.userByPhone(phone);
                if (u == null) throw fail(NOT_FOUND, "No user is registered with this phone number");
                checkCode(s, phone, c.str("code"), true);
            } else {
                String password = c.needStr("password");
                String email = c.str("email");
                u = phone != null ? s.userByPhone(phone)
                        : s.first("users", x -> email != null && email.equalsIgnoreCase(s(x, "email")));
                if (u == null || !password.equals(s(u, "_password"))) throw fail(BAD, "Wrong phone, email or password");
            }
            if (c.str("device_token") != null) u.addProperty("_device_token", c.str("device_token"));
            return s.userOut(u, s.newSession(uid(u)));
        };
        s.open("POST", "/api/login", login);
        s.open("POST", "/api/vx1/login", login);
        s.open("POST", "/api/vx1/signup", c -> {
            JsonObject in = o(c.body, "user") != null ? o(c.body, "user") : c.body;
            String code = c.needStr("code");
            String phone = phone(s(in, "phone"));
            if (phone == null || !s.smsCodes.containsKey(phone)) {
                phone = s.smsCodes.entrySet().stream().filter(e -> e.getValue().equals(code)).map(Map.Entry::getKey)
                        .findFirst().orElse(phone);
            }
            if (phone == null) throw fail(BAD, "phone is required");
            if (s.userByPhone(phone) != null) throw fail(BAD, "This phone number is already registered");
            if (isBlank(s(in, "f_name")) || isBlank(s(in, "l_name"))) throw fail(24, "Fill in your first and last name");
            checkCode(s, phone, code, true);
            JsonObject u = createUser(s, phone, s(in, "f_name"), s(in, "l_name"), s(in, "email"), s(in, "password"));
            u.addProperty("need_assistance", b(in, "need_assistance"));
            if (in.has("latitude")) u.add("latitude", in.get("latitude"));
            if (in.has("longitude")) u.add("longitude", in.get("longitude"));
            return s.userOut(u, s.newSession(uid(u)));
        });
        s.open("POST", "/api/forgot_password", c -> {
            String email = c.needStr("email");
            JsonObject u = s.first("users", x -> email.equalsIgnoreCase(s(x, "email")));
            if (u == null) throw fail(NOT_FOUND, "No user has this email address");
            String token = s.randomToken();
            s.insert("reset_tokens", obj("token", token, "user_id", uid(u), "organization_id", 1, "email", email));
            return null;
        });
        s.open("POST", "/api/reset_password", c -> {
            String token = c.needStr("reset_password_token");
            JsonObject t = s.first("reset_tokens", x -> token.equals(s(x, "token")));
            if (t == null) throw fail(BAD, "The reset link is not valid any more");
            String pw = c.needStr("password_new");
            if (!pw.equals(c.str("password_conf"))) throw fail(BAD, "The passwords do not match");
            s.need("users", l(t, "user_id"), "User").addProperty("_password", pw);
            s.delete("reset_tokens", l(t, "id"));
            // The app signs in right after with this email and the new password (ResetPasswordActivity).
            return str(s(t, "email"));
        });
        s.on("POST", "/api/logout", c -> { s.sessions.remove(c.token); return null; });
        s.on("POST", "/api/validate_password", c -> {
            if (!c.needStr("password").equals(s(c.user, "_password"))) throw fail(11, "Wrong password");
            return null;
        });
        s.on("POST", "/api/change_password", c -> {
            String old = s(c.user, "_password");
            if (old != null && !old.equals(c.str("old_password"))) throw fail(BAD, "The current password is wrong");
            c.user.addProperty("_password", c.needStr("new_password"));
            return null;
        });
        s.on("POST", "/api/change_phone", c -> {
            String phone = validPhone(c);
            JsonObject other = s.userByPhone(phone);
            if (other != null && uid(other) != c.uid()) throw fail(BAD, "This phone number is already registered");
            String code = String.format("%04d", s.random.nextInt(10000));
            s.smsCodes.put(phone, code);
            c.user.addProperty("_new_phone", phone);
            s.sms(phone, "<#> Your SFTY verification code is " + code);
            return null;
        });
        // confirmPhoneCode {code} has no path in api/; this is the stand-in's mapping.
        s.on("POST", "/api/confirm_phone", c -> {
            String phone = s(c.user, "_new_phone");
            if (phone == null) throw fail(BAD, "No phone change is pending");
            checkCode(s, phone, c.needStr("code"), true);
            c.user.addProperty("phone", phone);
            c.user.remove("_new_phone");
            return s.userOut(c.user, c.token);
        });
        s.on("POST", "/api/user_info", c -> s.userOut(c.user, c.token));
        s.on("POST", "/api/vx1/user/update_profile", c -> {
            JsonObject in = o(c.body, "user") != null ? o(c.body, "user") : c.body;
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                if (!PROFILE_KEYS.contains(e.getKey())) continue;
                if (e.getKey().equals("email") && !e.getValue().isJsonNull() && !e.getValue().getAsString().matches(".+@.+\\..+")) {
                    throw fail(BAD, "The email address is not valid");
                }
                c.user.add(e.getKey().equals("device_token") ? "_device_token" : e.getKey(), e.getValue());
            }
            s.push(c.uid(), "user_has_been_changed");
            return s.userOut(c.user, c.token);
        });
        s.on("POST", "/api/update_picture", c -> {
            if (!c.multipartFile()) throw fail(BAD, "picture is required");
            c.user.addProperty("has_avatar", true);
            c.user.addProperty("avatar", s.baseUrl() + "images/avatar_" + c.uid() + "_" + System.nanoTime() + ".png");
            return null;
        });
        s.on("POST", "/api/remove_picture", c -> {
            c.user.addProperty("has_avatar", false);
            c.user.addProperty("avatar", s.baseUrl() + DEFAULT_AVATAR);
            return null;
        });
        s.on("DELETE", "/api/vx1/user/destroy", c -> {
            long me = c.uid();
            for (JsonObject h : s.where("homes", h -> l(h, "_owner") == me)) Homes.removeHome(s, h);
            for (JsonObject hc : s.where("home_contacts", x -> Long.valueOf(me).equals(l(x, "_user")))) s.delete("home_contacts", l(hc, "id"));
            for (JsonObject t : s.where("trustees", x -> l(x, "_owner") == me || Long.valueOf(me).equals(l(x, "_target")))) s.delete("trustees", l(t, "id"));
            s.sessions.values().removeIf(v -> v == me);
            s.delete("users", me);
            return null;
        });
        s.on("GET", "/api/vx1/user/recent_contacts", c -> {
            Map<String, JsonObject> seen = new LinkedHashMap<>();
            for (JsonObject t : s.where("trustees", x -> l(x, "_owner") == c.uid())) seen.putIfAbsent(s(t, "_phone"), People.contactOfTrustee(s, t, true));
            JsonArray a = new JsonArray();
            seen.values().stream().limit(c.qi("limit", 150)).forEach(a::add);
            return a;
        });
        s.on("GET", "/api/vx1/user/app_permissions", c -> appPermissions(c.user));
        // The server's admin sets a user's app permissions (any of APP_PERMISSIONS' keys); the app never calls it.
        s.open("POST", "/admin/users/{id}/app_permissions", c -> {
            if (!s.adminToken.equals(c.token)) throw fail(FORBIDDEN, "Only the admin sets app permissions");
            JsonObject u = s.need("users", c.var(0), "User");
            for (String k : APP_PERMISSIONS.keySet()) if (c.body.has(k)) u.addProperty(k, c.bool(k));
            return appPermissions(u);
        });
        s.open("GET", "/api/vx1/app/tutorials", c -> {
            JsonArray a = new JsonArray();
            for (int i = 1; i <= 3; i++) {
                a.add(obj("id", i, "tutorial_title", "Tutorial step " + i, "tutorial_description", "How SFTY keeps your home safe, step " + i,
                        "image_medium", s.baseUrl() + "images/tutorial_" + i + "_medium.png", "image_high", s.baseUrl() + "images/tutorial_" + i + "_high.png"));
            }
            return a;
        });
        s.on("POST", "/api/accept_user_agreement", c -> {
            c.user.addProperty("user_agreement_accepted", true);
            c.user.addProperty("user_agreement_email_sent", c.bool("sent_to_mail"));
            return null;
        });
        s.on("POST", "/api/skip_user_agreement", c -> { c.user.addProperty("user_agreement_show_skip_button", false); return null; });
        s.on("POST", "/api/vx1/temporary_session", c -> obj("url", s.baseUrl() + "pages/mdu_dashboard?group=" + c.needStr("mdu_group_id")
                + "&session=" + s.newSession(c.uid()), "phone", s(c.user, "phone")));
    }

    /** The picture the server gives a user who has none of their own (has_avatar false): a user always has an avatar URL. */
    static final String DEFAULT_AVATAR = "images/avatar_default.png";

    static JsonObject createUser(SftyServer s, String phone, String first, String last, String email, String password) {
        String p = phone(phone);
        JsonObject u = obj("f_name", first, "l_name", last, "phone", p, "email", email, "avatar", s.baseUrl() + DEFAULT_AVATAR, "has_avatar", false,
                "delay_alarm_time", 10, "alarm_pass_code", null, "need_assistance", false, "temperature_unit", "C",
                "privacy_interval", 0, "first_usage_message_shown", false, "notify_sms", true, "notify_sound", true,
                "notify_push", true, "show_follow_me_notifications", true, "show_help_me_notifications", true,
                "is_installer", false, "is_limited_installer", false, "installer_is_default_page", false,
                "show_sfty_control_button", false, "user_agreement_accepted", true, "user_agreement_email_sent", false,
                "user_agreement_show_skip_button", false, "remaining_sms", 10, "mdus", new JsonArray(),
                "alarm_id", null, "follow_me_id", null, "alarm_armed", "false", "_password", password);
        s.insert("users", u);
        long id = uid(u);
        for (JsonObject t : s.where("trustees", x -> p.equals(s(x, "_phone")) && l(x, "_target") == null)) t.addProperty("_target", id);
        for (JsonObject hc : s.where("home_contacts", x -> p.equals(s(x, "_phone")) && l(x, "_user") == null)) hc.addProperty("_user", id);
        return u;
    }

    private static String validPhone(Ctx c) {
        return validPhone(c.needStr("phone"));
    }

    private static String validPhone(String given) {
        String phone = phone(given);
        if (phone == null || phone.length() < 7 || phone.length() > 16) throw fail(BAD, "The phone number is not valid");
        return phone;
    }

    private static void checkCode(SftyServer s, String phone, String code, boolean consume) {
        String expected = s.smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) throw fail(BAD, "The SMS code is wrong");
        if (consume) s.smsCodes.remove(phone);
    }

    /** AuthUser for a phone: registered, password set and, if someone invited it, the inviter. */
    private static JsonObject authUser(SftyServer s, String phone) {
        JsonObject u = s.userByPhone(phone);
        JsonObject a = obj("registered", u != null, "is_password_set", u != null && s(u, "_password") != null,
                "f_name", s(u, "f_name"), "l_name", s(u, "l_name"), "need_assistance", u != null && b(u, "need_assistance"),
                "type", "NONE");
        if (u == null) {
            JsonObject inviter = null;
            JsonObject hc = s.first("home_contacts", x -> phone.equals(s(x, "_phone")));
            JsonObject t = s.first("trustees", x -> phone.equals(s(x, "_phone")));
            if (hc != null) inviter = s.user(l(hc, "_invited_by"));
            else if (t != null) inviter = s.user(l(t, "_owner"));
            if (inviter != null) {
                a.addProperty("type", "INVITATION");
                a.add("user", obj("full_name", fullName(inviter)));
            }
        }
        return a;
    }

    /** True when version a is older than b, comparing dot-separated numbers. */
    private static boolean older(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    private static int num(String v) {
        try { return Integer.parseInt(v.replaceAll("\\D.*", "")); } catch (NumberFormatException e) { return 0; }
    }

    private static boolean isBlank(String v) { return v == null || v.isBlank(); }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** The web pages (agreement, about, service, shop, MDU dashboard) and images the URLs name. */
    static MockResponse page(String path) {
        if (path.startsWith("/images/")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG));
        }
        String name = path.substring("/pages/".length()).replace('_', ' ');
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><head><title>SFTY " + name + "</title></head><body><h1>SFTY " + name + "</h1>"
                        + "<p>This page is served by the SFTY server stand-in.</p></body></html>");
    }
}
