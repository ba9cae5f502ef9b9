/*
 * The stand-in for the cloud backend (not the real service): the alert routes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static standin.Json.bool;
import static standin.Json.each;
import static standin.Json.list;
import static standin.Json.obj;
import static standin.Json.str;

/**
 * The account's alerts (parental, security and other), newest first, filtered by type (AV, IPS,
 * WG, AVC, WCF or an alert kind); read, read all, delete, delete all; and which alert types the
 * account receives (the seed's alertTypes, those in alertsOff switched off).
 */
final class AlertRoutes {

    private AlertRoutes() {
    }

    /**
     * Adds the alert routes to the backend's table. Each route works on call.home(), the account
     * object that Backend resolved from the sign-in token before the route runs, so every change
     * lands directly in the in-memory state.
     */
    static void register(Backend backend) {
        backend.get("notification/list", call -> {
            // A missing type becomes the empty string, which lets every alert through the filter
            // below.
            String type = call.text("type") == null ? "" : call.text("type");
            JsonArray datas = new JsonArray();
            int unread = 0;
            for (JsonObject alert : each(list(call.home(), "alerts"))) {
                // The filter checks both the alert's own type and the type inside parentalAlarm or
                // securityAlarm, ignoring case. For example, "av" matches an alert whose
                // securityAlarm has type "AV".
                JsonObject detail = alert.has("parentalAlarm") ? alert.getAsJsonObject("parentalAlarm")
                        : alert.has("securityAlarm") ? alert.getAsJsonObject("securityAlarm") : new JsonObject();
                if (type.isEmpty() || str(alert, "type").equalsIgnoreCase(type) || str(detail, "type").equalsIgnoreCase(type)) {
                    datas.add(alert);
                    // The unread count covers only the alerts that passed the filter, not the
                    // whole list.
                    unread += bool(alert, "read") ? 0 : 1;
                }
            }
            JsonArray newest = new JsonArray();
            // Comparing b before a sorts by timestamp, largest first. A sorted stream is stable,
            // so alerts with equal timestamps keep their stored order. The unread count is sent as
            // a string.
            each(datas).stream().sorted((a, b) -> Double.compare(Json.num(b, "timestamp"), Json.num(a, "timestamp"))).forEach(newest::add);
            return obj("datas", newest, "unreadCount", String.valueOf(unread));
        });

        backend.post("notification/read", call -> {
            // alert(call) finds the entry by notifId among the signed-in account's alerts only.
            alert(call).addProperty("read", true);
            return null;
        });

        backend.post("notification/readall", call -> {
            for (JsonObject alert : each(list(call.home(), "alerts"))) {
                alert.addProperty("read", true);
            }
            return null;
        });

        backend.delete("notification/remove", call -> {
            JsonObject alert = alert(call);
            // Removal matches by identity, so only the object just found goes, even if another
            // alert shares its notifId.
            Json.remove(list(call.home(), "alerts"), other -> other == alert);
            return null;
        });

        backend.delete("notification/removeall", call -> {
            // A new empty array replaces the old list, so nothing kept from the old array still
            // reaches the account.
            call.home().add("alerts", new JsonArray());
            return null;
        });

        backend.get("notification/settings", call -> {
            JsonArray categories = new JsonArray();
            for (JsonObject category : each(list(backend.state(), "alertTypes"))) {
                JsonArray types = new JsonArray();
                for (JsonObject type : each(list(category, "alertTypes"))) {
                    // The status is true unless the type's name is listed in the account's
                    // alertsOff.
                    types.add(obj("name", str(type, "name"), "displayName", str(type, "displayName"),
                            "status", !Json.has(list(call.home(), "alertsOff"), str(type, "name"))));
                }
                categories.add(obj("name", str(category, "name"), "alertTypes", types));
            }
            return obj("categories", categories);
        });

        backend.post("notification/settings/update", call -> {
            JsonObject type = call.body().has("alertType") ? call.body().getAsJsonObject("alertType") : new JsonObject();
            String name = str(type, "name");
            boolean known = false;
            for (JsonObject category : each(list(backend.state(), "alertTypes"))) {
                // The |= runs the search in every category, so a name declared in any of them
                // counts as known.
                known |= Json.find(list(category, "alertTypes"), "name", name) != null;
            }
            if (!known) {
                throw new Backend.Failure(404, "No alert type " + name);
            }
            JsonArray off = list(call.home(), "alertsOff");
            Json.remove(off, value -> str(value, "value").equals(name));
            // A false status puts the name into alertsOff, which the settings route then reports
            // as off.
            if (!bool(type, "status")) {
                off.add(name);
            }
            return null;
        });
    }

    /**
     * Shared by read and remove, which both need the notifId parameter.
     */
    private static JsonObject alert(Call call) {
        return Json.need(list(call.home(), "alerts"), "notifId", call.need("notifId"), "alert");
    }
}
