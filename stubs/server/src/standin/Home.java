/*
 * The stand-in for the cloud backend (not the real service): the signed-in household's state and
 * the views of it that several areas reply with.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.Json.bool;
import static standin.Json.list;
import static standin.Json.need;
import static standin.Json.obj;
import static standin.Json.str;

/**
 * Lookups in an account (routers, devices, people, places) and the shapes the app's models read
 * for them: DeviceEntity, RouterMapEntity, StationsListAllEntity, PersonAddEntity, speed results.
 */
final class Home {

    private Home() {
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static JsonArray routers(JsonObject home) {
        return list(home, "routers");
    }

    static JsonArray devices(JsonObject home) {
        return list(home, "devices");
    }

    static JsonArray people(JsonObject home) {
        return list(home, "people");
    }

    static JsonArray places(JsonObject home) {
        return list(home, "places");
    }

    /** The gateway: the first router of type "router" (else the first), or null when none. */
    static JsonObject gateway(JsonObject home) {
        JsonObject gateway = Json.find(routers(home), "type", "router");
        return gateway != null || routers(home).size() == 0 ? gateway : routers(home).get(0).getAsJsonObject();
    }

    /** The gateway, or 404 when no router is set up. */
    static JsonObject needGateway(JsonObject home) {
        JsonObject gateway = gateway(home);
        if (gateway == null) {
            throw new Backend.Failure(404, "No router is set up on this account");
        }
        return gateway;
    }

    /** The router with that id, or the gateway when the id is empty. */
    static JsonObject router(JsonObject home, String routerId) {
        return routerId == null || routerId.isEmpty() ? needGateway(home) : need(routers(home), "routerId", routerId, "router");
    }

    /** The router, when it is online to take a command; else 502, as the cloud gets no answer. */
    static JsonObject reachable(JsonObject router) {
        if (!str(router, "status").equals("GOOD")) {
            throw new Backend.Failure(502, "The cloud is not communicating with router " + str(router, "name"));
        }
        return router;
    }

    static JsonObject device(JsonObject home, String deviceId) {
        return need(devices(home), "deviceId", deviceId, "device");
    }

    static JsonObject person(JsonObject home, String id) {
        return need(people(home), "id", id, "profile");
    }

    static JsonObject place(JsonObject home, String placeId) {
        return need(places(home), "placeId", placeId, "place");
    }

    /** The person or place a device belongs to (by the device's personId or placeId), or null. */
    static JsonObject owner(JsonObject home, JsonObject device, String area) {
        String id = str(device, area.equals("people") ? "personId" : "placeId");
        return id.isEmpty() ? null : Json.find(list(home, area), area.equals("people") ? "id" : "placeId", id);
    }

    /** The devices whose personId (or placeId) is that id. */
    static JsonArray devicesOf(JsonObject home, String key, String id) {
        JsonArray owned = new JsonArray();
        for (JsonObject device : Json.each(devices(home))) {
            if (str(device, key).equals(id)) {
                owned.add(device);
            }
        }
        return owned;
    }

    /** Online and allowed on the internet: not paused and not in a paused profile. */
    static boolean connected(JsonObject home, JsonObject device) {
        JsonObject person = owner(home, device, "people");
        return bool(device, "online") && !bool(device, "paused") && (person == null || !bool(person, "blocked"));
    }

    /** The router's latest speed result (V4SpeedResultsEntity), or null. */
    static JsonObject speed(JsonObject router) {
        JsonArray results = router == null ? new JsonArray() : list(router, "speedResults");
        return results.size() == 0 ? null : results.get(0).getAsJsonObject();
    }

    /** A device as DeviceEntity. */
    static JsonObject deviceView(JsonObject home, JsonObject device) {
        JsonObject router = Json.find(routers(home), "routerId", str(device, "routerId"));
        JsonObject person = owner(home, device, "people");
        JsonObject place = owner(home, device, "places");
        JsonObject view = Json.pick(device, "deviceId", "name", "macAddr", "ipAddress", "ifType", "type", "subType",
                "signalStrength", "online", "blockable", "missingPerfData", "dataUsage");
        view.addProperty("networkPriority", Json.has(list(Json.section(home, "qos"), "devices"), str(device, "macAddr")) ? "On" : "Off");
        view.addProperty("placeBelongsTo", place == null ? "" : str(place, "name"));
        view.addProperty("profileBelongsTo", person == null ? "" : str(person, "name"));
        view.addProperty("connected2network", connected(home, device));
        view.add("networkUsage", share(home, device));
        view.add("speed", speed(router));
        view.add("fingerprint", obj("model", str(device, "model")));
        view.add("router", router == null ? null : obj("name", str(router, "name"), "speed", speed(router)));
        view.add("profile", person == null ? null : obj("id", str(person, "id"), "name", str(person, "name"),
                "avatarUrl", str(person, "avatarUrl"), "blocked", bool(person, "blocked")));
        view.add("place", place == null ? null : obj("name", str(place, "name"), "avatarUrl", str(place, "avatarUrl"),
                "deviceCount", String.valueOf(devicesOf(home, "placeId", str(place, "placeId")).size())));
        return view;
    }

    /** The device's share of all the devices' traffic in each direction, in percent (DataUsage). */
    static JsonObject share(JsonObject home, JsonObject device) {
        JsonObject share = new JsonObject();
        for (String direction : new String[]{"download", "upload"}) {
            double total = 0;
            for (JsonObject other : Json.each(devices(home))) {
                total += bytes(other, direction);
            }
            share.addProperty(direction, String.valueOf(total == 0 ? 0 : Math.round(bytes(device, direction) * 100 / total)));
        }
        return share;
    }

    private static double bytes(JsonObject device, String direction) {
        String value = str(Json.section(device, "dataUsage"), direction);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    /** A device as StationsListAllEntity (parental-control lists). */
    static JsonObject station(JsonObject device) {
        return obj("deviceId", str(device, "deviceId"), "name", str(device, "name"), "macAddr", str(device, "macAddr"),
                "ipAddr", str(device, "ipAddress"), "ifType", str(device, "ifType"), "type", device.get("type"),
                "online", bool(device, "online"));
    }

    /** A device as PersonAddEntity (persona lists). */
    static JsonObject personaStation(JsonObject home, JsonObject device) {
        JsonObject view = Json.pick(device, "deviceId", "name", "macAddr", "ipAddress", "ifType", "type", "subType", "online");
        view.addProperty("id", str(device, "deviceId"));
        view.addProperty("blocked", !connected(home, device) && bool(device, "online"));
        return view;
    }

    /** A router or satellite as RouterMapEntity. */
    static JsonObject routerView(JsonObject home, JsonObject router, int order) {
        JsonObject view = Json.pick(router, "routerId", "routerMac", "name", "type", "status", "modelNumber",
                "fsanSerialNumber", "interfaceConn", "satPlacementRating", "sn", "fwVersion", "wanIpv4List", "lanIpv4List", "wanIpv6List");
        JsonObject primary = Json.section(needGateway(home), "primary");
        view.addProperty("defaultSsid", str(primary, "ssid"));
        view.addProperty("password", str(primary, "password"));
        view.add("encryptType", primary.get("encryptType"));
        view.addProperty("order", order);
        JsonObject uplink = Json.find(routers(home), "routerId", str(router, "connectedTo"));
        view.add("connectedTo", uplink == null ? null : obj("routerId", str(uplink, "routerId"), "routerMac", str(uplink, "routerMac"),
                "interface", str(router, "interfaceConn")));
        JsonObject speed = speed(router);
        view.add("speed", speed == null ? obj("download", 0, "upload", 0, "ping", 0)
                : obj("download", speed.get("download"), "upload", speed.get("upload"), "ping", speed.get("ping")));
        view.add("wifiBackhaulHealth", backhaul(home, router));
        return view;
    }

    /** A satellite's wireless link to its uplink (WifiBackHaulHealthEntity), or null. */
    static JsonElement backhaul(JsonObject home, JsonObject router) {
        if (!router.has("backhaul")) {
            return null;
        }
        JsonObject health = router.getAsJsonObject("backhaul").deepCopy();
        JsonObject uplink = Json.find(routers(home), "routerId", str(router, "connectedTo"));
        health.addProperty("rgMacAddr", uplink == null ? "" : str(uplink, "routerMac"));
        health.addProperty("satMacAddr", str(router, "routerMac"));
        return health;
    }
}
