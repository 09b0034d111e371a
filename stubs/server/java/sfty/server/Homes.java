// Stand-in for the app's backend: homes, home users, Sense (imp) and WLD devices, device link-up
// and smart devices (HomeApi, ImpApi, WldApi, SmartDeviceApi of api/*.java).
package sfty.server;

import com.google.gson.*;
import java.time.LocalDate;
import java.util.*;

import static sfty.server.SftyServer.*;

final class Homes {
    private Homes() { }

    private static final Set<String> HOME_KEYS = Set.of("title", "sensitivity_level", "default_device_id", "default_device_type",
            "humidity_high_level", "humidity_low_level", "temperature_high_level", "temperature_low_level", "pir_control",
            "hide_lives_alone");

    static void register(SftyServer s) {
        s.on("POST", "/api/vx1/home/all", c -> homesOf(s, c.uid()).stream().map(h -> homeOut(s, h, c.uid())).toList());
        // The user's places in homes, accepted or not: the SFTY-now page shows the accepted ones as
        // home cards, after its homes title card (an app card of type native_card_homes_title).
        s.on("GET", "/api/v5/home/invitations", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject hc : s.where("home_contacts", x -> Long.valueOf(c.uid()).equals(l(x, "_user")))) {
                JsonObject h = s.get("homes", l(hc, "home_id"));
                a.add(obj("id", l(hc, "id"), "home_title", s(h, "title"), "home_id", l(hc, "home_id"), "on_dashboard", true,
                        "accepted", b(hc, "accepted"), "created_at", s(hc, "created_at"), "mdu_apartment_id", l(h, "_apartment")));
            }
            return a;
        });
        Handler update = c -> {
            JsonObject h = admin(s, c, c.need("home_id"));
            JsonObject in = o(c.body, "home") != null ? o(c.body, "home") : c.body;
            if (in.has("title") && (s(in, "title") == null || s(in, "title").isBlank())) throw fail(BAD, "The home name is empty");
            String pin = s(in, "pin_code");
            if (pin != null && !pin.matches("\\d{4,8}")) throw fail(BAD, "The PIN code must be 4 to 8 digits");
            for (String k : in.keySet()) if (HOME_KEYS.contains(k)) h.add(k, in.get(k));
            if (in.has("pin_code")) {
                h.addProperty("_pin", pin);
                h.addProperty("pin_code_set", pin != null);
            }
            for (String k : new String[]{"address", "city", "zip", "country_id"}) if (in.has(k)) h.add(k.equals("address") ? k : "_" + k, in.get(k));
            if (in.has("country") && !in.has("country_id")) h.add("_country", in.get("country"));
            h.addProperty("updated_at", now());
            tellMembers(s, l(h, "id"), "home_updated");
            return homeOut(s, h, c.uid());
        };
        s.on("POST", "/api/v5/home/update", update);
        s.on("POST", "/api/vx1/home/update", update);
        s.on("GET", "/api/v5/home/{id}/address", c -> {
            JsonObject h = access(s, c, c.var(0));
            Long country = l(h, "_country_id");
            return obj("id", l(h, "id"), "address", s(h, "address"), "city", s(h, "_city"), "zip", s(h, "_zip"),
                    "country_id", country == null ? -1 : country, "country", country == null ? s(h, "_country") : Seed.countryTitle(country));
        });
        s.on("POST", "/api/vx1/home/{id}/enable", c -> setEnabled(s, c, true));
        s.on("POST", "/api/vx1/home/{id}/disable", c -> setEnabled(s, c, false));
        s.on("POST", "/api/v4/home/remove", c -> {
            JsonObject h = access(s, c, c.need("home_id"));
            if (!String.valueOf(c.str("pin_code")).equals(s(c.user, "_password"))) throw fail(BAD, "Wrong password");
            if (l(h, "_owner") == c.uid()) {
                removeHome(s, h);
            } else {
                s.delete("home_contacts", l(member(s, h, c.uid()), "id"));
                s.push(c.uid(), "home_deleted", "home_id", l(h, "id"));
                tellMembers(s, l(h, "id"), "home_contacts_changed", "home_id", l(h, "id"));
            }
            return null;
        });
        s.on("GET", "/api/v5/home/{id}/weather_conditions", c -> {
            JsonObject h = access(s, c, c.var(0));
            int t = 4 + (int) ((l(h, "id") * 7 + LocalDate.now().getDayOfYear()) % 14);
            String[] kinds = {"Clear", "Partly cloudy", "Cloudy", "Light rain"};
            return obj("address", s(h, "address") != null && !s(h, "address").isEmpty() ? s(h, "address") : s(h, "title"),
                    "temp_c", Integer.toString(t), "temp_f", Integer.toString(t * 9 / 5 + 32), "weather", kinds[t % kinds.length],
                    "icon_url", s.baseUrl() + "images/weather_" + t % kinds.length + ".png");
        });
        s.on("POST", "/api/v4/home/{id}/last_notification", c -> lastLog(s, access(s, c, c.var(0)), c.uid()));
        s.on("POST", "/api/v4/home/{id}/mdu", c -> {
            JsonObject h = access(s, c, c.var(0));
            JsonObject apt = s.get("apartments", l(h, "_apartment"));
            return raw(obj("result", obj("mdu", apt == null ? null : Installer.mdu(s), "mdu_apartment", apt == null ? null
                    : obj("id", l(apt, "id"), "number", s(apt, "number"), "status", s(apt, "status"), "home_id", l(h, "id")),
                    "mdu_invitations", Installer.invitationsOf(s, c.uid(), l(h, "id")))));
        });
        s.on("GET", "/api/v5/home/{id}/mdu_details", c -> contactHome(s, access(s, c, c.var(0)), c.uid()));
        Handler contactHomes = c -> homesOf(s, c.uid()).stream().map(h -> contactHome(s, h, c.uid())).toList();
        s.on("GET", "/api/v4/home/contact_homes", contactHomes);
        s.on("GET", "/api/vx1/home/homes_with_mdu_and_subscription", contactHomes);
        s.on("POST", "/api/vx1/home/{id}/update_lives_alone", c -> {
            JsonObject hc = member(s, access(s, c, c.var(0)), c.uid());
            hc.addProperty("lives_alone", !b(hc, "lives_alone"));
            return new JsonArray();
        });

        // home users
        s.on("POST", "/api/v4/home/{id}/contacts", c -> contactsOf(s, access(s, c, c.var(0))));
        s.on("POST", "/api/vx1/home/update_contact_in_home", c -> {
            JsonObject h = admin(s, c, c.need("home_id"));
            Long hcId = c.lng("home_contact_id");
            JsonObject hc;
            if (hcId != null) {
                hc = s.need("home_contacts", hcId, "Home user");
            } else {
                String phone = phone(c.needStr("phone"));
                if (s.first("home_contacts", x -> l(x, "home_id").equals(l(h, "id")) && phone.equals(s(x, "_phone"))) != null) {
                    throw fail(BAD, "This person is already a user of the home");
                }
                JsonObject u = s.userByPhone(phone);
                hc = s.insert("home_contacts", obj("home_id", l(h, "id"), "accepted", false, "lives_alone", false, "priority",
                        contactsOf(s, h).size() + 1, "created_at", now(), "_phone", phone, "_user", u == null ? null : uid(u),
                        "_invited_by", c.uid()));
                if (u != null) {
                    s.notify(uid(u), 30, "home_contact_request", "Home invitation", fullName(c.user) + " invited you to " + s(h, "title"),
                            l(h, "id"), "home_contact_id", l(hc, "id"));
                } else {
                    s.sms(phone, fullName(c.user) + " invited you to the home " + s(h, "title") + " in SFTY. Get the app to join.");
                }
            }
            for (String k : new String[]{"f_name", "l_name", "aged", "birthday"}) if (c.body.has(k)) hc.add("_" + k, c.body.get(k));
            if (c.body.has("landlord")) hc.addProperty("contact_type_id", c.bool("landlord") ? 2 : 1);
            if (!hc.has("contact_type_id")) hc.addProperty("contact_type_id", 1);
            if (c.body.has("permissions")) {
                JsonArray roles = new JsonArray();
                for (JsonElement p : a(c.body, "permissions")) if (b(p.getAsJsonObject(), "value")) roles.add(l(p.getAsJsonObject(), "id"));
                if (l(h, "_owner").equals(l(hc, "_user")) && !roles.contains(new JsonPrimitive(1))) roles.add(1);
                hc.add("home_roles", roles);
            }
            tellMembers(s, l(h, "id"), "home_contacts_changed", "home_id", l(h, "id"));
            return contactOut(s, hc);
        });
        s.on("POST", "/api/vx1/home/{id}/delete_home_contact", c -> {
            JsonObject h = access(s, c, c.var(0));
            JsonObject hc = s.need("home_contacts", c.need("home_contact_id"), "Home user");
            Long target = l(hc, "_user");
            if (!Long.valueOf(c.uid()).equals(target)) admin(s, c, l(h, "id"));
            if (target != null && target == l(h, "_owner")) throw fail(FORBIDDEN, "The owner cannot be removed from the home");
            s.delete("home_contacts", l(hc, "id"));
            if (target != null) s.push(target, "home_contact_deleted", "home_id", l(h, "id"), "home_contact_id", l(hc, "id"));
            tellMembers(s, l(h, "id"), "home_contacts_changed", "home_id", l(h, "id"));
            return null;
        });
        s.on("POST", "/api/v4/home/accept_home_invitation", c -> {
            JsonObject hc = s.need("home_contacts", c.need("home_contact_id"), "Invitation");
            if (!Long.valueOf(c.uid()).equals(l(hc, "_user"))) throw fail(FORBIDDEN, "This invitation is for someone else");
            JsonObject h = s.need("homes", l(hc, "home_id"), "Home");
            s.answered(c.uid(), "home_contact_id", l(hc, "id"), c.bool("accept") ? 1 : 2);
            if (c.bool("accept")) {
                hc.addProperty("accepted", true);
                s.push(c.uid(), "home_created", "home_id", l(h, "id"));
            } else {
                s.delete("home_contacts", l(hc, "id"));
            }
            tellMembers(s, l(h, "id"), "home_contacts_changed", "home_id", l(h, "id"));
            return c.bool("accept") ? homeOut(s, h, c.uid()) : null;
        });
        s.on("POST", "/api/v4/home/update_priorities", c -> {
            JsonObject h = admin(s, c, c.need("home_id"));
            for (JsonElement p : a(c.body, "priorities")) {
                JsonObject hc = s.get("home_contacts", l(p.getAsJsonObject(), "id"));
                if (hc != null && l(hc, "home_id").equals(l(h, "id"))) hc.add("priority", p.getAsJsonObject().get("priority"));
            }
            tellMembers(s, l(h, "id"), "home_contacts_changed", "home_id", l(h, "id"));
            return contactsOf(s, h);
        });
        s.on("POST", "/api/v4/home/home_contact_notification_permissions", c -> {
            JsonObject hc = s.need("home_contacts", c.need("home_contact_id"), "Home user");
            JsonArray settings = new JsonArray();
            for (JsonObject p : settingsOf(s, hc)) settings.add(p);
            JsonObject mdu = s.first("mdu_settings", x -> l(x, "home_contact_id").equals(l(hc, "id")));
            if (mdu == null) mdu = s.insert("mdu_settings", obj("home_contact_id", l(hc, "id"), "alarm_sound", true));
            return raw(obj("result", obj("home_notification_settings", settings, "mdu_alarm_settings",
                    obj("id", l(mdu, "id"), "alarm_sound", b(mdu, "alarm_sound")))));
        });
        s.on("POST", "/api/v4/home/update_home_contact_permission", c -> {
            if (c.body.has("permissions")) {
                // batched form: {permissions: [{permission_id, enabled}, ...]}
                for (JsonElement e : a(c.body, "permissions")) {
                    JsonObject q = e.getAsJsonObject();
                    JsonObject p = s.need("notification_settings", l(q, "permission_id"), "Permission");
                    p.addProperty("enabled", b(q, "enabled"));
                }
                return null;
            }
            JsonObject p = s.need("notification_settings", c.need("permission_id"), "Permission");
            p.addProperty("enabled", c.bool("enabled"));
            return null;
        });
        s.on("POST", "/api/v4/home/update_contact_mdu_apartment", c -> {
            JsonObject m = s.need("mdu_settings", c.need("mdu_user_setting_id"), "Setting");
            m.addProperty("alarm_sound", c.bool("alarm_sound"));
            return null;
        });
        s.on("POST", "/api/trustee/accept_home_permission", c -> {
            JsonObject h = admin(s, c, c.need("home_id"));
            JsonObject t = s.need("trustees", c.need("trustee_id"), "Trustee");
            Long target = l(t, "_owner") == c.uid() ? l(t, "_target") : l(t, "_owner");
            if (target != null && member(s, h, target) == null) {
                JsonArray roles = new JsonArray();
                roles.add(3);
                s.insert("home_contacts", obj("home_id", l(h, "id"), "_user", target, "_phone", s(s.user(target), "phone"),
                        "accepted", true, "contact_type_id", 3, "home_roles", roles, "priority", contactsOf(s, h).size() + 1,
                        "lives_alone", false, "created_at", now()));
                s.push(target, "home_created", "home_id", l(h, "id"));
            }
            tellMembers(s, l(h, "id"), "home_contacts_changed", "home_id", l(h, "id"));
            return null;
        });
        s.on("POST", "/api/trustee/reject_home_permission", c -> { admin(s, c, c.need("home_id")); return null; });

        // fast activation mode
        s.on("GET", "/api/v4/home/fam_homes_list", c -> homesOf(s, c.uid()).stream().filter(h -> l(h, "_owner") == c.uid())
                .map(h -> obj("id", l(h, "id"), "title", s(h, "title"), "fast_activation_mode", b(h, "fast_activation_mode"),
                        "mdu_name", l(h, "_apartment") == null ? null : s(Installer.mdu(s), "name"), "mdu_apartment_number",
                        s(s.get("apartments", l(h, "_apartment")), "number"))).toList());
        s.on("POST", "/api/v4/home/set_fast_activation_mode", c -> {
            JsonObject h = admin(s, c, c.need("home_id"));
            boolean on = c.bool("enabled");
            if (on && !b(h, "_fam_accepted")) {
                return raw(obj("result", obj("agreement_id", 1, "url", s.baseUrl() + "pages/fam_agreement")));
            }
            h.addProperty("fast_activation_mode", on);
            tellMembers(s, l(h, "id"), "home_updated", "home_id", l(h, "id"));
            return raw(obj("result", obj("agreement_id", null, "url", null)));
        });
        s.on("POST", "/api/v4/home/accept_fam_agreement", c -> {
            JsonObject h = admin(s, c, c.need("home_id"));
            h.addProperty("_fam_accepted", true);
            h.addProperty("fast_activation_mode", true);
            tellMembers(s, l(h, "id"), "home_updated", "home_id", l(h, "id"));
            return null;
        });

        // Sense (imp)
        s.on("POST", "/api/v5/imp/token", c -> {
            Long homeId = c.lng("home_id");
            if (homeId != null) admin(s, c, homeId);
            String token = s.randomToken();
            // An apartment invitation's "let me in" (mdu_action_id): the device goes into the invitation's apartment.
            Long action = c.lng("mdu_action_id");
            JsonObject invitation = action == null ? null : s.first("mdu_invitations", x -> action.equals(l(x, "id")) && l(x, "_user") == c.uid());
            s.insert("device_tokens", obj("token", token, "kind", "imp", "_user", c.uid(), "home_id", homeId, "title", c.str("title"),
                    "latitude", c.body.get("latitude"), "longitude", c.body.get("longitude"), "replace_imp_id", c.lng("replace_imp_id"),
                    "_apartment", invitation != null ? l(invitation, "mdu_apartment_id") : l(o(c.body, "home"), "mdu_apartment_id"),
                    "_area", c.lng("mdu_common_area_id"), "status", "pending"));
            return obj("token", token, "endpoint", s.baseUrl() + "device/checkin");
        });
        Handler impInfo = c -> {
            String token = c.str("token");
            JsonObject imp = token != null ? s.first("imps", x -> token.equals(s(x, "setup_token"))) : s.get("imps", c.lng("imp_id"));
            if (imp == null && token != null && s.first("device_tokens", x -> token.equals(s(x, "token"))) != null) {
                throw fail(NOT_FOUND, "The device has not connected to SFTY yet");
            }
            if (imp == null) throw fail(NOT_FOUND, "Device not found");
            return imp;
        };
        s.on("POST", "/api/v5/imp/imp_info", impInfo);
        s.on("POST", "/api/v5/imp/info", impInfo);
        s.on("GET", "/api/v5/imp/{id}/mac", c -> {
            JsonObject imp = s.first("imps", x -> c.vars[0].equals(s(x, "id")) || c.vars[0].equalsIgnoreCase(s(x, "_serial")));
            if (imp == null) throw fail(NOT_FOUND, "Device not found");
            return str(s(imp, "_mac"));
        });
        s.on("GET", "/api/v5/imp/{id}/sense_info", c -> {
            JsonObject imp = impOf(s, c, c.var(0));
            return obj("mac_address", s(imp, "_mac"), "firmware", "3.2.1", "installed_at", s(imp, "created_at"),
                    "installed_by", s(imp, "_installed_by"), "serial", s(imp, "_serial"), "ssid", s(imp, "_ssid"), "certification", "CE");
        });
        s.on("POST", "/api/v5/imp/update", c -> {
            JsonObject imp = impOf(s, c, c.need("imp_id"));
            JsonObject in = o(c.body, "imp") != null ? o(c.body, "imp") : c.body;
            String title = s(in, "title") != null ? s(in, "title") : s(in, "name");
            if (title == null || title.isBlank()) throw fail(BAD, "The device name is empty");
            imp.addProperty("title", title);
            tellMembers(s, l(imp, "home_id"), "imp_updated", "home_id", l(imp, "home_id"), "imp_id", l(imp, "id"));
            return imp;
        });
        s.on("POST", "/api/v5/imp/remove", c -> {
            JsonObject imp = impOf(s, c, c.need("imp_id"));
            s.delete("imps", l(imp, "id"));
            tellMembers(s, l(imp, "home_id"), "imp_deleted", "home_id", l(imp, "home_id"), "imp_id", l(imp, "id"));
            return null;
        });
        s.on("POST", "/api/v5/imp/linkup_result", c -> { s.insert("linkup_logs", obj("kind", "imp", "user", c.uid(), "log", c.body)); return null; });
        s.open("POST", "/device/checkin", c -> senseCheckin(s, c.needStr("token"), c.str("mac"), c.str("ssid")));
        s.open("POST", "/device/wld_checkin", c -> wldCheckin(s, c.str("token") != null ? c.str("token") : c.needStr("device_id")));

        // WLD
        s.on("POST", "/api/vx1/wlds/register", c -> {
            if (c.str("token") != null && c.lng("device_id") != null) return provision(c);
            Long homeId = c.lng("home_id");
            if (homeId != null) admin(s, c, homeId);
            String channel = s(o(c.body, "custom"), "channel");
            String token = s.randomToken();
            JsonObject w = s.insert("wlds", obj("home_id", null, "mdu_common_area_id", c.lng("mdu_common_area_id"), "mac", c.str("mac"),
                    "name", c.str("name"), "temperature", 21.0, "humidity", 40.0, "rssi", -60, "signal", 4, "isProvisioned", false,
                    "isInitialized", false, "firmware", "1.4.0", "device_version", "2", "created_at", now(), "updated_at", now(),
                    "is_connected", false, "battery", 100, "is_leak", false, "buzzerMuted", false, "battery_level", "ok",
                    "_token", token, "_channel", channel, "_owner", c.uid(), "_target_home", homeId, "_apartment", c.lng("mdu_apartment_id")));
            w.addProperty("_partner", "sfty-wld-" + l(w, "id"));
            s.insert("device_tokens", obj("token", token, "kind", "wld", "_user", c.uid(), "home_id", homeId, "device_id", l(w, "id")));
            if (channel != null) {
                s.faye.publishOrHold(channel, obj("data", obj("id", l(w, "id"), "customInfo", obj("partnerReference",
                        s(w, "_partner"), "publicKey", s.wldKeys.publicPem())), "error", null));
            }
            return obj("token", token, "endpoint", s.baseUrl() + "device/wld_checkin");
        });
        s.on("POST", "/api/vx1/wlds/provision", Homes::provision);
        s.on("POST", "/api/vx1/wlds/linkup_result", c -> { s.insert("linkup_logs", obj("kind", "wld", "user", c.uid(), "log", c.body)); return null; });
        s.on("GET", "/api/vx1/wlds/admin_alarms", c -> s.where("admin_alarms", x -> Long.valueOf(c.uid()).equals(l(x, "_user"))));
        s.on("POST", "/api/vx1/wlds/{id}/mute", c -> {
            JsonObject w = wldOf(s, c, c.var(0));
            w.addProperty("buzzerMuted", true);
            // A muted leak no longer raises its administrators' alarm card.
            for (JsonObject a : s.where("admin_alarms", x -> l(w, "id").equals(l(x, "_wld")))) s.delete("admin_alarms", l(a, "id"));
            tellMembers(s, l(w, "home_id"), "wld_changed", "home_id", l(w, "home_id"), "wld_id", s(w, "id"));
            return null;
        });
        s.on("DELETE", "/api/vx1/wlds/{id}", c -> {
            JsonObject w = wldOf(s, c, c.var(0));
            s.delete("wlds", l(w, "id"));
            tellMembers(s, l(w, "home_id"), "wld_deleted", "home_id", l(w, "home_id"), "wld_id", s(w, "id"));
            return null;
        });
        s.on("PUT", "/api/vx1/wlds/{id}", c -> {
            JsonObject w = wldOf(s, c, c.var(0));
            JsonObject in = o(c.body, "wld") != null ? o(c.body, "wld") : c.body;
            String name = s(in, "name") != null ? s(in, "name") : s(in, "title");
            if (name == null || name.isBlank()) throw fail(BAD, "The device name is empty");
            w.addProperty("name", name);
            w.addProperty("updated_at", now());
            tellMembers(s, l(w, "home_id"), "wld_changed", "home_id", l(w, "home_id"), "wld_id", s(w, "id"));
            return w;
        });
        s.on("POST", "/api/v5/home/confirm_resident", c -> {
            String token = c.needStr("token");
            JsonObject t = s.first("device_tokens", x -> token.equals(s(x, "token")));
            if (t == null) throw fail(NOT_FOUND, "Unknown device token");
            JsonObject dev = "wld".equals(s(t, "kind")) ? s.get("wlds", l(t, "device_id")) : s.first("imps", x -> token.equals(s(x, "setup_token")));
            JsonObject h = dev == null ? null : s.get("homes", l(dev, "home_id"));
            if (h == null) throw fail(NOT_FOUND, "The device has not connected to SFTY yet");
            h.addProperty("_new_resident", c.bool("new_resident"));
            return homeOut(s, h, c.uid());
        });

        // smart devices (gateway children): only those a test puts in the "smart_devices" table
        s.on("GET", "/api/v5/smart/home/{ext}/device/{sn}/details", c -> smart(s, c));
        s.on("POST", "/api/v5/smart/home/{ext}/devices/{sn}", c -> {
            JsonObject d = smart(s, c);
            if (c.str("name") != null) d.addProperty("name", c.str("name"));
            // the app sends the new name as {"device":{"name":...}}
            if (s(o(c.body, "device"), "name") != null) d.addProperty("name", s(o(c.body, "device"), "name"));
            return null;
        });
        s.on("DELETE", "/api/v5/smart/home/{ext}/devices/{sn}", c -> { s.delete("smart_devices", l(smart(s, c), "id")); return null; });
        s.on("POST", "/api/v5/smart/home/smart/device/cmd", c -> {
            // the app names the device by its id or, from the details screen, by its serial number
            String sd = c.needStr("smart_device_id");
            JsonObject d = s.first("smart_devices", x -> sd.equals(s(x, "id")) || sd.equals(s(x, "serial_number")));
            if (d == null) throw fail(NOT_FOUND, "Smart device not found");
            d.add("state", c.body.get("state"));
            d.add("last_command", c.body.get("command"));
            // the device keeps its values: on_off the state, dimmer the level (sent as hex, then FFFF)
            String cmd = c.needStr("command"), data = c.str("data");
            for (JsonElement k : d.getAsJsonArray("commands")) {
                if (!cmd.equals(s(k.getAsJsonObject(), "command"))) continue;
                if ("on_off".equals(cmd)) k.getAsJsonObject().addProperty("value", String.valueOf(c.body.get("state").getAsInt()));
                if ("dimmer".equals(cmd)) k.getAsJsonObject().addProperty("value", String.valueOf(Integer.parseInt(data.substring(0, data.length() - 4), 16)));
            }
            return null;
        });
    }

    // ---- homes ----

    static JsonObject createHome(SftyServer s, long owner, String title, JsonElement lat, JsonElement lng) {
        JsonObject h = s.insert("homes", obj("title", title, "home_icon", null, "en_status", "enable_done", "enabled", true,
                "pir_control", 0, "sensitivity_level", 55, "temperature_high_level", 30, "temperature_low_level", 10,
                "humidity_high_level", 70, "humidity_low_level", 20, "fast_activation_mode", false, "pin_code_set", false,
                "hide_lives_alone", false, "address", "", "mdu_id", null, "updated_at", now(), "latitude", lat, "longitude", lng,
                "_owner", owner));
        h.addProperty("channel", "/homes/" + l(h, "id"));
        JsonArray roles = new JsonArray();
        for (int r = 1; r <= 4; r++) roles.add(r);
        s.insert("home_contacts", obj("home_id", l(h, "id"), "_user", owner, "_phone", s(s.user(owner), "phone"), "accepted", true,
                "contact_type_id", 1, "home_roles", roles, "priority", 1, "lives_alone", false, "created_at", now()));
        s.push(owner, "home_created", "home_id", l(h, "id"));
        return h;
    }

    static void removeHome(SftyServer s, JsonObject h) {
        long id = l(h, "id");
        List<Long> members = members(s, id);
        for (JsonObject x : s.where("home_contacts", x -> l(x, "home_id") == id)) s.delete("home_contacts", l(x, "id"));
        for (JsonObject x : s.where("imps", x -> Long.valueOf(id).equals(l(x, "home_id")))) s.delete("imps", l(x, "id"));
        for (JsonObject x : s.where("wlds", x -> Long.valueOf(id).equals(l(x, "home_id")))) s.delete("wlds", l(x, "id"));
        for (JsonObject x : s.where("apartments", x -> Long.valueOf(id).equals(l(x, "home_id")))) x.add("home_id", null);
        s.delete("homes", id);
        for (long m : members) s.push(m, "home_deleted", "home_id", id);
    }

    static List<JsonObject> homesOf(SftyServer s, long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject hc : s.where("home_contacts", x -> Long.valueOf(uid).equals(l(x, "_user")) && b(x, "accepted"))) {
            JsonObject h = s.get("homes", l(hc, "home_id"));
            if (h != null) out.add(h);
        }
        return out;
    }

    static JsonObject member(SftyServer s, JsonObject h, long uid) {
        return s.first("home_contacts", x -> l(x, "home_id").equals(l(h, "id")) && Long.valueOf(uid).equals(l(x, "_user")) && b(x, "accepted"));
    }

    static List<Long> members(SftyServer s, Long homeId) {
        List<Long> out = new ArrayList<>();
        for (JsonObject x : s.where("home_contacts", x -> l(x, "home_id").equals(homeId) && b(x, "accepted") && l(x, "_user") != null)) {
            out.add(l(x, "_user"));
        }
        return out;
    }

    static void tellMembers(SftyServer s, Long homeId, String type, Object... kv) {
        if (homeId == null) return;
        for (long m : members(s, homeId)) s.push(m, type, kv.length == 0 ? new Object[]{"home_id", homeId} : kv);
    }

    static JsonObject access(SftyServer s, Ctx c, long homeId) {
        JsonObject h = s.need("homes", homeId, "Home");
        if (member(s, h, c.uid()) == null) throw fail(FORBIDDEN, "You are not a user of this home");
        return h;
    }

    static JsonObject admin(SftyServer s, Ctx c, long homeId) {
        JsonObject h = access(s, c, homeId);
        for (JsonElement r : a(member(s, h, c.uid()), "home_roles")) if (r.getAsInt() == 1 || r.getAsInt() == 2) return h;
        throw fail(FORBIDDEN, "Only a home manager can do this");
    }

    private static JsonObject setEnabled(SftyServer s, Ctx c, boolean on) {
        JsonObject h = access(s, c, c.var(0));
        h.addProperty("enabled", on);
        h.addProperty("en_status", on ? "enable_done" : "disable");
        h.addProperty("updated_at", now());
        for (long m : members(s, l(h, "id"))) {
            s.notify(m, 21, on ? "turn_on_alarm" : "turn_off_alarm", s(h, "title"),
                    fullName(c.user) + (on ? " turned the alarm on" : " turned the alarm off"), l(h, "id"), "enabled", on);
        }
        tellMembers(s, l(h, "id"), "home_updated");
        return homeOut(s, h, c.uid());
    }

    static JsonObject homeOut(SftyServer s, JsonObject h, long viewer) {
        JsonObject o = h.deepCopy();
        long id = l(h, "id");
        o.addProperty("is_owner", l(h, "_owner") == viewer);
        JsonObject owner = s.user(l(h, "_owner"));
        o.add("user", owner == null ? null : s.userOut(owner, null));
        JsonObject hc = member(s, h, viewer);
        o.add("roles", hc == null ? new JsonArray() : a(hc, "home_roles"));
        List<JsonObject> imps = s.where("imps", x -> Long.valueOf(id).equals(l(x, "home_id")));
        List<JsonObject> wlds = s.where("wlds", x -> Long.valueOf(id).equals(l(x, "home_id")));
        o.add("imps", json(imps));
        o.add("wlds", json(wlds));
        if (!imps.isEmpty()) o.add("default_imp", imps.get(0));
        if (s(h, "default_device_type") == null && (!imps.isEmpty() || !wlds.isEmpty())) {
            o.addProperty("default_device_type", imps.isEmpty() ? "wld" : "imp");
            o.add("default_device_id", (imps.isEmpty() ? wlds : imps).get(0).get("id"));
        }
        JsonObject last = lastLog(s, h, viewer);
        o.add("last_log", last);
        o.addProperty("has_last_log", last != null);
        o.addProperty("last_log_string", s(last, "info"));
        o.addProperty("dashboard_notifications_count",
                s.where("notifications", n -> l(n, "_user") == viewer && Long.valueOf(id).equals(l(n, "_home")) && !b(n, "marked")).size());
        if (l(h, "_apartment") != null) o.add("mdu_id", Installer.mdu(s).get("id"));
        return o;
    }

    static JsonObject lastLog(SftyServer s, JsonObject h, long viewer) {
        List<JsonObject> notes = s.where("notifications", n -> l(n, "_user") == viewer && l(h, "id").equals(l(n, "_home")));
        return notes.isEmpty() ? null : notes.get(notes.size() - 1);
    }

    static JsonObject contactHome(SftyServer s, JsonObject h, long viewer) {
        JsonObject apt = s.get("apartments", l(h, "_apartment"));
        JsonObject mdu = apt == null ? null : Installer.mdu(s);
        return obj("id", l(h, "id"), "home_contacts_id", l(member(s, h, viewer), "id"), "title", s(h, "title"), "home_name", s(h, "title"),
                "subtitle", s(h, "address"), "mdu_id", l(mdu, "id"), "mdu_apartment_id", l(apt, "id"), "mdu_name", s(mdu, "name"),
                "mdu_apartment_number", s(apt, "number"), "subscription_title", mdu == null ? null : "Alarm central subscription");
    }

    static List<JsonObject> contactsOf(SftyServer s, JsonObject h) {
        List<JsonObject> contacts = s.where("home_contacts", x -> l(x, "home_id").equals(l(h, "id")));
        contacts.sort(Comparator.comparingLong(x -> l(x, "priority") == null ? 99 : l(x, "priority")));
        return contacts.stream().map(x -> contactOut(s, x)).toList();
    }

    static JsonObject contactOut(SftyServer s, JsonObject hc) {
        JsonObject u = s.user(l(hc, "_user"));
        JsonObject contact = u != null ? contactOf(u) : obj("contact_id", null, "phone", s(hc, "_phone"), "phone_is_valid", true,
                "status", "invited");
        if (u == null || s(hc, "_f_name") != null) {
            contact.add("f_name", hc.get("_f_name"));
            contact.add("l_name", hc.get("_l_name"));
            contact.addProperty("full_name", (nz(s(hc, "_f_name")) + " " + nz(s(hc, "_l_name"))).trim());
        }
        contact.add("aged", hc.has("_aged") ? hc.get("_aged") : str("adult"));
        if (hc.has("_birthday")) contact.add("birthday", hc.get("_birthday"));
        return obj("id", l(hc, "id"), "home_id", l(hc, "home_id"), "contact_type_id", hc.get("contact_type_id"), "contact", contact,
                "home_roles", hc.has("home_roles") ? hc.get("home_roles") : new JsonArray(), "priority", hc.get("priority"),
                "accepted", b(hc, "accepted"), "lives_alone", b(hc, "lives_alone"));
    }

    private static String nz(String v) { return v == null ? "" : v; }

    private static List<JsonObject> settingsOf(SftyServer s, JsonObject hc) {
        List<JsonObject> settings = s.where("notification_settings", x -> l(x, "_home_contact").equals(l(hc, "id")));
        if (settings.isEmpty()) {
            String[] kinds = {"hns_alarm", "hns_device_offline", "hns_low_battery", "hns_motion", "hns_temperature"};
            for (String k : kinds) {
                JsonObject p = s.insert("notification_settings", obj("_home_contact", l(hc, "id"), "title", k, "enabled", true, "exist", 1, "is_admin", 0));
                p.add("permission_id", p.get("id"));
                settings.add(p);
            }
        }
        return settings;
    }

    // ---- devices ----

    static JsonObject senseCheckin(SftyServer s, String token, String mac, String ssid) {
        JsonObject t = s.first("device_tokens", x -> token.equals(s(x, "token")) && "imp".equals(s(x, "kind")));
        if (t == null) throw fail(NOT_FOUND, "Unknown device token");
        JsonObject done = s.first("imps", x -> token.equals(s(x, "setup_token")));
        if (done != null) return done;
        long owner = l(t, "_user");
        Long homeId = homeFor(s, owner, l(t, "home_id"), l(t, "_apartment"), l(t, "_area"), t.get("latitude"), t.get("longitude"));
        if (l(t, "replace_imp_id") != null) s.delete("imps", l(t, "replace_imp_id"));
        boolean first = homeId != null && s.where("imps", x -> homeId.equals(l(x, "home_id"))).isEmpty();
        String title = s(t, "title") == null ? "Sense" : s(t, "title");
        JsonObject imp = s.insert("imps", obj("title", title, "avatar", null, "desc", null, "setup_token", token, "slave_type", null,
                "latitude", t.get("latitude"), "longitude", t.get("longitude"), "imp_pin", null, "is_default", first, "in_alarm", null,
                "is_switched_on", true, "is_burglar_alarm", false, "is_fire_alarm", false, "is_activated", true, "is_connected", true,
                "un_charge", false, "critical_un_charge", false, "activate_at", now(), "created_at", now(), "device_type", "master",
                "is_heartbeat", false, "home_id", homeId, "offline_type", null, "_mac", mac, "_ssid", ssid, "_area", l(t, "_area"),
                "_serial", mac == null ? null : "SN" + mac.replace(":", ""), "_installed_by", fullName(s.user(owner))));
        long id = l(imp, "id");
        imp.addProperty("channel", "/imps/" + id);
        imp.add("last_status", obj("imp_id", id, "device_id", id, "home_id", homeId, "battery", 100, "temperature", 21, "humidity", 40.0,
                "motion_sensor", false, "smoke_sensor", false, "created_at", now(), "updated_at", now(), "signal", -55));
        t.addProperty("status", "linked");
        if (homeId != null) {
            tellMembers(s, homeId, "imp_added", "home_id", homeId, "imp_id", id);
            for (long m : members(s, homeId)) s.notify(m, 40, "imp_added", title, title + " was added to the home", homeId, "imp_id", id);
        }
        Installer.deviceInstalled(s, owner, l(t, "_apartment"), l(t, "_area"), "Sense " + title);
        return imp;
    }

    /**
     * The WLD found water: it is marked leaking (its buzzer sounds) and the administrator of the
     * place it watches (the home's owner, or whoever registered a device outside a home) gets an
     * admin alarm for it (GET /api/vx1/wlds/admin_alarms) until it is muted.
     */
    static JsonObject wldLeak(SftyServer s, long wldId) {
        JsonObject w = s.need("wlds", wldId, "Water leak detector");
        w.addProperty("is_leak", true);
        w.addProperty("buzzerMuted", false);
        w.addProperty("updated_at", now());
        JsonObject home = l(w, "home_id") == null ? null : s.get("homes", l(w, "home_id"));
        Long admin = home != null ? l(home, "_owner") : l(w, "_owner");
        // The place where the WLD is: its common area, else its home (by the home's title and address).
        JsonObject area = s.get("areas", l(w, "mdu_common_area_id"));
        JsonObject place = area != null ? Installer.commonArea(s, area) : home == null ? null : obj("id", null, "name", s(home, "title"), "address", s(home, "address"));
        JsonObject alarm = s.insert("admin_alarms", obj("agreement_name", null, "timestamp", now(),
                "common_area", place, "device", obj("device_id", s(w, "id"), "address", home == null ? null : s(home, "address")),
                "_user", admin, "_wld", wldId));
        tellMembers(s, l(w, "home_id"), "wld_changed", "home_id", l(w, "home_id"), "wld_id", s(w, "id"));
        return alarm;
    }

    static JsonObject wldCheckin(SftyServer s, String idOrToken) {
        JsonObject w = s.first("wlds", x -> idOrToken.equals(s(x, "id")) || idOrToken.equals(s(x, "_token")) || idOrToken.equals(s(x, "_partner")));
        if (w == null) throw fail(NOT_FOUND, "Unknown water leak detector");
        if (b(w, "isProvisioned")) return w;
        long owner = l(w, "_owner");
        Long homeId = homeFor(s, owner, l(w, "_target_home"), l(w, "_apartment"), l(w, "mdu_common_area_id"), null, null);
        w.addProperty("home_id", homeId);
        w.addProperty("isProvisioned", true);
        w.addProperty("isInitialized", true);
        w.addProperty("is_connected", true);
        w.addProperty("installed_at", now());
        w.addProperty("installed_by", fullName(s.user(owner)));
        w.addProperty("last_access_date", now());
        provisioned(s, w);
        if (homeId != null) {
            tellMembers(s, homeId, "wld_added", "home_id", homeId, "wld_id", s(w, "id"));
            for (long m : members(s, homeId)) s.notify(m, 241, "imp_added", s(w, "name"), s(w, "name") + " was added to the home", homeId);
        }
        Installer.deviceInstalled(s, owner, l(w, "_apartment"), l(w, "mdu_common_area_id"), "Water leak detector " + s(w, "name"));
        return w;
    }

    /** Tells the app on the WLD's channel that the device is provisioned (it checked in). */
    private static void provisioned(SftyServer s, JsonObject w) {
        if (s(w, "_channel") != null) {
            s.faye.publishOrHold(s(w, "_channel"), obj("device_id", s(w, "id"), "home_id", l(w, "home_id") == null ? 0 : l(w, "home_id"), "provisioned", true, "error", null));
        }
    }

    private static Long homeFor(SftyServer s, long owner, Long homeId, Long apartment, Long area, JsonElement lat, JsonElement lng) {
        if (homeId != null) return homeId;
        if (apartment != null) {
            JsonObject apt = s.need("apartments", apartment, "Apartment");
            if (l(apt, "home_id") == null) {
                JsonObject h = createHome(s, owner, "Apartment " + s(apt, "number"), lat, lng);
                h.addProperty("_apartment", apartment);
                h.addProperty("address", s(apt, "address"));
                apt.addProperty("home_id", l(h, "id"));
            }
            return l(apt, "home_id");
        }
        return area != null ? null : l(createHome(s, owner, "My home", lat, lng), "id");
    }

    private static Object provision(Ctx c) {
        SftyServer s = c.s;
        String token = c.str("token");
        Long id = c.lng("device_id");
        JsonObject w = s.first("wlds", x -> (id != null && id.equals(l(x, "id"))) || (token != null && token.equals(s(x, "_token"))));
        if (w == null) throw fail(NOT_FOUND, "Unknown water leak detector");
        if (l(w, "_owner") != c.uid()) throw fail(FORBIDDEN, "This device was registered by someone else");
        if (c.str("ssid") != null) w.addProperty("wifi_ssid", c.str("ssid"));
        // The app asks to check the provisioning: a device that has checked in is reported again.
        if (b(w, "isProvisioned")) provisioned(s, w);
        return null;
    }

    private static JsonObject impOf(SftyServer s, Ctx c, long id) {
        JsonObject imp = s.need("imps", id, "Device");
        if (l(imp, "home_id") != null) access(s, c, l(imp, "home_id"));
        return imp;
    }

    private static JsonObject wldOf(SftyServer s, Ctx c, long id) {
        JsonObject w = s.need("wlds", id, "Water leak detector");
        if (l(w, "home_id") != null) access(s, c, l(w, "home_id"));
        else if (l(w, "_owner") != c.uid()) throw fail(FORBIDDEN, "This device was registered by someone else");
        return w;
    }

    private static JsonObject smart(SftyServer s, Ctx c) {
        JsonObject d = s.first("smart_devices", x -> c.vars[1].equals(s(x, "serial_number")));
        if (d == null) throw fail(NOT_FOUND, "Smart device not found");
        return d;
    }
}
