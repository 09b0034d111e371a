// Stand-in for the app's backend: the MDU installer endpoints (InstallerApi, InstallationReportApi
// of api/*.java) over the agreements, each with its own address, apartments and common areas.
package sfty.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.*;

import static sfty.server.SftyServer.*;

final class Installer {
    private Installer() { }

    /** The seeded agreement (MDU group 1): one address, one building, four apartments, two common areas. */
    static void seed(SftyServer s) {
        JsonObject b = addAgreement(s, "Parkveien Borettslag", "Parkveien", "12", "0350", "Oslo", "H0101", "H0102", "H0201", "H0202");
        s.insert("areas", obj("name", "Basement", "floor", -1, "_building", l(b, "id")));
        s.insert("areas", obj("name", "Stairway", "floor", 1, "_building", l(b, "id")));
    }

    /** An agreement (MDU group) with one address and one building holding these apartments; returns the building. */
    static JsonObject addAgreement(SftyServer s, String name, String street, String number, String zip, String city, String... apartments) {
        JsonObject g = s.insert("agreements", obj("mdu_group_name", name, "title", street + " " + number + ", " + zip + " " + city,
                "image", null, "_favs", new JsonArray()));
        JsonObject a = s.insert("addresses", obj("mdu_id", 1, "street", street, "number", number, "zip", zip, "city", city, "_group", l(g, "id")));
        JsonObject b = s.insert("buildings", obj("index_number", 1, "mdu_id", 1, "name", street + " " + number, "mdu_address_id", l(a, "id")));
        for (String n : apartments) {
            s.insert("apartments", obj("mdu_id", 1, "number", n, "address", street + " " + number, "home_id", null, "_building", l(b, "id")));
        }
        return b;
    }

    static JsonObject mdu(SftyServer s) {
        return obj("id", 1, "name", "Parkveien Borettslag", "description", "Housing cooperative", "street", "Parkveien", "number", "12",
                "zip", "0350", "city", "Oslo", "countryName", "Norway", "avatar", null, "avatar2x", null,
                "fire_instructions", "Leave the building by the nearest exit and call 110.", "fire_instructions_link", s.baseUrl() + "pages/fire_instructions",
                "fire_department_phone", "110", "alarm_central_subscription", obj("id", 1, "title", "Alarm central"));
    }

    /**
     * The actions of an incident that the MDU's alarm system opens for this user: the one of the
     * place where it went off, the user's apartment (one whose home they belong to) or, for a user
     * who lives in none, the first common area.
     */
    static JsonArray incidentActions(SftyServer s, long userId) {
        JsonObject apt = s.first("apartments", x -> Homes.members(s, l(x, "home_id")).contains(userId));
        JsonObject area = apt == null ? s.first("areas", x -> true) : null;
        JsonArray actions = new JsonArray();
        actions.add(obj("timestamp", now(), "enabled", true, "updated_at", now(),
                "mdu_apartment", apt == null ? null : obj("id", l(apt, "id"), "number", s(apt, "number"), "address", street(s, apt)),
                "mdu_common_area", area == null ? null : commonArea(s, area)));
        return actions;
    }

    /** A common area as incidents and leak alarms name it: its id, name and the street address of its building. */
    static JsonObject commonArea(SftyServer s, JsonObject area) {
        return obj("id", l(area, "id"), "name", s(area, "name"), "address", street(s, area));
    }

    /** The street and number of an apartment's or common area's building. */
    private static String street(SftyServer s, JsonObject zone) {
        JsonObject a = s.get("addresses", addressOf(s, zone));
        return a == null ? null : s(a, "street") + " " + s(a, "number");
    }

    static void register(SftyServer s) {
        s.on("GET", "/api/vx1/agreements/installer/search_installer_groups", c -> {
            if (!b(c.user, "is_installer")) return new JsonArray();
            String q = c.q("query") == null ? "" : c.q("query").toLowerCase(Locale.ROOT);
            boolean favs = "true".equals(c.q("favs"));
            return s.where("agreements", g -> (s(g, "mdu_group_name") + " " + s(g, "title")).toLowerCase(Locale.ROOT).contains(q)
                    && favs == a(g, "_favs").contains(json(c.uid()))).stream()
                    .map(g -> obj("mdu_group_id", l(g, "id"), "mdu_group_name", s(g, "mdu_group_name"), "title", s(g, "title"))).toList();
        });
        s.on("POST", "/api/vx1/installer/agreements/{id}/favorite", c -> {
            JsonArray f = a(agreement(s, c, c.var(0)), "_favs");
            if (!f.contains(json(c.uid()))) f.add(c.uid());
            return null;
        });
        s.on("POST", "/api/vx1/installer/agreements/{id}/un_favorite", c -> { a(agreement(s, c, c.var(0)), "_favs").remove(json(c.uid())); return null; });
        s.on("GET", "/api/vx1/agreements/{id}/installer/agreement_info", c -> {
            JsonObject g = agreement(s, c, c.var(0));
            return obj("id", l(g, "id"), "title", s(g, "mdu_group_name"), "image", s(g, "image"), "install_progress_areas", true,
                    "install_progress_apartments", true, "install_wld_progress_areas", true, "install_wld_progress_apartments", true);
        });
        s.on("GET", "/api/vx1/agreements/{id}/installer/progress", c -> progress(s, agreement(s, c, c.var(0)), "imps"));
        s.on("GET", "/api/vx1/agreements/{id}/installer/wld_progress", c -> progress(s, agreement(s, c, c.var(0)), "wlds"));
        s.on("GET", "/api/vx1/installer/installer_warnings", c -> {
            installer(c);
            List<JsonObject> warnings = new ArrayList<>();
            for (JsonObject z : s.all("zone_comments")) {
                boolean apt = "apartment".equals(s(z, "_zone_type"));
                JsonObject zone = s.get(apt ? "apartments" : "areas", l(z, "_zone"));
                // The warning's text, as the server words it: the zone and the installer's comment.
                String message = "Zone issue in " + (apt ? "apartment " + s(zone, "number") : "common area " + s(zone, "name"))
                        + (s(z, "comment") == null || s(z, "comment").isEmpty() ? "" : ": " + s(z, "comment"));
                warnings.add(obj("id", l(z, "id"), "created_at", s(z, "created_at"), "mdu_address_id", addressOf(s, zone), "mdu_group_id", l(z, "_group"),
                        "message", message, "message_key", "installer_warning_zone_issue", "zone_id", l(z, "_zone"), "zone_type", s(z, "_zone_type")));
            }
            Collections.reverse(warnings);
            return paged(warnings, c.qi("page", 1), c.qi("limit", 20));
        });
        s.on("GET", "/api/vx1/agreements/{id}/installer/follow_up", c -> {
            JsonObject g = agreement(s, c, c.var(0));
            List<JsonObject> followUp = new ArrayList<>();
            for (JsonObject apt : s.where("apartments", x -> inAgreement(s, x, g))) if (!comments(s, "apartment", l(apt, "id")).isEmpty()) {
                followUp.add(obj("mdu_apartment", apartmentOut(s, apt), "mdu_common_area", null, "mdu_floor_id", null, "mdu_address_id", addressOf(s, apt)));
            }
            for (JsonObject area : s.where("areas", x -> inAgreement(s, x, g))) if (!comments(s, "area", l(area, "id")).isEmpty()) {
                followUp.add(obj("mdu_apartment", null, "mdu_common_area", areaOut(s, area), "mdu_floor_id", l(area, "id"), "mdu_address_id", addressOf(s, area)));
            }
            return paged(followUp, c.qi("page", 1), c.qi("limit", 20));
        });
        s.on("GET", "/api/vx1/agreements/{id}/installer_logs", c -> {
            JsonObject g = agreement(s, c, c.var(0));
            List<JsonObject> logs = s.where("installer_logs", x -> l(g, "id").equals(l(x, "_group")));
            Collections.reverse(logs);
            return paged(logs, c.qi("page", 1), c.qi("limit", 20));
        });
        s.on("GET", "/api/vx1/agreements/{id}/installer/addresses", c -> {
            JsonObject g = agreement(s, c, c.var(0));
            return s.where("addresses", a -> l(g, "id").equals(l(a, "_group")));
        });
        s.on("GET", "/api/vx1/installer/agreements/{id}/addresses/{a}", c -> address(s, c, c.var(0), c.var(1)));
        s.on("GET", "/api/vx1/agreements/{id}/installer/addresses/{a}/apartments", c -> buildings(s, c, true));
        s.on("GET", "/api/vx1/agreements/{id}/installer/addresses/{a}/common_areas", c -> buildings(s, c, false));
        s.on("POST", "/api/vx1/installer/agreements/{id}/zone_comments", c -> {
            JsonObject g = agreement(s, c, c.var(0));
            Long apt = c.lng("mdu_apartment_id"), area = c.lng("mdu_common_area_id");
            if (apt == null && area == null) throw fail(BAD, "mdu_apartment_id or mdu_common_area_id is required");
            String type = apt != null ? "apartment" : "area";
            long zone = apt != null ? apt : area;
            if (!inAgreement(s, s.need(apt != null ? "apartments" : "areas", zone, "Zone"), g)) throw fail(NOT_FOUND, "Zone not found in this agreement");
            s.insert("zone_comments", obj("category", c.needStr("category"), "comment", c.str("comment"), "created_at", now(),
                    "_group", l(g, "id"), "_zone", zone, "_zone_type", type, "_user", c.uid()));
            // The log names the zone (apartment number, area name) and the category by the text the server serves for it.
            String place = apt != null ? s(s.get("apartments", zone), "number") : s(s.get("areas", zone), "name");
            log(s, l(g, "id"), fullName(c.user) + " reported an issue in " + type + " " + place + ": " + Seed.text(c.needStr("category")));
            s.faye.publish("/installer/" + type + "/" + zone, obj("type", "zone_comment_added"));
            return null;
        });
        s.on("GET", "/api/vx1/installer/agreements/{id}/zone_comments/apartment/{z}", c -> { agreement(s, c, c.var(0)); return comments(s, "apartment", c.var(1)); });
        s.on("GET", "/api/vx1/installer/agreements/{id}/zone_comments/area/{z}", c -> { agreement(s, c, c.var(0)); return comments(s, "area", c.var(1)); });
        s.on("GET", "/api/v1/mdu_address/{a}/installation_progress", c -> {
            installer(c);
            JsonObject a = s.need("addresses", c.var(0), "Address");
            List<JsonObject> zones = zones(s, x -> l(a, "id").equals(addressOf(s, x)));
            int wlds = 0, senses = 0;
            for (JsonObject z : zones) {
                if (!devices(s, z, "wlds").isEmpty()) wlds++;
                if (!devices(s, z, "imps").isEmpty()) senses++;
            }
            return obj("total", zones.size(), "installed", senses, "wld_total", zones.size(), "wld_installed", wlds);
        });
        s.on("GET", "/api/vx1/installer/agreements/{id}/search_devices", c -> {
            JsonObject g = agreement(s, c, c.var(0));
            String q = c.q("q") == null ? "" : c.q("q").toLowerCase(Locale.ROOT);
            List<JsonObject> imps = new ArrayList<>(), wlds = new ArrayList<>();
            for (JsonObject z : zones(s, g)) {
                for (JsonObject d : devices(s, z, "imps")) if (matches(d, q, "title")) imps.add(problem(s, d, z, "imp", 0));
                for (JsonObject d : devices(s, z, "wlds")) if (matches(d, q, "name")) wlds.add(problem(s, d, z, "wld", 0));
            }
            return obj("imps", imps, "wlds", wlds);
        });
        s.on("GET", "/api/vx1/agreements/{id}/installer/problem_devices", c -> problems(s, c, "imps"));
        s.on("GET", "/api/vx1/installer/agreements/{id}/problem_wld_devices", c -> problems(s, c, "wlds"));
        s.on("GET", "/api/vx1/agreements/{id}/zone_stats", c -> {
            JsonObject g = agreement(s, c, c.var(0));
            int online = 0, offline = 0, notInstalled = 0, devices = 0, apartments = 0;
            List<JsonObject> zones = zones(s, g);
            for (JsonObject z : zones) {
                if ("apartment".equals(s(z, "type"))) apartments++;
                List<JsonObject> d = new ArrayList<>(devices(s, z, "imps"));
                d.addAll(devices(s, z, "wlds"));
                if (d.isEmpty()) notInstalled++;
                for (JsonObject x : d) { devices++; if (b(x, "is_connected")) online++; else offline++; }
            }
            return obj("online", online, "offline", offline, "issued", s.where("zone_comments", x -> l(g, "id").equals(l(x, "_group"))).size(),
                    "not_installed", notInstalled, "apartments", apartments, "areas", zones.size() - apartments, "devices", devices, "alarm_groups", 1);
        });
        s.on("GET", "/api/vx1/agreements/{id}/installation_report/active", c -> {
            JsonObject g = agreement(s, c, c.var(0));
            int zones = 0, installed = 0, imps = 0, impsOn = 0, wlds = 0, wldsOn = 0;
            for (JsonObject z : zones(s, g)) {
                zones++;
                List<JsonObject> i = devices(s, z, "imps"), w = devices(s, z, "wlds");
                if (!i.isEmpty() || !w.isEmpty()) installed++;
                imps += i.size(); wlds += w.size();
                impsOn += (int) i.stream().filter(x -> b(x, "is_connected")).count();
                wldsOn += (int) w.stream().filter(x -> b(x, "is_connected")).count();
            }
            return obj("id", l(g, "id"), "created_at", s(g, "_report_at") == null ? now() : s(g, "_report_at"), "stats", obj(
                    "installed_zones", installed, "non_installed_zones", zones - installed, "smoke_detectors_installed", imps,
                    "smoke_detectors_online", impsOn, "smoke_detectors_offline", imps - impsOn, "wld_detectors_installed", wlds,
                    "wld_detectors_online", wldsOn, "wld_detectors_offline", wlds - wldsOn));
        });
        s.on("POST", "/api/vx1/agreements/{id}/installation_report/finish_installation", c -> {
            JsonObject g = agreement(s, c, c.var(0));
            g.addProperty("_report_at", now());
            log(s, l(g, "id"), fullName(c.user) + " finished the installation");
            return null;
        });
        s.on("POST", "/api/vx1/agreements/{id}/upload_image", c -> {
            JsonObject g = agreement(s, c, c.var(0));
            if (!c.multipartFile()) throw fail(BAD, "file is required");
            g.addProperty("image", s.baseUrl() + "images/agreement_" + l(g, "id") + "_" + System.nanoTime() + ".png");
            log(s, l(g, "id"), fullName(c.user) + " uploaded the signed agreement");
            return null;
        });
        s.on("DELETE", "/api/vx1/agreements/{id}/delete_image", c -> { agreement(s, c, c.var(0)).add("image", null); return null; });

        // residents of apartments and MDU invitations
        s.on("POST", "/api/mdu/add_contact_to_apartment", c -> {
            installer(c);
            JsonObject apt = s.need("apartments", c.need("mdu_apartment_id"), "Apartment");
            JsonObject in = o(c.body, "contact") != null ? o(c.body, "contact") : c.body;
            // {contact_id, mdu_apartment_id}: an existing user (the contact's id) is added by the
            // name and phone the server holds for them.
            if (c.lng("contact_id") != null && s(in, "phone") == null) {
                JsonObject known = s.need("users", c.lng("contact_id"), "Contact");
                in = obj("f_name", s(known, "f_name"), "l_name", s(known, "l_name"), "phone", s(known, "phone"));
            }
            String phone = phone(s(in, "phone"));
            // As the server's phone check (registration's validate_phone): 6 to 15 digits.
            if (phone == null || phone.length() < 7 || phone.length() > 16) throw fail(BAD, "The phone number is not valid");
            JsonObject pc = s.insert("pre_contacts", obj("f_name", s(in, "f_name"), "l_name", s(in, "l_name"), "phone", phone,
                    "_apartment", l(apt, "id")));
            invite(s, apt, pc);
            log(s, groupOf(s, apt), fullName(c.user) + " added a resident to apartment " + s(apt, "number"));
            return preContactOut(pc);
        });
        s.on("POST", "/api/vx1/mdu/{apt}/apartment_pre_contacts/{pc}/update_pre_contact", c -> {
            installer(c);
            JsonObject pc = preContact(s, c);
            for (String k : new String[]{"f_name", "l_name"}) if (c.str(k) != null) pc.addProperty(k, c.str(k));
            if (phone(c.str("phone")) != null) pc.addProperty("phone", phone(c.str("phone")));
            return preContactOut(pc);
        });
        s.on("DELETE", "/api/vx1/mdu/{apt}/apartment_pre_contacts/{pc}", c -> { installer(c); s.delete("pre_contacts", l(preContact(s, c), "id")); return null; });
        s.on("POST", "/api/v4/apartment/remove_contact", c -> {
            JsonObject apt = s.need("apartments", c.need("mdu_apartment_id"), "Apartment");
            Long contact = c.lng("contact_id");
            JsonObject h = s.get("homes", l(apt, "home_id"));
            if (h != null && contact != null) {
                for (JsonObject hc : s.where("home_contacts", x -> l(x, "home_id").equals(l(h, "id")) && contact.equals(l(x, "_user")))) {
                    s.delete("home_contacts", l(hc, "id"));
                    s.push(contact, "home_deleted", "home_id", l(h, "id"));
                }
            }
            s.faye.publish("/installer/apartment/" + l(apt, "id"), obj("type", "contacts_changed"));
            return null;
        });
        s.on("POST", "/api/mdu/invitations", c -> raw(obj("result", obj("mdu_invitations", invitationsOf(s, c.uid(), null)))));
        s.on("POST", "/api/v4/mdu/accept_mdu_invitation", c -> {
            Long action = c.lng("mdu_action_id");
            JsonObject inv = s.first("mdu_invitations", x -> l(x, "_user") == c.uid()
                    && (action == null ? l(x, "mdu_apartment_id").equals(c.lng("mdu_apartment_id")) : action.equals(l(x, "id"))));
            if (inv == null) throw fail(NOT_FOUND, "Invitation not found");
            JsonObject apt = s.need("apartments", l(inv, "mdu_apartment_id"), "Apartment");
            s.delete("mdu_invitations", l(inv, "id"));
            // The resident now has the app: their pre-contact in the apartment gives way to them.
            for (JsonObject pc : s.where("pre_contacts", x -> l(x, "_apartment").equals(l(apt, "id")) && Objects.equals(s(x, "phone"), s(c.user, "phone")))) {
                s.delete("pre_contacts", l(pc, "id"));
            }
            JsonObject h = s.get("homes", l(apt, "home_id"));
            if (h == null) {
                h = Homes.createHome(s, c.uid(), "Apartment " + s(apt, "number"), null, null);
                h.addProperty("_apartment", l(apt, "id"));
                h.addProperty("address", s(apt, "address"));
                apt.addProperty("home_id", l(h, "id"));
            } else if (Homes.member(s, h, c.uid()) == null) {
                JsonArray roles = new JsonArray();
                roles.add(2); roles.add(3); roles.add(4);
                s.insert("home_contacts", obj("home_id", l(h, "id"), "_user", c.uid(), "_phone", s(c.user, "phone"), "accepted", true,
                        "contact_type_id", 1, "home_roles", roles, "priority", Homes.contactsOf(s, h).size() + 1, "lives_alone", false, "created_at", now()));
                s.push(c.uid(), "home_created", "home_id", l(h, "id"));
                Homes.tellMembers(s, l(h, "id"), "home_contacts_changed", "home_id", l(h, "id"));
            }
            s.push(c.uid(), "mdu_invites_changed");
            s.faye.publish("/installer/apartment/" + l(apt, "id"), obj("type", "contacts_changed"));
            return null;
        });
        s.on("POST", "/api/mdu/{id}/app_mdu_info", c -> {
            if (c.var(0) != 1) throw fail(NOT_FOUND, "MDU not found");
            return mdu(s);
        });
        s.on("POST", "/api/mdu/accept_firmware", c -> {
            s.insert("firmware_acceptances", obj("firmware_acceptance_id", c.need("firmware_acceptance_id"), "_user", c.uid(), "accepted_at", now()));
            return null;
        });
    }

    /** Called when a device is linked; logs it and tells the installer socket of the zone. */
    static void deviceInstalled(SftyServer s, long by, Long apartment, Long area, String what) {
        if (apartment == null && area == null) return;
        String type = apartment != null ? "apartment" : "area";
        long zone = apartment != null ? apartment : area;
        JsonObject z = s.get(apartment != null ? "apartments" : "areas", zone);
        log(s, groupOf(s, z), fullName(s.user(by)) + " installed " + what + " in " + type + " " + (z == null ? zone : s(z, apartment != null ? "number" : "name")));
        s.faye.publish("/installer/" + type + "/" + zone, obj("type", "device_added"));
    }

    static List<JsonObject> invitationsOf(SftyServer s, long uid, Long homeId) {
        return s.where("mdu_invitations", x -> l(x, "_user") == uid && (homeId == null || homeId.equals(l(x, "home_id"))));
    }

    private static void invite(SftyServer s, JsonObject apt, JsonObject pc) {
        JsonObject u = s.userByPhone(s(pc, "phone"));
        if (u == null) {
            s.sms(s(pc, "phone"), "You are invited to SFTY for apartment " + s(apt, "number") + ", Parkveien 12. Get the app to join.");
            return;
        }
        JsonObject inv = s.insert("mdu_invitations", obj("mdu_apartment_id", l(apt, "id"), "name", "Parkveien Borettslag", "avatar2x", null,
                "apartment_number", s(apt, "number"), "home_id", l(apt, "home_id"), "number", "12", "street", "Parkveien", "city", "Oslo",
                "zip", "0350", "description", "Housing cooperative", "_user", uid(u)));
        s.notify(uid(u), 60, "invite_to_mdu", "Parkveien Borettslag", "You are invited to apartment " + s(apt, "number"), l(apt, "home_id"),
                "mdu_action_id", l(inv, "id"), "mdu_apartment_id", l(apt, "id"));
        s.push(uid(u), "mdu_invites_changed");
    }

    private static void installer(Ctx c) {
        if (!b(c.user, "is_installer")) throw fail(FORBIDDEN, "Only installers can do this");
    }

    private static JsonObject agreement(SftyServer s, Ctx c, long id) {
        installer(c);
        return s.need("agreements", id, "Agreement");
    }

    /** The agreement's address; it fails when the address is not the agreement's. */
    private static JsonObject address(SftyServer s, Ctx c, long agreement, long address) {
        JsonObject g = agreement(s, c, agreement), a = s.need("addresses", address, "Address");
        if (!l(g, "id").equals(l(a, "_group"))) throw fail(NOT_FOUND, "Address not found in this agreement");
        return a;
    }

    /** The address of an apartment or common area row: the one of its building. */
    private static Long addressOf(SftyServer s, JsonObject zone) {
        JsonObject b = zone == null ? null : s.get("buildings", l(zone, "_building"));
        return b == null ? null : l(b, "mdu_address_id");
    }

    /** The agreement an apartment or common area row belongs to: its address's. */
    private static Long groupOf(SftyServer s, JsonObject zone) {
        JsonObject a = s.get("addresses", addressOf(s, zone));
        return a == null ? null : l(a, "_group");
    }

    private static boolean inAgreement(SftyServer s, JsonObject zone, JsonObject g) {
        return l(g, "id").equals(groupOf(s, zone));
    }

    private static void log(SftyServer s, Long group, String message) {
        s.insert("installer_logs", obj("message", message, "created_at", now(), "_group", group));
    }

    private static List<JsonObject> zones(SftyServer s, JsonObject g) {
        return zones(s, x -> inAgreement(s, x, g));
    }

    /** The apartments and common areas the filter takes, as zones. */
    private static List<JsonObject> zones(SftyServer s, java.util.function.Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject apt : s.where("apartments", which)) {
            out.add(obj("type", "apartment", "id", l(apt, "id"), "home_id", l(apt, "home_id"), "name", s(apt, "number"), "_address", addressOf(s, apt)));
        }
        for (JsonObject area : s.where("areas", which)) out.add(obj("type", "area", "id", l(area, "id"), "name", s(area, "name"), "_address", addressOf(s, area)));
        return out;
    }

    private static List<JsonObject> devices(SftyServer s, JsonObject zone, String table) {
        Long id = l(zone, "id"), home = l(zone, "home_id");
        if ("area".equals(s(zone, "type"))) {
            return s.where(table, d -> id.equals(l(d, table.equals("imps") ? "_area" : "mdu_common_area_id")));
        }
        return home == null ? List.of() : s.where(table, d -> home.equals(l(d, "home_id")));
    }

    private static JsonObject progress(SftyServer s, JsonObject g, String table) {
        List<JsonObject> zones = zones(s, g);
        int missing = 0;
        for (JsonObject z : zones) if (devices(s, z, table).isEmpty()) missing++;
        return obj("id", l(g, "id"), "title", s(g, "mdu_group_name"), "zones", zones.size(), "stats_non_installed", missing);
    }

    private static List<JsonObject> comments(SftyServer s, String type, long zone) {
        return s.where("zone_comments", z -> type.equals(s(z, "_zone_type")) && l(z, "_zone") == zone);
    }

    private static Object buildings(SftyServer s, Ctx c, boolean apartments) {
        address(s, c, c.var(0), c.var(1));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.where("buildings", x -> l(x, "mdu_address_id") == c.var(1))) {
            JsonObject o = b.deepCopy();
            JsonArray list = new JsonArray();
            for (JsonObject z : s.where(apartments ? "apartments" : "areas", x -> l(x, "_building").equals(l(b, "id")))) {
                list.add(apartments ? apartmentOut(s, z) : areaOut(s, z));
            }
            o.add(apartments ? "mdu_apartments" : "mdu_common_areas", list);
            out.add(o);
        }
        return out;
    }

    private static JsonObject apartmentOut(SftyServer s, JsonObject apt) {
        JsonObject o = apt.deepCopy();
        JsonObject h = s.get("homes", l(apt, "home_id"));
        JsonArray contacts = new JsonArray(), pre = new JsonArray();
        if (h != null) for (long m : Homes.members(s, l(h, "id"))) contacts.add(contactOf(s.user(m)));
        for (JsonObject pc : s.where("pre_contacts", x -> l(x, "_apartment").equals(l(apt, "id")))) pre.add(preContactOut(pc));
        boolean installed = h != null && (!s.where("imps", d -> l(h, "id").equals(l(d, "home_id"))).isEmpty()
                || !s.where("wlds", d -> l(h, "id").equals(l(d, "home_id"))).isEmpty());
        o.addProperty("status", installed ? "installed" : "not_installed");
        o.add("contacts", contacts);
        o.add("pre_contacts", pre);
        // The apartment's devices come with its home (Home.imps / Home.wlds), as the residence screen lists them.
        o.add("home", h == null ? null : obj("id", l(h, "id"), "title", s(h, "title"),
                "imps", json(s.where("imps", d -> l(h, "id").equals(l(d, "home_id")))),
                "wlds", json(s.where("wlds", d -> l(h, "id").equals(l(d, "home_id"))))));
        return o;
    }

    private static JsonObject areaOut(SftyServer s, JsonObject area) {
        JsonObject o = area.deepCopy();
        JsonObject zone = obj("type", "area", "id", l(area, "id"));
        o.add("imps", json(devices(s, zone, "imps")));
        o.add("wlds", json(devices(s, zone, "wlds")));
        return o;
    }

    private static Object problems(SftyServer s, Ctx c, String table) {
        JsonObject g = agreement(s, c, c.var(0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject z : zones(s, g)) {
            for (JsonObject d : devices(s, z, table)) if (!b(d, "is_connected")) out.add(problem(s, d, z, table.equals("imps") ? "imp" : "wld", 1));
        }
        return out;
    }

    private static JsonObject problem(SftyServer s, JsonObject d, JsonObject zone, String type, int issue) {
        String name = type.equals("imp") ? s(d, "title") : s(d, "name");
        JsonObject a = s.get("addresses", l(zone, "_address"));
        return obj("id", l(d, "id"), "device_name", name, "name", s(zone, "name"), "addresses", a == null ? null : s(a, "street") + " " + s(a, "number"),
                "issue_type", issue, "type", type, "zone_id", l(zone, "id"), "address_id", l(zone, "_address"));
    }

    private static boolean matches(JsonObject d, String q, String nameKey) {
        return (nz(s(d, nameKey)) + " " + nz(s(d, "mac")) + " " + nz(s(d, "_mac"))).toLowerCase(Locale.ROOT).contains(q);
    }

    private static String nz(String v) { return v == null ? "" : v; }

    private static JsonObject preContact(SftyServer s, Ctx c) {
        JsonObject pc = s.need("pre_contacts", c.var(1), "Resident");
        if (l(pc, "_apartment") != c.var(0)) throw fail(NOT_FOUND, "Resident not found in this apartment");
        return pc;
    }

    private static JsonObject preContactOut(JsonObject pc) {
        String f = s(pc, "f_name") == null ? "" : s(pc, "f_name"), ln = s(pc, "l_name") == null ? "" : s(pc, "l_name");
        return obj("contact_id", l(pc, "id"), "id", l(pc, "id"), "f_name", f, "l_name", ln, "full_name", (f + " " + ln).trim(),
                "phone", s(pc, "phone"), "phone_is_valid", true, "status", "pre_contact", "apartment", s(pc, "_apartment"));
    }

}
