/*
 * The stand-in for the cloud backend (not the real service): the connected-device routes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static standin.Json.bool;
import static standin.Json.each;
import static standin.Json.list;
import static standin.Json.num;
import static standin.Json.obj;
import static standin.Json.str;

/**
 * The device list (all, or one router's), one device, its categories, usage chart, renaming, and
 * pausing or resuming its internet access.
 */
final class DeviceRoutes {

    private DeviceRoutes() {
    }

    static void register(Backend backend) {
        backend.get("device/list", call -> {
            String routerId = call.text("routerId");
            JsonArray devices = new JsonArray();
            for (JsonObject device : each(Home.devices(call.home()))) {
                if (routerId == null || routerId.isEmpty() || str(device, "routerId").equals(routerId)) {
                    devices.add(Home.deviceView(call.home(), device));
                }
            }
            return obj("name", "", "type", 0, "devices", devices);
        });

        backend.get("device", call -> Home.deviceView(call.home(), Home.device(call.home(), call.need("deviceId"))));

        // Whether the device can be given to a person and to a place: the account has some.
        backend.get("device/belonging", call -> {
            Home.device(call.home(), call.need("deviceId"));
            return obj("people", Home.people(call.home()).size() > 0, "place", Home.places(call.home()).size() > 0);
        });

        backend.get("device/categories", call -> obj("categories", categories(backend, call.home())));

        backend.get("device/chart/filters", call -> {
            JsonArray filters = new JsonArray();
            for (JsonObject filter : each(list(backend.state(), "chartFilters"))) {
                filters.add(obj("type", str(filter, "type")));
            }
            return obj("filters", filters);
        });

        // The device's usage counters spread over the period's points, oldest first.
        backend.get("device/chart", call -> {
            JsonObject device = Home.device(call.home(), call.need("deviceId"));
            JsonObject filter = Json.need(list(backend.state(), "chartFilters"), "type", call.need("type"), "chart period");
            int points = (int) num(filter, "points");
            long step = (long) num(filter, "step");
            JsonObject usage = Json.section(device, "dataUsage");
            double download = Double.parseDouble(str(usage, "download").isEmpty() ? "0" : str(usage, "download")) / points;
            double upload = Double.parseDouble(str(usage, "upload").isEmpty() ? "0" : str(usage, "upload")) / points;
            long now = Home.now();
            JsonArray data = new JsonArray();
            for (int i = points - 1; i >= 0; i--) {
                data.add(obj("time", now - i * step, "download", download, "upload", upload));
            }
            return obj("data", data);
        });

        backend.post("device/rename", call -> {
            Home.device(call.home(), call.need("deviceId")).addProperty("name", call.need("name"));
            return null;
        });

        backend.post("device/connect", call -> {
            pause(call, false);
            return null;
        });

        backend.post("device/disconnect", call -> {
            pause(call, true);
            return null;
        });
    }

    /** 405 for a device that cannot be blocked (the app's not-allowed message). */
    private static void pause(Call call, boolean paused) {
        JsonObject device = Home.device(call.home(), call.need("deviceId"));
        if (!bool(device, "blockable")) {
            throw new Backend.Failure(405, "This device cannot be paused");
        }
        device.addProperty("paused", paused);
    }

    /** The device categories (CategoryEntity) with the number of the account's devices in each. */
    static JsonArray categories(Backend backend, JsonObject home) {
        JsonArray categories = new JsonArray();
        for (JsonObject category : each(list(backend.state(), "deviceCategories"))) {
            int count = 0;
            for (JsonObject device : each(Home.devices(home))) {
                count += num(device, "type") == num(category, "type") ? 1 : 0;
            }
            categories.add(obj("type", category.get("type"), "name", str(category, "name"), "count", count));
        }
        return categories;
    }
}
