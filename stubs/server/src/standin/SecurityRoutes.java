/*
 * The stand-in for the cloud backend (not the real service): the network-security routes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static standin.Json.bool;
import static standin.Json.each;
import static standin.Json.list;
import static standin.Json.num;
import static standin.Json.obj;
import static standin.Json.section;
import static standin.Json.str;

/**
 * The threats the router's security service logged (AV virus, IPS intrusion, WG web threat) as
 * notifications and as counts over the last 7 days or 4 weeks, the trusted list, the intrusion
 * settings, and the devices the scan skips.
 */
final class SecurityRoutes {

    private static final long DAY = 86400000L;
    private static final String[] TYPE_LISTS = {"others", "phone", "computer", "console", "madiaplayer", "printer",
            "television", "network", "camera", "tablet", "voip", "iot"};

    private SecurityRoutes() {
    }

    static void register(Backend backend) {
        backend.get("security/notifications", call -> {
            String type = threatType(call.text("filter"));
            JsonArray notifList = new JsonArray();
            int unread = 0;
            for (JsonObject notification : each(list(security(call), "notifications"))) {
                if (type.isEmpty() || str(notification, "type").equals(type)) {
                    notifList.add(notification);
                    unread += bool(notification, "read") ? 0 : 1;
                }
            }
            return obj("notifList", notifList, "total", notifList.size(), "unreadCount", String.valueOf(unread));
        });

        backend.post("security/notifications/read", call -> {
            Json.need(list(security(call), "notifications"), "notifId", call.need("notifId"), "notification").addProperty("read", true);
            return null;
        });

        backend.post("security/notifications/readall", call -> {
            for (JsonObject notification : each(list(security(call), "notifications"))) {
                notification.addProperty("read", true);
            }
            return null;
        });

        backend.get("security/proof", call -> summary(call, "", "7days"));

        backend.get("security/summary", call -> summary(call, threatType(call.text("type")), call.text("duration")));

        backend.get("security/settings", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject type : each(list(backend.state(), "securitySettingTypes"))) {
                data.add(obj("type", type.get("type"), "name", str(type, "name"),
                        "enabled", Json.has(list(security(call), "settings"), str(type, "type"))));
            }
            return obj("securitySettings", obj("data", data));
        });

        backend.post("security/settings/update", call -> {
            JsonArray enabled = list(security(call), "settings").deepCopy();
            JsonElement given = call.body().get("securitySettings");
            for (JsonObject setting : each(given == null || !given.isJsonArray() ? new JsonArray() : given.getAsJsonArray())) {
                String type = str(setting, "type");
                Json.need(list(backend.state(), "securitySettingTypes"), "type", type, "security setting");
                Json.remove(enabled, value -> str(value, "value").equals(type));
                if (bool(setting, "enabled")) {
                    enabled.add(Integer.parseInt(type));
                }
            }
            security(call).add("settings", enabled);
            return null;
        });

        backend.get("security/skip/devices", call -> {
            JsonObject reply = obj("scanSkip", list(security(call), "skipped"));
            for (String name : TYPE_LISTS) {
                reply.add(name, new JsonArray());
            }
            for (JsonObject device : each(Home.devices(call.home()))) {
                int type = (int) num(device, "type");
                list(reply, TYPE_LISTS[type >= 0 && type < TYPE_LISTS.length ? type : 0]).add(Home.deviceView(call.home(), device));
            }
            return reply;
        });

        // Skip all devices in the scan, or none.
        backend.post("security/skip/all", call -> {
            JsonArray skipped = new JsonArray();
            if (call.flag("skip")) {
                for (JsonObject device : each(Home.devices(call.home()))) {
                    skipped.add(str(device, "macAddr"));
                }
            }
            security(call).add("skipped", skipped);
            return null;
        });

        backend.get("security/whitelist", call -> {
            String type = threatType(call.text("type"));
            JsonArray whitelist = new JsonArray();
            for (JsonObject entry : each(list(security(call), "whitelist"))) {
                if (type.isEmpty() || str(entry, "type").equals(type)) {
                    whitelist.add(entry);
                }
            }
            return obj("whitelist", whitelist);
        });

        // Trusts what a logged threat named: its signature from now on is allowed.
        backend.post("security/whitelist/add", call -> {
            String signature = call.need("signatureId");
            if (Json.find(list(security(call), "whitelist"), "signatureId", signature) != null) {
                throw new Backend.Failure(409, "Already trusted: " + signature);
            }
            String url = call.text("url") == null ? "" : call.text("url");
            list(security(call), "whitelist").add(obj("signatureId", signature, "type", threatType(call.text("type")), "action", "ALLOW",
                    "msg", url.isEmpty() ? call.text("message") : url, "created", Home.now()));
            return null;
        });

        backend.delete("security/whitelist/remove", call -> {
            if (!Json.remove(list(security(call), "whitelist"), entry -> str(entry, "signatureId").equals(call.text("signatureId")))) {
                throw new Backend.Failure(404, "Not trusted: " + call.text("signatureId"));
            }
            return null;
        });
    }

    private static JsonObject security(Call call) {
        Home.needGateway(call.home());
        return section(call.home(), "security");
    }

    /** AV, IPS or WG from a code or the app's filter names (Antivirus, Intrusion..., Web...); "" for all. */
    static String threatType(String filter) {
        String text = filter == null ? "" : filter.trim().toUpperCase(Locale.ROOT);
        if (text.startsWith("AV") || text.startsWith("ANTIVIRUS") || text.startsWith("VIRUS")) {
            return "AV";
        } else if (text.startsWith("IPS") || text.startsWith("INTRUSION")) {
            return "IPS";
        } else if (text.startsWith("WG") || text.startsWith("WEB")) {
            return "WG";
        }
        return "";
    }

    /** ProtectIQProof: counts of the logged threats of the window (7days or 4weeks), per day or week. */
    private static JsonObject summary(Call call, String type, String duration) {
        JsonObject security = security(call);
        boolean weeks = "4weeks".equalsIgnoreCase(duration);
        long step = weeks ? 7 * DAY : DAY;
        int buckets = weeks ? 4 : 7;
        long now = Home.now();
        long start = now - buckets * step;
        int[] counts = new int[buckets];
        int virus = 0;
        int intrusions = 0;
        int web = 0;
        for (JsonObject notification : each(list(security, "notifications"))) {
            long time = (long) num(notification, "time");
            if (time <= start || time > now) {
                continue;
            }
            String kind = str(notification, "type");
            virus += kind.equals("AV") ? 1 : 0;
            intrusions += kind.equals("IPS") ? 1 : 0;
            web += kind.equals("WG") ? 1 : 0;
            if (type.isEmpty() || kind.equals(type)) {
                counts[(int) Math.min(buckets - 1, (time - start) / step)]++;
            }
        }
        SimpleDateFormat label = new SimpleDateFormat("MM/dd", Locale.US);
        label.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray data = new JsonArray();
        for (int i = 0; i < buckets; i++) {
            data.add(obj("count", counts[i], "day", label.format(new Date(start + (i + 1) * step))));
        }
        return obj("active_since", str(security, "activeSince"), "last_updated", security.get("lastLog"),
                "packet_analyzed_today", str(security, "packetsAnalyzedToday"), "virus_detected", virus, "intrusions", intrusions,
                "web_based_threats", web, "trusted_list", list(security, "whitelist").size(),
                "skipped_devices", list(security, "skipped").size(), "threatUsage", obj("data", data));
    }
}
