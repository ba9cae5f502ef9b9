/*
 * The stand-in for the cloud backend (not the real service): the advanced parental-control
 * routes (profiles, their restrictions, and the household's default restrictions).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

import static standin.Json.bool;
import static standin.Json.each;
import static standin.Json.list;
import static standin.Json.num;
import static standin.Json.obj;
import static standin.Json.section;
import static standin.Json.str;

/**
 * Profiles (the people of PeopleRoutes under profileId), their devices, pause and extension,
 * notifications and usage; and the restrictions a profile or the household default ("default/")
 * holds: app rules on the catalogue's apps (blocked, or a daily limit in minutes), website rules,
 * the content-filter group (N none, C child, P pre-teen, T teen, CU custom) or a custom choice of
 * categories, SafeSearch, YouTube restriction, encrypted DNS and iCloud relay blocking.
 */
final class ParentalRoutes {

    private ParentalRoutes() {
    }

    static void register(Backend backend) {
        backend.get("parentcontrol/profile/summary", call -> {
            if (call.text("profileId") != null) {
                return PeopleRoutes.summary(call.home(), Home.person(call.home(), call.text("profileId")), call.text("duration"));
            }
            JsonArray profiles = new JsonArray();
            for (JsonObject person : each(Home.people(call.home()))) {
                JsonArray stations = stations(call.home(), str(person, "id"));
                int usage = 0;
                for (JsonObject use : each(list(person, "usage"))) {
                    usage += (int) num(use, "duration");
                }
                profiles.add(obj("profileId", str(person, "id"), "name", str(person, "name"), "avatarUrl", str(person, "avatarUrl"),
                        "usage", String.valueOf(usage), "deviceCount", stations.size(), "blocked", bool(person, "blocked"),
                        "scheduledBlocked", bool(person, "scheduledBlocked"), "stations", stations));
            }
            return obj("profiles", profiles);
        });

        backend.get("parentcontrol/profile", call -> {
            JsonObject person = Home.person(call.home(), call.need("profileId"));
            return obj("name", str(person, "name"), "avatarUrl", str(person, "avatarUrl"),
                    "deviceCount", Home.devicesOf(call.home(), "personId", str(person, "id")).size());
        });

        backend.post("parentcontrol/profile/add", call -> {
            JsonObject person = PeopleRoutes.create(backend, call.home(), call.text("name"));
            PeopleRoutes.give(call.home(), person, call.body().get("stations"));
            JsonArray stations = new JsonArray();
            for (JsonObject device : each(Home.devicesOf(call.home(), "personId", str(person, "id")))) {
                stations.add(obj("deviceId", str(device, "deviceId"), "macAddr", str(device, "macAddr")));
            }
            return obj("profileId", str(person, "id"), "name", str(person, "name"), "stations", stations);
        });

        backend.post("parentcontrol/profile/edit", call -> {
            JsonObject person = Home.person(call.home(), call.need("profileId"));
            PeopleRoutes.rename(call.home(), person, call.need("name"));
            return obj("personaId", str(person, "id"), "stations", new JsonArray());
        });

        backend.delete("parentcontrol/profile/remove", call -> {
            PeopleRoutes.remove(call.home(), call.need("profileId"));
            return null;
        });

        backend.post("parentcontrol/profile/block", call -> {
            Home.person(call.home(), call.need("profileId")).addProperty("blocked", call.flag("blocked"));
            return null;
        });

        backend.post("parentcontrol/profile/block/all", call -> {
            for (JsonObject person : each(Home.people(call.home()))) {
                person.addProperty("blocked", call.flag("blocked"));
            }
            return null;
        });

        // More time before a scheduled pause: lifts it for the given minutes.
        backend.post("parentcontrol/profile/extend", call -> {
            JsonObject person = Home.person(call.home(), call.need("profileId"));
            if (call.number("minutes") <= 0) {
                throw new Backend.Failure(400, "minutes must be positive");
            }
            person.addProperty("extendUntil", Home.now() + call.number("minutes") * 60000L);
            person.addProperty("scheduledBlocked", false);
            return null;
        });

        backend.get("parentcontrol/stations", call -> obj("profileId", "", "stations", stations(call.home(), "")));

        backend.get("parentcontrol/profile/stations", call ->
                obj("profileId", call.need("profileId"), "stations", stations(call.home(), str(Home.person(call.home(), call.need("profileId")), "id"))));

        backend.get("parentcontrol/profile/stations/v4", call ->
                obj("stations", stations(call.home(), str(Home.person(call.home(), call.need("profileId")), "id"))));

        backend.post("parentcontrol/profile/stations/add", call -> {
            PeopleRoutes.give(call.home(), Home.person(call.home(), call.need("profileId")), call.body().get("stations"));
            return null;
        });

        backend.post("parentcontrol/profile/stations/remove", call -> {
            PeopleRoutes.take(call.home(), Home.person(call.home(), call.need("profileId")), call.body().get("stations"));
            return null;
        });

        backend.post("parentcontrol/profile/stations/move", call -> {
            Home.person(call.home(), call.need("profileId"));
            Home.device(call.home(), call.need("deviceId")).addProperty("personId", call.need("profileId"));
            return null;
        });

        backend.post("parentcontrol/avatar/upload", call -> PeopleRoutes.avatar(backend, call, call.need("profileId")));

        backend.get("parentcontrol/notifications", call -> {
            JsonObject person = Home.person(call.home(), call.need("profileId"));
            String filter = notificationType(call.text("filter"));
            JsonArray datas = new JsonArray();
            int unread = 0;
            for (JsonObject notification : each(list(person, "notifications"))) {
                if (filter == null || filter.isEmpty() || str(notification, "type").equalsIgnoreCase(filter)) {
                    datas.add(notification);
                    unread += bool(notification, "read") ? 0 : 1;
                }
            }
            return obj("datas", datas, "total", datas.size(), "unreadCount", String.valueOf(unread));
        });

        backend.post("parentcontrol/notifications/read", call -> {
            for (JsonObject person : each(Home.people(call.home()))) {
                JsonObject notification = Json.find(list(person, "notifications"), "notifId", call.need("notifId"));
                if (notification != null) {
                    notification.addProperty("read", true);
                    return null;
                }
            }
            throw new Backend.Failure(404, "No notification " + call.text("notifId"));
        });

        backend.post("parentcontrol/notifications/readall", call -> {
            for (JsonObject person : each(Home.people(call.home()))) {
                for (JsonObject notification : each(list(person, "notifications"))) {
                    notification.addProperty("read", true);
                }
            }
            return null;
        });

        // One profile's app time, or (with a start and end date) the whole household's.
        backend.get("parentcontrol/usage", call -> {
            JsonArray people = new JsonArray();
            if (call.text("profileId") != null) {
                people.add(Home.person(call.home(), call.text("profileId")));
            } else {
                people = Home.people(call.home());
            }
            JsonObject minutes = new JsonObject();
            for (JsonObject person : each(people)) {
                for (JsonObject use : each(list(person, "usage"))) {
                    minutes.addProperty(str(use, "name"), num(minutes, str(use, "name")) + num(use, "duration"));
                }
            }
            JsonArray usage = new JsonArray();
            int total = 0;
            int other = 0;
            for (String app : minutes.keySet()) {
                int duration = minutes.get(app).getAsInt();
                total += duration;
                if (usage.size() < 5) {
                    usage.add(obj("name", app, "duration", duration));
                } else {
                    other += duration;
                }
            }
            return obj("totalMin", total, "otherMin", other, "usage", usage);
        });

        restrictions(backend, "parentcontrol/", call -> Home.person(call.home(), call.need("profileId")));
        restrictions(backend, "parentcontrol/default/", call -> section(call.home(), "defaults"));
        PeopleRoutes.bedtime(backend, "parentcontrol", "profileId");
    }

    /** AVC, WCF or KF from a code or the app's filter names (App control, Website filter, Keyword filter). */
    private static String notificationType(String filter) {
        String text = filter == null ? "" : filter.trim().toUpperCase(Locale.ROOT);
        if (text.startsWith("APP")) {
            return "AVC";
        } else if (text.startsWith("WEB")) {
            return "WCF";
        } else if (text.startsWith("KEYWORD")) {
            return "KF";
        }
        return text;
    }

    /** The devices of the person with that id ("" for the devices of nobody) as stations. */
    private static JsonArray stations(JsonObject home, String personId) {
        JsonArray stations = new JsonArray();
        for (JsonObject device : each(Home.devicesOf(home, "personId", personId))) {
            stations.add(Home.station(device));
        }
        return stations;
    }

    /** Where a restriction route's rules live: a profile, or the household default. */
    private interface Rules {
        JsonObject of(Call call);
    }

    /** The restriction routes under prefix, on the rules the call names. */
    private static void restrictions(Backend backend, String prefix, Rules rules) {
        backend.get(prefix + "apps", call -> {
            JsonObject holder = rules.of(call);
            JsonArray apps = new JsonArray();
            for (JsonObject rule : each(list(holder, "apps"))) {
                apps.add(app(backend, holder, str(rule, "id")));
            }
            return obj("apps", apps);
        });

        backend.get(prefix + "apps/search", call -> {
            JsonObject holder = rules.of(call);
            String query = call.text("query") == null ? "" : call.text("query").trim().toLowerCase(Locale.ROOT);
            JsonArray apps = new JsonArray();
            for (JsonObject entry : each(list(backend.state(), "appCatalog"))) {
                if (str(entry, "name").toLowerCase(Locale.ROOT).contains(query)) {
                    apps.add(app(backend, holder, str(entry, "id")));
                }
            }
            return obj("apps", apps);
        });

        // block true blocks the app; else duration is its daily limit in minutes ("" for none).
        backend.post(prefix + "app/set", call -> {
            JsonObject holder = rules.of(call);
            String id = call.need("id");
            Json.need(list(backend.state(), "appCatalog"), "id", id, "app");
            String duration = call.text("duration") == null ? "" : call.text("duration").trim();
            // the screens send the limit as HH:MM, where 00:00 and 24:00 mean none
            if (duration.matches("\\d{1,2}:\\d{2}")) {
                int minutes = Integer.parseInt(duration.split(":")[0]) * 60 + Integer.parseInt(duration.split(":")[1]);
                duration = minutes == 0 || minutes == 1440 ? "" : String.valueOf(minutes);
            }
            if (!duration.isEmpty() && !duration.matches("\\d+")) {
                throw new Backend.Failure(400, "duration must be minutes");
            }
            Json.remove(list(holder, "apps"), rule -> str(rule, "id").equals(id));
            list(holder, "apps").add(obj("id", id, "blocked", call.flag("block"), "timeUsage", call.flag("block") ? "" : duration));
            return null;
        });

        backend.post(prefix + "app/remove", call -> {
            JsonObject holder = rules.of(call);
            if (!Json.remove(list(holder, "apps"), rule -> str(rule, "id").equals(call.text("id")))) {
                throw new Backend.Failure(404, "No rule for app " + call.text("id"));
            }
            return null;
        });

        backend.post(prefix + "app/category/set", call -> {
            JsonObject holder = rules.of(call);
            boolean found = false;
            for (JsonObject entry : each(list(backend.state(), "appCatalog"))) {
                if (str(entry, "categoryId").equals(call.need("categoryId"))) {
                    found = true;
                    Json.remove(list(holder, "apps"), rule -> str(rule, "id").equals(str(entry, "id")));
                    list(holder, "apps").add(obj("id", str(entry, "id"), "blocked", call.flag("block"), "timeUsage", ""));
                }
            }
            if (!found) {
                throw new Backend.Failure(404, "No app category " + call.text("categoryId"));
            }
            return null;
        });

        backend.get(prefix + "web", call -> obj("profileId", call.text("profileId"), "webs", list(rules.of(call), "webs")));

        // A new website rule blocks the site; 409 when the site has a rule already.
        backend.post(prefix + "web/add", call -> {
            JsonObject holder = rules.of(call);
            String url = site(call.need("webUrl"));
            if (Json.find(list(holder, "webs"), "webUrl", url) != null) {
                throw new Backend.Failure(409, url + " is already listed");
            }
            list(holder, "webs").add(obj("id", backend.newId("w-"), "webUrl", url, "blocked", true));
            return null;
        });

        backend.post(prefix + "web/set", call -> {
            JsonObject web = Json.need(list(rules.of(call), "webs"), "id", call.need("id"), "website rule");
            if (call.text("webUrl") != null && !call.text("webUrl").trim().isEmpty()) {
                web.addProperty("webUrl", site(call.text("webUrl")));
            }
            web.addProperty("blocked", call.flag("block"));
            return null;
        });

        backend.post(prefix + "web/remove", call -> {
            if (!Json.remove(list(rules.of(call), "webs"), web -> str(web, "id").equals(call.text("id")))) {
                throw new Backend.Failure(404, "No website rule " + call.text("id"));
            }
            return null;
        });

        // The default's list and a profile's v2 list carry the group; a profile's first list does not need it.
        Backend.Route filter = call -> obj("profileId", call.text("profileId"), "selectedGroup", str(rules.of(call), "group"),
                "categories", categories(backend, rules.of(call)));
        backend.get(prefix + "contentfilter", filter);
        if (!prefix.endsWith("default/")) {
            backend.get(prefix + "contentfilter/v2", filter);
        }

        backend.post(prefix + "contentfilter/group/set", call -> {
            JsonObject holder = rules.of(call);
            String group = call.need("group").toUpperCase(Locale.ROOT);
            if (!group.matches("N|C|P|T|CU")) {
                throw new Backend.Failure(400, "group must be N, C, P, T or CU");
            }
            holder.add("cids", blockedCids(backend, holder));
            holder.addProperty("group", group);
            return null;
        });

        // Choosing one category makes the choice custom (CU).
        backend.post(prefix + "contentfilter/set", call -> {
            JsonObject holder = rules.of(call);
            String cid = call.need("cid");
            Json.need(list(backend.state(), "contentCategories"), "cid", cid, "content category");
            JsonArray cids = blockedCids(backend, holder);
            Json.remove(cids, value -> str(value, "value").equals(cid));
            if (call.flag("blocked")) {
                cids.add(Integer.parseInt(cid));
            }
            holder.add("cids", cids);
            holder.addProperty("group", "CU");
            return null;
        });

        backend.get(prefix + "safesearch", call -> obj("enable", bool(rules.of(call), "safesearch")));
        backend.get(prefix + "youtube", call -> obj("enable", bool(rules.of(call), "youtube")));
        for (String[] flag : new String[][] {{"safesearch", "safesearch"}, {"youtube", "youtube"}, {"dnsoverhttps", "doh"}, {"icloudrelay", "icloudrelay"}}) {
            backend.post(prefix + flag[0] + "/set", call -> {
                rules.of(call).addProperty(flag[1], call.flag("enable"));
                return null;
            });
        }

        backend.get(prefix + "restrictions", call -> {
            JsonObject holder = rules.of(call);
            int apps = list(holder, "apps").size();
            int webs = list(holder, "webs").size();
            return obj("safesearch", bool(holder, "safesearch"), "youtuberestriction", bool(holder, "youtube"),
                    "dnsoverhttps", bool(holder, "doh"), "icloudrelay", bool(holder, "icloudrelay"),
                    "contentStatus", groupName(str(holder, "group")),
                    "applicationStatus", apps == 0 ? "None" : apps + (apps == 1 ? " app" : " apps"),
                    "websiteStatus", webs == 0 ? "None" : webs + (webs == 1 ? " website" : " websites"));
        });
    }

    /** An app of the catalogue as AppEntity, with the rule the holder has on it. */
    private static JsonObject app(Backend backend, JsonObject holder, String id) {
        JsonObject entry = Json.need(list(backend.state(), "appCatalog"), "id", id, "app");
        JsonObject rule = Json.find(list(holder, "apps"), "id", id);
        return obj("id", id, "name", str(entry, "name"), "iconUrl", str(entry, "iconUrl"),
                "timeUsage", rule == null ? "" : str(rule, "timeUsage"), "blocked", rule != null && bool(rule, "blocked"));
    }

    /** A website as a bare host name; 400 when it has none. */
    private static String site(String url) {
        String host = url.trim().toLowerCase(Locale.ROOT).replaceFirst("^[a-z]+://", "").replaceFirst("^www\\.", "").replaceFirst("/.*$", "");
        if (!host.matches("[a-z0-9-]+(\\.[a-z0-9-]+)+")) {
            throw new Backend.Failure(400, "Not a website: " + url);
        }
        return host;
    }

    /** The category ids the holder blocks: its custom choice, or those its group blocks. */
    private static JsonArray blockedCids(Backend backend, JsonObject holder) {
        String group = str(holder, "group");
        if (group.equals("CU")) {
            return list(holder, "cids").deepCopy();
        }
        JsonArray cids = new JsonArray();
        for (JsonObject category : each(list(backend.state(), "contentCategories"))) {
            if (Json.has(list(category, "blockedIn"), group)) {
                cids.add(category.get("cid"));
            }
        }
        return cids;
    }

    /** The content categories (ContentFilterEntity) with whether the holder blocks each. */
    private static JsonArray categories(Backend backend, JsonObject holder) {
        JsonArray blocked = blockedCids(backend, holder);
        JsonArray categories = new JsonArray();
        for (JsonObject category : each(list(backend.state(), "contentCategories"))) {
            categories.add(obj("cid", category.get("cid"), "name", str(category, "name"), "blocked", Json.has(blocked, str(category, "cid"))));
        }
        return categories;
    }

    private static String groupName(String group) {
        switch (group) {
            case "C":
                return "Child";
            case "P":
                return "Pre-teen";
            case "T":
                return "Teen";
            case "CU":
                return "Custom";
            default:
                return "None";
        }
    }
}
