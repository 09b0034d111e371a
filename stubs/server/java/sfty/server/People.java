// Stand-in for the app's backend: trustees, help-me alarms, follow-me sessions, locations,
// notifications, app cards, support tickets and incidents (TrusteeApi, AlarmApi, FollowMeApi,
// NotificationApi, TicketApi, IncidentApi and UserApi.updateLocationBulk of api/*.java).
package sfty.server;

import com.google.gson.*;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.*;

import static sfty.server.SftyServer.*;

final class People {
    private People() { }

    /** The fields of an app card (NativeCard) that the admin sets. */
    static final List<String> APP_CARD_KEYS = List.of("card_type", "title", "subtitle", "body", "image", "link", "button",
            "can_be_closed", "aspect_ratio", "image_size", "mdu_group", "mdu_apartment", "mdu_address");

    static void register(SftyServer s) {
        // trustees
        s.on("POST", "/api/trustee/list", c -> raw(obj("my_trustees", s.where("trustees", t -> l(t, "_owner") == c.uid()).stream().map(t -> trusteeOut(s, t, c.uid())).toList(),
                "pending", s.where("trustees", t -> Long.valueOf(c.uid()).equals(l(t, "_target")) && "pending".equals(s(t, "status")))
                        .stream().map(t -> trusteeOut(s, t, c.uid())).toList())));
        s.on("POST", "/api/trustee/new", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : a(c.body, "list")) out.add(trusteeOut(s, addTrustee(s, c, e.getAsJsonObject(), false, false), c.uid()));
            if (out.isEmpty()) throw fail(BAD, "list is empty");
            return out;
        });
        s.on("POST", "/api/vx1/alarm/add_contact", c -> { addTrustee(s, c, c.body, false, true); return null; });
        s.on("POST", "/api/vx1/follow_me/add_contact", c -> contactOfTrustee(s, addTrustee(s, c, c.body, true, false), true));
        s.on("POST", "/api/trustee/accept", c -> {
            JsonObject t = s.need("trustees", c.need("trustee_id"), "Trustee request");
            if (!Long.valueOf(c.uid()).equals(l(t, "_target"))) throw fail(FORBIDDEN, "This request is for someone else");
            t.addProperty("status", "accepted");
            s.answered(c.uid(), "trustee_id", l(t, "id"), 1);
            s.notify(l(t, "_owner"), 2, "accept_trustee_request", "Trustee", fullName(c.user) + " is now your trustee", null, "trustee_id", l(t, "id"));
            return null;
        });
        Handler reject = c -> {
            JsonObject t = s.need("trustees", c.need("trustee_id"), "Trustee");
            boolean owner = l(t, "_owner") == c.uid(), target = Long.valueOf(c.uid()).equals(l(t, "_target"));
            if (!owner && !target) throw fail(FORBIDDEN, "This trustee belongs to someone else");
            if (target && "pending".equals(s(t, "status"))) s.answered(c.uid(), "trustee_id", l(t, "id"), 2);
            s.delete("trustees", l(t, "id"));
            Long other = owner ? l(t, "_target") : l(t, "_owner");
            if (other != null) {
                boolean request = target && "pending".equals(s(t, "status"));
                s.notify(other, 3, request ? "reject_trustee_request" : "no_longer_trustee", "Trustee",
                        fullName(c.user) + (request ? " declined your trustee request" : " is no longer connected as trustee"), null);
            }
            return null;
        };
        s.on("POST", "/api/trustee/reject", reject);
        s.on("POST", "/api/trustee/delete", reject);
        s.on("POST", "/api/trustee/update", c -> {
            JsonObject t = ownTrustee(s, c, c.need("trustee_id"));
            JsonObject in = o(c.body, "trustee") != null ? o(c.body, "trustee") : c.body;
            for (String k : new String[]{"notify_by_sms", "notify_by_email", "notify_by_apn", "follow_me"}) if (in.has(k)) t.add(k, in.get(k));
            return trusteeOut(s, t, c.uid());
        });
        s.on("POST", "/api/vx1/follow_me/update_follow_me_trustee/{id}", c -> {
            ownTrustee(s, c, c.var(0)).addProperty("follow_me", c.bool("follow_me"));
            return null;
        });
        s.on("POST", "/api/registered_users", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : a(c.body, "user_list")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject u = s.userByPhone(s(in, "phone"));
                if (u != null && uid(u) == c.uid()) continue;
                // A phone-book entry of no user comes back as it was sent: its number in full
                // international form when it has one (valid), no user id and no status.
                String given = s(in, "phone") == null ? "" : s(in, "phone").trim();
                boolean international = given.startsWith("+") && given.replaceAll("[^0-9]", "").length() >= 8;
                String f = s(in, "f_name") == null ? "" : s(in, "f_name"), ln = s(in, "l_name") == null ? "" : s(in, "l_name");
                JsonObject ct = u != null ? contactOf(u) : obj("contact_id", null, "f_name", f, "l_name", ln,
                        "full_name", s(in, "full_name") != null ? s(in, "full_name") : (f + " " + ln).trim(),
                        "phone", international ? phone(given) : given, "phone_is_valid", international, "status", null, "has_avatar", false);
                ct.add("local_id", in.get("local_id"));
                out.add(ct);
            }
            return out;
        });
        s.on("POST", "/api/alarm/trustees_in_trouble", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.where("trustees", t -> Long.valueOf(c.uid()).equals(l(t, "_target")) && "accepted".equals(s(t, "status")))) {
                JsonObject owner = s.user(l(t, "_owner"));
                if (owner == null || l(owner, "alarm_id") == null) continue;
                JsonObject ct = contactOf(owner);
                ct.add("alarm_id", owner.get("alarm_id"));
                out.add(ct);
            }
            return out;
        });

        // help-me alarm
        s.on("POST", "/api/alarm/start_session", c -> { c.user.addProperty("alarm_armed", "true"); return null; });
        s.on("POST", "/api/alarm/stop_session", c -> { c.user.addProperty("alarm_armed", "false"); return null; });
        s.on("POST", "/api/alarm/start", c -> {
            JsonObject alarm = s.get("alarms", l(c.user, "alarm_id"));
            if (alarm == null) {
                alarm = s.insert("alarms", obj("latitude", c.body.get("latitude"), "longitude", c.body.get("longitude"), "status", "active",
                        "created_at", now(), "_user", c.uid(), "_sound", c.str("push_sound")));
                c.user.add("alarm_id", alarm.get("id"));
                for (JsonObject t : alarmTrustees(s, c.uid())) {
                    if (l(t, "_target") != null) {
                        s.notify(l(t, "_target"), 5, "start_alarm", "Alarm", fullName(c.user) + " needs help", null,
                                "alarm_id", l(alarm, "id"), "sender_id", c.uid());
                    } else if (b(t, "notify_by_sms") && l(c.user, "remaining_sms") > 0) {
                        c.user.addProperty("remaining_sms", l(c.user, "remaining_sms") - 1);
                        s.sms(s(t, "_phone"), fullName(c.user) + " needs help. Location: " + c.str("latitude") + "," + c.str("longitude"));
                    }
                }
            }
            return raw(obj("alarm_id", l(alarm, "id")));
        });
        s.on("POST", "/api/alarm/cancel", c -> {
            Long id = c.lng("alarm_id") != null ? c.lng("alarm_id") : l(c.user, "alarm_id");
            // action "false" comes without an alarm id (the app knows of no alarm): the user's own
            // alarm is cancelled if there is one, and with none there is nothing to cancel.
            if (id == null && "false".equals(c.str("action"))) {
                return raw(obj("remaining_sms", l(c.user, "remaining_sms"), "result", new ArrayList<JsonObject>()));
            }
            JsonObject alarm = s.need("alarms", id, "Alarm");
            if (l(alarm, "_user") != c.uid()) throw fail(FORBIDDEN, "This alarm belongs to someone else");
            alarm.addProperty("status", "canceled");
            alarm.addProperty("ended_at", now());
            c.user.add("alarm_id", null);
            List<JsonObject> told = new ArrayList<>();
            for (JsonObject t : alarmTrustees(s, c.uid())) {
                if (l(t, "_target") != null) s.notify(l(t, "_target"), 6, "cancel_alarm", "Alarm", fullName(c.user) + " is safe now", null, "alarm_id", id);
                told.add(trusteeOut(s, t, c.uid()));
            }
            return raw(obj("remaining_sms", l(c.user, "remaining_sms"), "result", told));
        });
        s.on("POST", "/api/alarm/info", c -> alarmOut(s, c, c.need("alarm_id")));
        s.on("POST", "/api/alarm/locations", c -> {
            long id = l(alarmOut(s, c, c.need("alarm_id")), "id");
            return s.where("locations", x -> Long.valueOf(id).equals(l(x, "alarm_id")));
        });

        // follow-me
        s.on("POST", "/api/vx1/follow_me/start", c -> {
            JsonObject f = s.get("follow_mes", l(c.user, "follow_me_id"));
            if (f != null && b(f, "is_active")) return followOut(s, f);
            JsonObject at = o(c.body, "follow_me") != null ? o(c.body, "follow_me") : c.body;
            f = s.insert("follow_mes", obj("user_id", c.uid(), "latitude", at.get("latitude"), "longitude", at.get("longitude"),
                    "is_active", true, "is_empty", true, "has_photo", false, "ignored", false, "is_changed", false, "message", null,
                    "created_at", now(), "updated_at", now(), "user_name", fullName(c.user), "user_avatar", s(c.user, "avatar"), "colour", "#2F80ED"));
            long id = l(f, "id");
            f.addProperty("channel", "/follow_me/" + id);
            f.addProperty("shared_url", s.baseUrl() + "pages/follow_me_" + id);
            c.user.addProperty("follow_me_id", id);
            for (JsonObject t : s.where("trustees", t -> l(t, "_owner") == c.uid() && b(t, "follow_me"))) {
                s.insert("follow_invites", obj("follow_me_id", id, "_target", l(t, "_target"), "_phone", s(t, "_phone"),
                        "_trustee", l(t, "id"), "status", "pending", "created_at", now(), "updated_at", now()));
                if (l(t, "_target") != null) {
                    s.notify(l(t, "_target"), 10, "invite_follow_me", "Follow me", fullName(c.user) + " wants you to follow them", null,
                            "follow_me_id", id, "sender_id", c.uid());
                    s.push(l(t, "_target"), "follow_me_updated");
                } else {
                    s.sms(s(t, "_phone"), fullName(c.user) + " shares their location with you: " + s(f, "shared_url"));
                }
            }
            return followOut(s, f);
        });
        s.on("GET", "/api/vx1/follow_me/{id}/info", c -> followOut(s, follow(s, c, c.var(0), false)));
        s.on("POST", "/api/vx1/follow_me/{id}/stop", c -> {
            JsonObject f = follow(s, c, c.var(0), true);
            f.addProperty("is_active", false);
            f.addProperty("ended_at", now());
            c.user.add("follow_me_id", null);
            for (JsonObject i : invites(s, l(f, "id"))) {
                if (l(i, "_target") == null) continue;
                s.notify(l(i, "_target"), 11, "stop_follow_me", "Follow me", fullName(c.user) + " stopped sharing their location", null, "follow_me_id", l(f, "id"));
                s.push(l(i, "_target"), "follow_me_updated");
            }
            return null;
        });
        s.on("POST", "/api/vx1/follow_me/{id}/accept_invitation", c -> answer(s, c, c.var(0), "accepted", 12, "user_accepted_follow_me", " is following you"));
        s.on("POST", "/api/vx1/follow_me/{id}/ignore_invitation", c -> answer(s, c, c.var(0), "ignored", 13, "user_rejected_follow_me", " declined to follow you"));
        s.on("POST", "/api/vx1/follow_me/{id}/cancel_following", c -> answer(s, c, c.var(0), "canceled", 14, "user_canceled_follow_me", " stopped following you"));
        s.on("POST", "/api/follow_me/cancel_following", c -> answer(s, c, c.need("follow_me_id"), "canceled", 14, "user_canceled_follow_me", " stopped following you"));
        s.on("POST", "/api/vx1/follow_me/followers", c -> {
            List<JsonObject> pending = new ArrayList<>(), accepted = new ArrayList<>(), ended = new ArrayList<>();
            for (JsonObject i : s.where("follow_invites", i -> Long.valueOf(c.uid()).equals(l(i, "_target")))) {
                JsonObject f = s.get("follow_mes", l(i, "follow_me_id"));
                if (f == null) continue;
                if (!b(f, "is_active")) ended.add(followOut(s, f));
                else if ("pending".equals(s(i, "status"))) pending.add(followOut(s, f));
                else if ("accepted".equals(s(i, "status"))) accepted.add(followOut(s, f));
            }
            List<JsonObject> myAccepted = new ArrayList<>(), myPending = new ArrayList<>();
            JsonObject mine = s.get("follow_mes", l(c.user, "follow_me_id"));
            if (mine != null) for (JsonObject i : invites(s, l(mine, "id"))) {
                JsonObject inv = obj("id", l(i, "id"), "contact", inviteContact(s, i), "status", s(i, "status"),
                        "created_at", s(i, "created_at"), "updated_at", s(i, "updated_at"));
                if ("accepted".equals(s(i, "status"))) myAccepted.add(inv);
                else if ("pending".equals(s(i, "status"))) myPending.add(inv);
            }
            return obj("follow_me_requests_pending", pending, "follow_me_requests_accepted", accepted, "ended_follow_me_requests", ended,
                    "my_follow_me_requests_accepted", myAccepted, "my_follow_me_requests_pending", myPending);
        });
        s.on("GET", "/api/vx1/follow_me/{id}/locations", c -> {
            long id = l(follow(s, c, c.var(0), false), "id");
            Date since = parse(c.q("date"));
            return s.where("locations", x -> Long.valueOf(id).equals(l(x, "follow_me_id"))
                    && (since == null || parse(s(x, "created_at")) == null || !parse(s(x, "created_at")).before(since)));
        });
        s.on("GET", "/api/vx1/follow_me/{id}/sms", c -> {
            JsonObject f = follow(s, c, c.var(0), true);
            // Each one gets the session's page to be sent by SMS from the phone.
            return invites(s, l(f, "id")).stream().filter(i -> l(i, "_target") == null).map(i -> {
                JsonObject ct = inviteContact(s, i);
                ct.addProperty("url", s(f, "shared_url"));
                return ct;
            }).toList();
        });
        s.on("PUT", "/api/vx1/follow_me/{id}/update", c -> {
            JsonObject f = follow(s, c, c.var(0), true);
            f.addProperty("message", c.str("message"));
            f.addProperty("is_changed", true);
            if (c.multipartFile()) {
                f.addProperty("has_photo", true);
                f.addProperty("full_photo", s.baseUrl() + "images/follow_me_" + l(f, "id") + "_" + System.nanoTime() + ".png");
                f.addProperty("thumb", s(f, "full_photo"));
            }
            // is_empty: the session has nothing for its followers to open (no message, no photo).
            f.addProperty("is_empty", (c.str("message") == null || c.str("message").isEmpty()) && !b(f, "has_photo"));
            f.addProperty("updated_at", now());
            for (JsonObject i : invites(s, l(f, "id"))) if (l(i, "_target") != null) s.push(l(i, "_target"), "follow_me_updated");
            return followOut(s, f);
        });
        s.on("POST", "/api/update_location_bulk", c -> {
            for (JsonElement e : a(c.body, "locations")) {
                JsonObject in = e.getAsJsonObject().deepCopy();
                in.remove("userId");
                in.addProperty("_user", c.uid());
                if (!in.has("created_at") || in.get("created_at").isJsonNull()) in.addProperty("created_at", now());
                s.insert("locations", in);
                c.user.add("latitude", in.get("latitude"));
                c.user.add("longitude", in.get("longitude"));
                JsonObject f = s.get("follow_mes", l(in, "follow_me_id"));
                if (f != null && l(f, "user_id") == c.uid()) {
                    f.add("latitude", in.get("latitude"));
                    f.add("longitude", in.get("longitude"));
                    for (JsonObject i : invites(s, l(f, "id"))) {
                        if (l(i, "_target") != null && "accepted".equals(s(i, "status"))) s.push(l(i, "_target"), "follow_me_updated");
                    }
                }
                JsonObject alarm = s.get("alarms", l(in, "alarm_id"));
                if (alarm != null && l(alarm, "_user") == c.uid()) {
                    alarm.add("latitude", in.get("latitude"));
                    alarm.add("longitude", in.get("longitude"));
                }
            }
            return null;
        });

        // notifications and cards
        s.on("POST", "/api/notification/all", c -> {
            Long home = c.lng("home_id");
            List<JsonObject> notifications = s.where("notifications", n -> l(n, "_user") == c.uid() && (home == null || home.equals(l(n, "_home"))));
            Collections.reverse(notifications);
            int limit = c.lng("limit") == null ? 20 : Math.max(1, c.lng("limit").intValue());
            int page = c.lng("page") == null ? 1 : Math.max(1, c.lng("page").intValue());
            int from = Math.min((page - 1) * limit, notifications.size());
            // A trustee request carries its trustee, an alarm its alarm and a follow-me note its
            // session, as the app's Notification model reads them.
            List<JsonObject> notes = notifications.subList(from, Math.min(from + limit, notifications.size())).stream().map(n -> {
                JsonObject o = n.deepCopy();
                JsonObject t = s.get("trustees", l(n, "trustee_id"));
                if (t != null) o.add("trustee", trusteeOut(s, t, c.uid()));
                JsonObject alarm = s.get("alarms", l(n, "alarm_id"));
                if (alarm != null) o.add("alarm", alarmOut(s, alarm));
                JsonObject f = s.get("follow_mes", l(n, "follow_me_id"));
                if (f != null) o.add("follow_me", followOut(s, f));
                return o;
            }).toList();
            return obj("total_entities", notifications.size(), "total_new", notifications.stream().filter(n -> !b(n, "marked")).count(),
                    "total_pages", (notifications.size() + limit - 1) / limit, "page", page, "notes", notes);
        });
        s.on("POST", "/api/notification/counter", c -> s.where("notifications", n -> l(n, "_user") == c.uid() && !b(n, "marked")).size());
        s.on("POST", "/api/notification/mark_as_read", c -> {
            for (JsonObject n : s.where("notifications", n -> l(n, "_user") == c.uid())) n.addProperty("marked", true);
            return null;
        });
        s.on("GET", "/api/v1/appcards", c -> {
            if (s.first("appcards", x -> l(x, "_user") == c.uid()) == null) {
                s.insert("appcards", obj("_user", c.uid(), "card_type", "native_card_add_new_device", "title", "Add a device",
                        "subtitle", "Link up a Sense or a water leak detector", "button", "Add device", "can_be_closed", true, "_closed", false));
            }
            // The Follow Me card (a native card: the app draws it and its texts), one per user; the
            // app shows the user's follow-me invitations just ahead of it.
            if (s.first("appcards", x -> l(x, "_user") == c.uid() && "native_card_follow_me".equals(s(x, "card_type"))) == null) {
                s.insert("appcards", obj("_user", c.uid(), "card_type", "native_card_follow_me", "can_be_closed", false, "_closed", false));
            }
            boolean hasHome = !Homes.homesOf(s, c.uid()).isEmpty();
            return s.where("appcards", x -> l(x, "_user") == c.uid() && !b(x, "_closed")
                    && !(hasHome && "native_card_add_new_device".equals(s(x, "card_type"))));
        });
        // The server's admin adds an app card for a user (a web card with its link, a homes title
        // card, ...): the card's fields as the app reads them, under the admin's token.
        s.open("POST", "/admin/appcards", c -> {
            if (!s.adminToken.equals(c.token)) throw fail(FORBIDDEN, "Only the admin adds app cards");
            JsonObject u = s.userByPhone(c.needStr("phone"));
            if (u == null) throw fail(NOT_FOUND, "User not found");
            JsonObject card = obj("_user", l(u, "id"), "can_be_closed", false, "_closed", false);
            for (String k : APP_CARD_KEYS) if (c.body.has(k)) card.add(k, c.body.get(k));
            return s.insert("appcards", card);
        });
        s.on("POST", "/api/v1/appcards/close", c -> {
            JsonObject card = s.need("appcards", c.need("appcard_id"), "Card");
            if (l(card, "_user") != c.uid() || !b(card, "can_be_closed")) throw fail(FORBIDDEN, "This card cannot be closed");
            card.addProperty("_closed", true);
            return null;
        });
        s.on("GET", "/api/vx1/mdu/incidents", c -> s.where("incidents", x -> l(x, "_user") == c.uid()));

        // support tickets
        s.on("POST", "/api/vx1/tickets/app_ticket", c -> {
            String message = c.needStr("message");
            JsonObject imp = s.get("imps", c.lng("imp_id")), wld = s.get("wlds", c.lng("honeywell_device_id"));
            JsonObject device = imp == null && wld == null ? null : obj("category", "app", "status", "open", "from_app", true,
                    "created_at", now(), "imp", imp, "wld", wld, "close_rule", null);
            JsonObject t = s.insert("tickets", obj("message", message, "created_at", now(), "device_ticket", device, "_user", c.uid()));
            if (device != null) device.add("id", t.get("id"));
            return null;
        });
        s.on("GET", "/api/vx1/tickets/app_messages", c -> {
            List<JsonObject> tickets = s.where("tickets", t -> l(t, "_user") == c.uid()).stream()
                    .map(t -> { JsonObject o = t.deepCopy(); o.add("user", s.userOut(c.user, null)); return o; }).toList();
            tickets = new ArrayList<>(tickets);
            Collections.reverse(tickets);
            return paged(tickets, c.qi("page", 1), c.qi("limit", 20));
        });
    }

    // ---- trustees ----

    private static JsonObject addTrustee(SftyServer s, Ctx c, JsonObject in, boolean followMe, boolean sms) {
        String phone = phone(s(in, "phone"));
        if (phone == null) throw fail(BAD, "The phone number is not valid");
        if (phone.equals(s(c.user, "phone"))) throw fail(BAD, "You cannot add yourself");
        JsonObject t = s.first("trustees", x -> l(x, "_owner") == c.uid() && phone.equals(s(x, "_phone")));
        if (t == null) {
            JsonObject u = s.userByPhone(phone);
            t = s.insert("trustees", obj("_owner", c.uid(), "_target", u == null ? null : uid(u), "_phone", phone,
                    "_f_name", s(in, "f_name"), "_l_name", s(in, "l_name"), "status", "pending", "notify_by_sms", true,
                    "notify_by_email", false, "notify_by_apn", u != null, "follow_me", followMe, "created_at", now()));
            if (u != null) {
                s.notify(uid(u), 1, "invite_trustee", "Trustee request", fullName(c.user) + " asks you to be their trustee", null, "trustee_id", l(t, "id"));
            } else {
                s.sms(phone, fullName(c.user) + " added you as a trustee in SFTY. Get the app to answer.");
            }
        }
        if (followMe) t.addProperty("follow_me", true);
        if (sms) t.addProperty("notify_by_sms", true);
        return t;
    }

    private static JsonObject ownTrustee(SftyServer s, Ctx c, long id) {
        JsonObject t = s.need("trustees", id, "Trustee");
        if (l(t, "_owner") != c.uid()) throw fail(FORBIDDEN, "This trustee belongs to someone else");
        return t;
    }

    private static List<JsonObject> alarmTrustees(SftyServer s, long owner) {
        return s.where("trustees", t -> l(t, "_owner") == owner && ("accepted".equals(s(t, "status")) || l(t, "_target") == null));
    }

    /** The first id of the contacts of people without the app (users' contacts carry the user's id). */
    static final long CONTACT_ID_OFFSET = 1_000_000L;

    /** The other party of a trustee row: the trustee for its owner, the owner for the trustee. */
    static JsonObject contactOfTrustee(SftyServer s, JsonObject t, boolean ownerView) {
        JsonObject u = s.user(ownerView ? l(t, "_target") : l(t, "_owner"));
        if (u != null) return contactOf(u);
        String f = s(t, "_f_name") == null ? "" : s(t, "_f_name"), ln = s(t, "_l_name") == null ? "" : s(t, "_l_name");
        // A person without the app is a contact of the trustee row; its id is kept apart from the users' ids.
        return obj("contact_id", CONTACT_ID_OFFSET + l(t, "id"), "f_name", f, "l_name", ln, "full_name", (f + " " + ln).trim(), "phone", s(t, "_phone"),
                "phone_is_valid", true, "status", "sms", "has_avatar", false);
    }

    static JsonObject trusteeOut(SftyServer s, JsonObject t, long viewer) {
        boolean ownerView = l(t, "_owner") == viewer;
        boolean registered = l(t, "_target") != null;
        JsonObject o = t.deepCopy();
        o.addProperty("user_id", l(t, "_owner"));
        o.add("registered_user_id", t.get("_target"));
        o.addProperty("phone", ownerView ? s(t, "_phone") : s(s.user(l(t, "_owner")), "phone"));
        o.add("contact", contactOfTrustee(s, t, ownerView));
        o.addProperty("has_apn", registered);
        o.addProperty("has_sms", true);
        o.addProperty("has_email", false);
        o.addProperty("has_fb", false);
        o.addProperty("notify_by_fb", false);
        return o;
    }

    // ---- alarms and follow-me ----

    private static JsonObject alarmOut(SftyServer s, Ctx c, long id) {
        JsonObject a = s.need("alarms", id, "Alarm");
        long owner = l(a, "_user");
        if (owner != c.uid() && s.first("trustees", t -> l(t, "_owner") == owner && Long.valueOf(c.uid()).equals(l(t, "_target"))) == null) {
            throw fail(FORBIDDEN, "You are not a trustee of this user");
        }
        return alarmOut(s, a);
    }

    private static JsonObject alarmOut(SftyServer s, JsonObject a) {
        JsonObject o = a.deepCopy();
        JsonObject owner = s.user(l(a, "_user"));
        o.add("user", owner == null ? null : s.userOut(owner, null));
        return o;
    }

    private static List<JsonObject> invites(SftyServer s, long followMeId) {
        return s.where("follow_invites", i -> l(i, "follow_me_id") == followMeId);
    }

    private static JsonObject inviteContact(SftyServer s, JsonObject i) {
        JsonObject t = s.get("trustees", l(i, "_trustee"));
        JsonObject u = s.user(l(i, "_target"));
        return u != null ? contactOf(u) : t != null ? contactOfTrustee(s, t, true) : obj("phone", s(i, "_phone"));
    }

    private static JsonObject follow(SftyServer s, Ctx c, long id, boolean ownerOnly) {
        JsonObject f = s.need("follow_mes", id, "Follow-me session");
        boolean owner = l(f, "user_id") == c.uid();
        if (owner) return f;
        if (ownerOnly || s.first("follow_invites", i -> l(i, "follow_me_id") == id && Long.valueOf(c.uid()).equals(l(i, "_target"))) == null) {
            throw fail(FORBIDDEN, "This follow-me session belongs to someone else");
        }
        return f;
    }

    private static Object answer(SftyServer s, Ctx c, long id, String status, int pushType, String logType, String text) {
        JsonObject f = follow(s, c, id, false);
        JsonObject i = s.first("follow_invites", x -> l(x, "follow_me_id") == id && Long.valueOf(c.uid()).equals(l(x, "_target")));
        if (i == null) throw fail(FORBIDDEN, "You were not invited to this session");
        i.addProperty("status", status);
        i.addProperty("updated_at", now());
        s.notify(l(f, "user_id"), pushType, logType, "Follow me", fullName(c.user) + text, null, "follow_me_id", id, "sender_id", c.uid());
        s.push(l(f, "user_id"), "follow_me_updated");
        return null;
    }

    static JsonObject followOut(SftyServer s, JsonObject f) {
        JsonObject o = f.deepCopy();
        JsonObject owner = s.user(l(f, "user_id"));
        o.add("user", owner == null ? null : s.userOut(owner, null));
        o.add("contact", owner == null ? null : contactOf(owner));
        o.addProperty("user_name", owner == null ? null : fullName(owner));
        JsonArray followers = new JsonArray(), info = new JsonArray(), details = new JsonArray();
        for (JsonObject i : invites(s, l(f, "id"))) {
            followers.add(s(i, "_phone"));
            JsonObject ct = inviteContact(s, i);
            if ("accepted".equals(s(i, "status")) || "pending".equals(s(i, "status"))) info.add(obj("contact", ct));
            details.add(obj("id", l(i, "id"), "status", s(i, "status"), "created_at", s(i, "created_at"), "updated_at", s(i, "updated_at"), "contact", ct));
        }
        o.add("followers", followers);
        o.add("followers_info", info);
        o.add("track_me_details", details);
        List<JsonObject> locs = s.where("locations", x -> l(f, "id").equals(l(x, "follow_me_id")));
        if (!locs.isEmpty()) o.add("last_location", locs.get(locs.size() - 1));
        Date start = parse(s(f, "created_at")), end = s(f, "ended_at") == null ? new Date() : parse(s(f, "ended_at"));
        o.addProperty("seconds_elapsed", start == null ? 0 : (end.getTime() - start.getTime()) / 1000);
        return o;
    }

    static Date parse(String date) {
        if (date == null) return null;
        for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss"}) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            try { return f.parse(date.replace(' ', '+')); } catch (ParseException ignored) { }
        }
        return null;
    }
}
