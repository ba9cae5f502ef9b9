/*
 * The stand-in for the cloud backend (not the real service): the dashboard, router and speed-test
 * routes. The real cloud commands the routers; here the routers are the seed's records.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static standin.Home.gateway;
import static standin.Home.routers;
import static standin.Json.bool;
import static standin.Json.each;
import static standin.Json.list;
import static standin.Json.obj;
import static standin.Json.section;
import static standin.Json.str;

/**
 * The dashboard summary, the router map, topology and details, equipment, router models (the menu
 * of features each model offers), onboarding a router by MAC and serial (against the seed's
 * inventory), satellites, LED, names, the primary Wi-Fi, and the speed test, whose result is what
 * the router's line gives. A router that is not GOOD does not answer: commands to it get 502 and
 * its speed test fails.
 */
final class RouterRoutes {

    private RouterRoutes() {
    }

    static void register(Backend backend) {
        backend.get("dashboard", call -> {
            JsonObject home = call.home();
            JsonObject gateway = gateway(home);
            int online = 0;
            for (JsonObject device : each(Home.devices(home))) {
                online += bool(device, "online") ? 1 : 0;
            }
            int unread = 0;
            for (JsonObject alert : each(list(home, "alerts"))) {
                unread += bool(alert, "read") ? 0 : 1;
            }
            JsonArray agents = gateway == null ? new JsonArray() : list(gateway, "agents");
            return obj("notifUnreadCount", unread, "deviceCount", Home.devices(home).size(), "thingsCount", online,
                    "peoplesCount", Home.people(home).size(), "placesCount", Home.places(home).size(),
                    "peopleList", names(Home.people(home)), "placeList", names(Home.places(home)),
                    "status", gateway == null ? "DISCONNECTED" : str(gateway, "status"), "spid", str(home, "spid"),
                    "speed", Home.speed(gateway) == null ? obj("download", 0, "upload", 0, "ping", 0) : Home.speed(gateway),
                    "user", obj("firstName", str(home, "firstName"), "lastName", str(home, "lastName"), "email", str(home, "email"),
                            "deviceId", home.get("deviceId"), "avatarURL", str(home, "avatarURL")),
                    "categories", DeviceRoutes.categories(backend, home),
                    "routerOnboarded", gateway != null,
                    "CIEPinstalled", Json.find(agents, "name", "CIEP") != null,
                    "CIESinstalled", Json.find(agents, "name", "CIES") != null);
        });

        backend.get("router/map/v4", call -> {
            JsonArray map = new JsonArray();
            for (JsonObject router : each(routers(call.home()))) {
                JsonArray devices = new JsonArray();
                for (JsonObject device : each(Home.devicesOf(call.home(), "routerId", str(router, "routerId")))) {
                    devices.add(obj("name", str(device, "name"), "type", device.get("type"), "ifType", str(device, "ifType"),
                            "connected2network", String.valueOf(Home.connected(call.home(), device))));
                }
                JsonObject view = Home.routerView(call.home(), router, map.size());
                map.add(obj("routerId", str(router, "routerId"), "routerName", str(router, "name"), "routerMac", str(router, "routerMac"),
                        "type", str(router, "type"), "modelNumber", str(router, "modelNumber"), "fsanSerialNumber", str(router, "fsanSerialNumber"),
                        "status", str(router, "status"), "interfaceConn", str(router, "interfaceConn"),
                        "connectedTo", view.get("connectedTo"), "devices", devices));
            }
            return obj("routers", map);
        });

        backend.get("router/map", call -> obj("routers", routerViews(call.home())));

        backend.get("router/equipment", call -> {
            JsonArray routers = new JsonArray();
            for (JsonObject router : each(routers(call.home()))) {
                routers.add(obj("routerId", str(router, "routerId"), "interfaceConn", str(router, "interfaceConn")));
            }
            return obj("equipment", routerViews(call.home()), "routers", routers);
        });

        backend.get("router/topology", call -> {
            JsonArray topology = new JsonArray();
            for (JsonObject router : each(routers(call.home()))) {
                topology.add(obj("routerId", str(router, "routerId"), "routerName", str(router, "name"), "status", str(router, "status"),
                        "speedResults", list(router, "speedResults")));
            }
            return obj("routers", topology);
        });

        backend.get("router/details", call -> details(call.home(), Home.router(call.home(), call.need("routerId"))));

        backend.get("router/satellite/details", call ->
                details(call.home(), Json.need(routers(call.home()), "routerMac", call.need("mac"), "satellite")));

        backend.get("router/models", call -> {
            String model = call.text("model");
            JsonArray menu = new JsonArray();
            for (JsonObject entry : each(list(backend.state(), "routerModels"))) {
                if (model == null || model.isEmpty() || str(entry, "model").equalsIgnoreCase(model)) {
                    menu.add(entry);
                }
            }
            return obj("menu", menu);
        });

        backend.get("router/encryption/types", call -> obj("types", list(backend.state(), "encryptionTypes")));

        backend.get("router/settings", call -> obj("securityLastLog", section(call.home(), "security").get("lastLog")));

        backend.get("router/onboard/info", call -> {
            JsonObject gateway = Home.needGateway(call.home());
            JsonObject primary = section(gateway, "primary");
            return obj("routerName", str(gateway, "name"), "defaultSsid", str(primary, "ssid"), "password", str(primary, "password"),
                    "encryptType", primary.get("encryptType"));
        });

        backend.get("router/ssid/primary", call -> {
            JsonObject router = Home.router(call.home(), call.text("routerId"));
            JsonObject primary = section(router, "primary");
            return obj("primary", obj("routerId", str(router, "routerId"), "ssid", str(primary, "ssid"), "password", str(primary, "password"),
                    "encryptType", str(primary, "encryptType"), "status", str(primary, "status")));
        });

        backend.post("router/ssid/primary/update", call -> {
            updatePrimary(call, Home.reachable(Home.router(call.home(), call.text("routerId"))));
            return null;
        });

        backend.post("router/update", call -> {
            JsonObject router = Home.reachable(Home.router(call.home(), call.need("routerId")));
            if (call.text("name") != null && !call.text("name").isEmpty()) {
                router.addProperty("name", call.text("name"));
            }
            updatePrimary(call, router);
            return null;
        });

        backend.post("router/update/v2", call -> {
            JsonObject router = Home.reachable(Home.router(call.home(), call.need("routerId")));
            updatePrimary(call, router);
            placeRouter(backend, call.home(), router, call.text("location"));
            return null;
        });

        backend.post("router/name", call -> {
            JsonObject router = Home.router(call.home(), call.need("routerId"));
            router.addProperty("name", call.need("name"));
            placeRouter(backend, call.home(), router, call.text("placeId"));
            return null;
        });

        backend.post("router/led", call -> {
            section(Home.reachable(Home.router(call.home(), call.need("routerId"))), "led").addProperty("on", call.flag("on"));
            return null;
        });

        backend.post("router/led/brightness", call -> {
            int brightness = call.number("brightness");
            if (brightness < 0 || brightness > 100) {
                throw new Backend.Failure(400, "Brightness must be 0 to 100");
            }
            section(Home.reachable(Home.router(call.home(), call.need("routerId"))), "led").addProperty("brightness", brightness);
            return null;
        });

        // 500 for a MAC and serial the cloud does not know (the app's invalid-number message).
        backend.post("router/setup", call -> {
            JsonObject unit = inventory(backend, call.need("mac"), call.need("serial"));
            if (bool(unit, "secureOnboarding")) {
                return setupReply(backend, unit, "", true);
            }
            return setupReply(backend, unit, attach(backend, call.home(), unit, "router", null, "Home router"), false);
        });

        // The account code of a secured router; 404 for a wrong code (the app counts three).
        backend.post("router/onboard", call -> {
            JsonObject unit = inventory(backend, call.need("mac"), call.need("serial"));
            if (!str(unit, "otp").equals(call.text("otp"))) {
                throw new Backend.Failure(404, "Wrong account code");
            }
            return setupReply(backend, unit, attach(backend, call.home(), unit, "router", null, "Home router"), false);
        });

        // The router goes with its satellites and the devices seen through them (and, for the
        // gateway, its secondary networks).
        backend.post("router/remove", call -> {
            JsonObject home = call.home();
            JsonObject router = Home.router(home, call.need("routerId"));
            JsonArray gone = new JsonArray();
            for (JsonObject other : each(routers(home))) {
                if (other == router || str(other, "connectedTo").equals(str(router, "routerId"))) {
                    gone.add(str(other, "routerId"));
                }
            }
            if (router == gateway(home)) {
                home.add("networks", new JsonArray());
            }
            Json.remove(routers(home), other -> Json.has(gone, str(other, "routerId")));
            Json.remove(Home.devices(home), device -> Json.has(gone, str(device, "routerId")));
            return null;
        });

        backend.post("router/satellite/add", call -> {
            JsonObject unit = inventory(backend, call.need("mac"), call.need("serial"));
            if (call.text("fsan") != null && !call.text("fsan").isEmpty() && !str(unit, "fsan").equalsIgnoreCase(call.text("fsan"))) {
                throw new Backend.Failure(500, "MAC, serial and FSAN do not match");
            }
            JsonObject uplink = Home.router(call.home(), call.text("routerId"));
            String id = attach(backend, call.home(), unit, "AP", uplink, call.text("name") == null ? "Satellite" : call.text("name"));
            JsonObject satellite = Json.find(routers(call.home()), "routerId", id);
            satellite.addProperty("status", "PENDING");
            placeRouter(backend, call.home(), satellite, call.text("placeId"));
            return null;
        });

        // The satellite's devices move to the router it hung off.
        backend.post("router/satellite/remove", call -> {
            JsonObject satellite = Json.need(routers(call.home()), "routerMac", call.need("mac"), "satellite");
            if (!str(satellite, "type").equals("AP")) {
                throw new Backend.Failure(404, "No satellite " + call.text("mac"));
            }
            for (JsonObject device : each(Home.devicesOf(call.home(), "routerId", str(satellite, "routerId")))) {
                device.addProperty("routerId", str(satellite, "connectedTo"));
            }
            Json.remove(routers(call.home()), router -> router == satellite);
            return null;
        });

        // A satellite that has not joined (PENDING or EXPIRED) is asked to join again.
        backend.post("router/satellite/retry", call -> {
            JsonObject satellite = Json.need(routers(call.home()), "routerMac", call.need("mac"), "satellite");
            if (!str(satellite, "status").equals("GOOD")) {
                satellite.addProperty("status", "PENDING");
            }
            return null;
        });

        // The router runs the test: the result is its line speed, now; an offline router fails.
        backend.post("speedtest/start", call -> {
            JsonObject router = Home.router(call.home(), call.need("routerId"));
            JsonObject line = section(router, "line");
            if (str(router, "status").equals("GOOD")) {
                JsonArray results = new JsonArray();
                results.add(obj("download", line.get("download"), "upload", line.get("upload"), "ping", line.get("ping"),
                        "hitCpuLimit", 0, "phyLinkRate", line.get("phyLinkRate"), "timestamp", Home.now()));
                results.addAll(list(router, "speedResults"));
                router.add("speedResults", results);
            }
            return null;
        });

        backend.get("speedtest", call -> {
            JsonObject router = Home.router(call.home(), call.need("routerId"));
            if (!str(router, "status").equals("GOOD")) {
                return obj("routerId", str(router, "routerId"), "final", true, "failure", true,
                        "failureReason", "The router is offline and did not answer", "dateTime", Home.now());
            }
            JsonObject speed = Home.speed(router);
            if (speed == null) {
                return obj("routerId", str(router, "routerId"), "final", false, "failure", false);
            }
            return obj("routerId", str(router, "routerId"), "downloadRate", speed.get("download"), "uploadRate", speed.get("upload"),
                    "ping", speed.get("ping"), "hitCpuLimit", speed.get("hitCpuLimit"), "phyLinkRate", speed.get("phyLinkRate"),
                    "dateTime", speed.get("timestamp"), "failure", false, "final", true);
        });

        backend.delete("speedtest/remove", call -> {
            Home.router(call.home(), call.need("routerId")).add("speedResults", new JsonArray());
            return null;
        });
    }

    private static JsonArray names(JsonArray items) {
        JsonArray names = new JsonArray();
        for (JsonObject item : each(items)) {
            names.add(str(item, "name"));
        }
        return names;
    }

    private static JsonArray routerViews(JsonObject home) {
        JsonArray views = new JsonArray();
        for (JsonObject router : each(routers(home))) {
            views.add(Home.routerView(home, router, views.size()));
        }
        return views;
    }

    /** RouterMapDetailsResponse of a router or satellite. */
    private static JsonObject details(JsonObject home, JsonObject router) {
        JsonObject place = Home.owner(home, router, "places");
        JsonObject led = section(router, "led");
        return obj("routerId", str(router, "routerId"), "routerName", str(router, "name"), "macAddr", str(router, "routerMac"),
                "status", str(router, "status"), "fsn", str(router, "fsanSerialNumber"), "sn", str(router, "sn"),
                "fwVersion", str(router, "fwVersion"), "modelNumber", str(router, "modelNumber"), "interfaceConn", str(router, "interfaceConn"),
                "satPlacementRating", router.get("satPlacementRating"), "ledDimming", bool(router, "ledDimming"),
                "led", obj("on", bool(led, "on"), "brigtness", led.get("brightness")),
                "belongTo", obj("place", obj("placeName", place == null ? "" : str(place, "name"),
                        "placeCount", place == null ? 0 : Home.devicesOf(home, "placeId", str(place, "placeId")).size())),
                "speed", Home.speed(router), "wanIpv4List", list(router, "wanIpv4List"), "lanIpv4List", list(router, "lanIpv4List"),
                "wanIpv6List", list(router, "wanIpv6List"), "wifiBackhaulHealth", Home.backhaul(home, router));
    }

    private static void updatePrimary(Call call, JsonObject router) {
        JsonObject primary = section(router, "primary");
        String encryption = call.text("encryptType");
        int type = encryption == null || encryption.isEmpty() ? (int) Json.num(primary, "encryptType") : Integer.parseInt(encryption);
        String password = call.text("password") == null ? "" : call.text("password");
        if (type != 0 && password.length() < 8) {
            throw new Backend.Failure(400, "The Wi-Fi password needs at least 8 characters");
        }
        primary.addProperty("ssid", call.need("ssid"));
        primary.addProperty("password", type == 0 ? "" : password);
        primary.addProperty("encryptType", type);
        primary.addProperty("status", "ON");
    }

    /** Puts the router in the place with that id or name; a new name makes a new place. */
    private static void placeRouter(Backend backend, JsonObject home, JsonObject router, String place) {
        if (place == null || place.trim().isEmpty()) {
            return;
        }
        JsonObject found = Json.find(Home.places(home), "placeId", place);
        if (found == null) {
            found = Json.find(Home.places(home), "name", place.trim());
        }
        if (found == null) {
            found = obj("placeId", backend.newId("pl-"), "name", place.trim(), "avatarUrl", "");
            Home.places(home).add(found);
        }
        router.addProperty("placeId", str(found, "placeId"));
    }

    /** The unit of the cloud's inventory with that MAC and serial; 500 when there is none. */
    private static JsonObject inventory(Backend backend, String mac, String serial) {
        for (JsonObject unit : each(list(backend.state(), "inventory"))) {
            if (str(unit, "mac").replace(":", "").equalsIgnoreCase(mac.replace(":", "")) && str(unit, "serial").equalsIgnoreCase(serial)) {
                return unit;
            }
        }
        throw new Backend.Failure(500, "Unknown MAC address or serial number");
    }

    /** Adds the unit to the account as a router (or satellite of uplink); 409 if another account has it. */
    private static String attach(Backend backend, JsonObject home, JsonObject unit, String type, JsonObject uplink, String name) {
        for (JsonObject account : each(list(backend.state(), "accounts"))) {
            JsonObject owned = Json.find(routers(account), "routerMac", str(unit, "mac"));
            if (owned != null && account != home) {
                throw new Backend.Failure(409, "This equipment belongs to another account");
            } else if (owned != null) {
                return str(owned, "routerId");
            }
        }
        String id = backend.newId("r-");
        JsonObject router = obj("routerId", id, "name", name, "type", type, "routerMac", str(unit, "mac"), "modelNumber", str(unit, "model"),
                "status", "GOOD", "fsanSerialNumber", str(unit, "fsan"), "sn", str(unit, "serial"), "fwVersion", str(unit, "fwVersion"),
                "interfaceConn", uplink == null ? "eth" : "wifi", "placeId", "", "led", obj("on", true, "brightness", 100), "ledDimming", uplink == null,
                "wanIpv4List", new JsonArray(), "lanIpv4List", new JsonArray(), "wanIpv6List", new JsonArray(), "agents", new JsonArray(),
                "line", section(unit, "line").deepCopy(), "speedResults", new JsonArray());
        if (uplink != null) {
            router.addProperty("connectedTo", str(uplink, "routerId"));
        } else {
            router.add("primary", obj("ssid", str(unit, "defaultSsid"), "password", str(unit, "password"), "encryptType", 1, "status", "ON"));
        }
        routers(home).add(router);
        return id;
    }

    private static JsonObject setupReply(Backend backend, JsonObject unit, String routerId, boolean secure) {
        JsonObject provider = Json.find(list(backend.state(), "serviceProviders"), "spid", str(unit, "spid"));
        return obj("routerId", routerId, "spid", str(unit, "spid"), "orgId", str(provider, "orgId"), "referrer", str(provider, "referrer"),
                "serviceProviderName", str(provider, "name"), "secureOnboarding", secure,
                "serverInfo", obj("address", "127.0.0.1", "port", backend.port()));
    }
}
