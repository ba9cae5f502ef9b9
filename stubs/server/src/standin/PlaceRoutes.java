/*
 * The stand-in for the cloud backend (not the real service): the place routes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.Json.bool;
import static standin.Json.each;
import static standin.Json.obj;
import static standin.Json.str;

/**
 * Places (rooms) with a name and picture; a device or router is in one place at most. Editing a
 * place sends its whole device list; removing it leaves its devices and routers in none.
 */
final class PlaceRoutes {

    private PlaceRoutes() {
    }

    static void register(Backend backend) {
        backend.get("place/list", call -> {
            JsonArray places = new JsonArray();
            for (JsonObject place : each(Home.places(call.home()))) {
                places.add(view(call.home(), place));
            }
            return obj("places", places);
        });

        backend.get("place", call -> view(call.home(), Home.place(call.home(), call.need("placeId"))));

        backend.post("place/add", call -> {
            JsonObject place = obj("placeId", backend.newId("pl-"), "avatarUrl", "");
            name(call.home(), place, call.text("name"));
            Home.places(call.home()).add(place);
            assign(call.home(), place, call.body().get("devices"));
            return obj("id", str(place, "placeId"), "name", str(place, "name"));
        });

        backend.post("place/edit", call -> {
            JsonObject place = Home.place(call.home(), call.need("placeId"));
            name(call.home(), place, call.text("name"));
            for (JsonObject device : each(Home.devicesOf(call.home(), "placeId", str(place, "placeId")))) {
                device.addProperty("placeId", "");
            }
            assign(call.home(), place, call.body().get("devices"));
            return null;
        });

        backend.delete("place/remove", call -> {
            JsonObject place = Home.place(call.home(), call.need("placeId"));
            for (JsonObject owned : each(Home.devicesOf(call.home(), "placeId", str(place, "placeId")))) {
                owned.addProperty("placeId", "");
            }
            for (JsonObject router : each(Home.routers(call.home()))) {
                if (str(router, "placeId").equals(str(place, "placeId"))) {
                    router.addProperty("placeId", "");
                }
            }
            Json.remove(Home.places(call.home()), other -> other == place);
            return null;
        });

        backend.post("place/device/add", call -> {
            Home.place(call.home(), call.need("placeId"));
            Home.device(call.home(), call.need("deviceId")).addProperty("placeId", call.need("placeId"));
            return null;
        });

        backend.post("place/device/remove", call -> {
            JsonObject device = Home.device(call.home(), call.need("deviceId"));
            if (!str(device, "placeId").equals(call.need("placeId"))) {
                throw new Backend.Failure(404, "The device is not in place " + call.text("placeId"));
            }
            device.addProperty("placeId", "");
            return null;
        });

        backend.get("place/devices/free", call -> {
            JsonArray devices = new JsonArray();
            for (JsonObject device : each(Home.devicesOf(call.home(), "placeId", ""))) {
                devices.add(obj("macAddr", str(device, "macAddr"), "deviceId", str(device, "deviceId"), "ifType", str(device, "ifType"),
                        "status", bool(device, "online") ? "ONLINE" : "OFFLINE", "type", device.get("type"), "name", str(device, "name")));
            }
            return obj("devices", devices);
        });

        backend.post("place/avatar/upload", call -> {
            JsonObject place = Home.place(call.home(), call.need("placeId"));
            String url = backend.storeUpload(call, call.file());
            place.addProperty("avatarUrl", url);
            return obj("filePath", url);
        });
    }

    /** 400 without a name, 409 when another place has it. */
    private static void name(JsonObject home, JsonObject place, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new Backend.Failure(400, "name is required");
        }
        JsonObject other = Json.find(Home.places(home), "name", name.trim());
        if (other != null && other != place) {
            throw new Backend.Failure(409, "There is already a place called " + name.trim());
        }
        place.addProperty("name", name.trim());
    }

    /** Puts the devices listed as [{deviceId}, ...] in the place. */
    private static void assign(JsonObject home, JsonObject place, JsonElement devices) {
        for (JsonObject entry : each(devices == null || !devices.isJsonArray() ? new JsonArray() : devices.getAsJsonArray())) {
            Home.device(home, str(entry, "deviceId")).addProperty("placeId", str(place, "placeId"));
        }
    }

    /** PlaceDetailResponseModel of a place. */
    private static JsonObject view(JsonObject home, JsonObject place) {
        JsonArray devices = new JsonArray();
        for (JsonObject device : each(Home.devicesOf(home, "placeId", str(place, "placeId")))) {
            devices.add(obj("deviceId", str(device, "deviceId"), "ifType", str(device, "ifType"), "isBlockable", bool(device, "blockable"),
                    "isOnline", bool(device, "online"), "blocked", bool(device, "online") && !Home.connected(home, device),
                    "macAddr", str(device, "macAddr"), "name", str(device, "name"), "ipAddress", str(device, "ipAddress"), "type", device.get("type")));
        }
        JsonArray routers = new JsonArray();
        for (JsonObject router : each(Home.routers(home))) {
            if (str(router, "placeId").equals(str(place, "placeId"))) {
                routers.add(obj("name", str(router, "name"), "routerId", str(router, "routerId"), "routerMac", str(router, "routerMac"),
                        "status", str(router, "status"), "ifType", str(router, "interfaceConn")));
            }
        }
        return obj("avatarUrl", str(place, "avatarUrl"), "devices", devices, "name", str(place, "name"), "placeId", str(place, "placeId"),
                "routers", routers);
    }
}
