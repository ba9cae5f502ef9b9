/*
 * The stand-in for the cloud backend (not the real service): the traffic-priority (QoS) routes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.Json.bool;
import static standin.Json.each;
import static standin.Json.list;
import static standin.Json.obj;
import static standin.Json.section;
import static standin.Json.str;

/**
 * Prioritisation on or off, the default order of the traffic categories, schedules that reorder
 * them on some days (day digits 0-6, times HHMM, start before end), and up to five devices put
 * first for a while (duration HHMM) or for good.
 */
final class QosRoutes {

    private QosRoutes() {
    }

    static void register(Backend backend) {
        backend.post("qos/activate", call -> {
            qos(call).addProperty("on", true);
            return null;
        });

        backend.post("qos/deactivate", call -> {
            qos(call).addProperty("on", false);
            return null;
        });

        Backend.Route defaults = call -> obj("defaultProfile", profiles(backend, list(qos(call), "order")));
        // The older screens read a 404 here as prioritisation being off.
        backend.get("qos/default", call -> {
            if (!bool(qos(call), "on")) {
                throw new Backend.Failure(404, "Prioritisation is off");
            }
            return defaults.answer(call);
        });
        backend.get("qos/default/v2", defaults);

        backend.post("qos/default/update", call -> {
            qos(call).add("order", order(backend, call));
            return defaults.answer(call);
        });

        backend.get("qos/summary", call -> {
            JsonObject qos = qos(call);
            int count = list(qos, "devices").size();
            return obj("qosOn", bool(qos, "on"), "device", obj("deviceStatus", count + (count == 1 ? " device" : " devices"),
                    "duration", str(qos, "duration"), "permanent", bool(qos, "permanent")), "scheduleProfile", schedules(qos));
        });

        backend.get("qos/profile/list", call -> obj("scheduleProfile", schedules(qos(call))));

        backend.get("qos/profile", call -> {
            JsonObject schedule = Json.need(list(qos(call), "schedules"), "id", call.need("profileId"), "schedule");
            JsonObject view = Json.pick(schedule, "id", "name", "day", "startTime", "endTime");
            view.add("profiles", profiles(backend, list(schedule, "categories")));
            return view;
        });

        backend.post("qos/profile/add", call -> {
            JsonObject schedule = obj("id", backend.newId("q-"));
            save(backend, call, schedule);
            list(qos(call), "schedules").add(schedule);
            return null;
        });

        backend.post("qos/profile/update", call -> {
            save(backend, call, Json.need(list(qos(call), "schedules"), "id", call.need("id"), "schedule"));
            return null;
        });

        backend.delete("qos/profile/remove", call -> {
            if (!Json.remove(list(qos(call), "schedules"), schedule -> str(schedule, "id").equals(call.text("profileId")))) {
                throw new Backend.Failure(404, "No schedule " + call.text("profileId"));
            }
            return null;
        });

        backend.get("qos/devices", call -> {
            JsonObject qos = qos(call);
            JsonArray current = new JsonArray();
            JsonArray selected = new JsonArray();
            for (JsonObject device : each(Home.devices(call.home()))) {
                JsonObject view = obj("macAddr", str(device, "macAddr"), "name", str(device, "name"), "type", device.get("type"));
                (Json.has(list(qos, "devices"), str(device, "macAddr")) ? selected : current).add(view);
            }
            return obj("duration", str(qos, "duration"), "permanent", bool(qos, "permanent"), "currentDevices", current, "selectedDevices", selected);
        });

        // The selected devices become the priority devices (five at most).
        backend.post("qos/devices/update", call -> {
            JsonObject qos = qos(call);
            JsonElement chosen = call.body().get("selectedDevices");
            JsonArray macs = new JsonArray();
            for (JsonObject device : each(chosen == null || !chosen.isJsonArray() ? new JsonArray() : chosen.getAsJsonArray())) {
                Json.need(Home.devices(call.home()), "macAddr", str(device, "macAddr"), "device");
                if (!Json.has(macs, str(device, "macAddr"))) {
                    macs.add(str(device, "macAddr"));
                }
            }
            if (macs.size() > 5) {
                throw new Backend.Failure(400, "At most 5 devices can have priority");
            }
            String duration = call.text("duration") == null ? str(qos, "duration") : call.text("duration");
            if (!duration.matches("\\d{4}")) {
                throw new Backend.Failure(400, "duration must be HHMM");
            }
            qos.add("devices", macs);
            qos.addProperty("duration", duration);
            qos.addProperty("permanent", call.flag("permanent"));
            return null;
        });

        backend.delete("qos/devices/remove", call -> {
            if (!Json.remove(list(qos(call), "devices"), mac -> str(mac, "value").equalsIgnoreCase(call.text("mac")))) {
                throw new Backend.Failure(404, "No priority device " + call.text("mac"));
            }
            return null;
        });
    }

    private static JsonObject qos(Call call) {
        Home.needGateway(call.home());
        return section(call.home(), "qos");
    }

    private static JsonArray schedules(JsonObject qos) {
        JsonArray views = new JsonArray();
        for (JsonObject schedule : each(list(qos, "schedules"))) {
            views.add(Json.pick(schedule, "id", "name", "day", "startTime", "endTime"));
        }
        return views;
    }

    /** The categories in that order as QOSDefaultProfileEntity. */
    private static JsonArray profiles(Backend backend, JsonArray order) {
        JsonArray profiles = new JsonArray();
        for (JsonElement category : order) {
            profiles.add(Json.need(list(backend.state(), "qosCategories"), "category", category.getAsString(), "category").deepCopy());
        }
        return profiles;
    }

    /** The request's categories: each known category once, in the order given. */
    private static JsonArray order(Backend backend, Call call) {
        JsonElement given = call.body().get("categories");
        JsonArray order = new JsonArray();
        for (JsonElement category : given == null || !given.isJsonArray() ? new JsonArray() : given.getAsJsonArray()) {
            JsonObject known = Json.need(list(backend.state(), "qosCategories"), "category", category.getAsString(), "category");
            if (Json.has(order, str(known, "category"))) {
                throw new Backend.Failure(400, "Category listed twice: " + category.getAsString());
            }
            order.add(str(known, "category"));
        }
        if (order.size() != list(backend.state(), "qosCategories").size()) {
            throw new Backend.Failure(400, "Every category must be ordered");
        }
        return order;
    }

    private static void save(Backend backend, Call call, JsonObject schedule) {
        String day = call.need("day");
        String start = call.need("startTime");
        String end = call.need("endTime");
        if (!day.matches("[0-6]+")) {
            throw new Backend.Failure(400, "day must be digits 0 (Sunday) to 6");
        }
        if (!start.matches("([01]\\d|2[0-3])[0-5]\\d") || !end.matches("([01]\\d|2[0-3])[0-5]\\d") || start.compareTo(end) >= 0) {
            throw new Backend.Failure(400, "startTime and endTime must be HHMM, start before end");
        }
        schedule.addProperty("name", call.need("name"));
        schedule.addProperty("day", day);
        schedule.addProperty("startTime", start);
        schedule.addProperty("endTime", end);
        schedule.add("categories", order(backend, call));
    }
}
