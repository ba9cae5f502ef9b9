/*
 * The stand-in for the cloud backend (not the real service): the Wi-Fi network routes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.Json.bool;
import static standin.Json.each;
import static standin.Json.list;
import static standin.Json.num;
import static standin.Json.obj;
import static standin.Json.section;
import static standin.Json.str;

/**
 * The secondary networks beside the primary one: guest (type 1), work from home (2) and custom
 * networks on all bands (3) or one band (4: 2.4 GHz, 5: 5 GHz, 6: 6 GHz), each within the slots
 * the router has free. The older guest routes see the guest networks in their own shape.
 */
final class NetworkRoutes {

    private NetworkRoutes() {
    }

    static void register(Backend backend) {
        backend.get("network/list", call -> {
            JsonArray wifis = new JsonArray();
            JsonObject gateway = Home.gateway(call.home());
            if (gateway != null) {
                JsonObject primary = section(gateway, "primary");
                wifis.add(obj("ssid", str(primary, "ssid"), "status", str(primary, "status"), "indefinite", true, "endTime", 0));
            }
            for (JsonObject network : each(networks(call))) {
                wifis.add(obj("ssid", str(network, "ssid"), "status", str(network, "status"), "indefinite", bool(network, "indefinite"),
                        "endTime", section(network, "duration").get("endTime")));
            }
            return obj("wifis", wifis);
        });

        backend.get("network/secondary/list", call -> {
            JsonObject slots = section(call.home(), "networkSlots");
            return obj("wifis", networks(call).deepCopy(), "availability", obj("smartQosAllowed", bool(slots, "smartQos"),
                    "maxUnifiedAvailable", free(call, "unified"), "maxBand24Available", free(call, "band24"),
                    "maxBand5Available", free(call, "band5"), "maxBand6Available", free(call, "band6")));
        });

        backend.get("network/secondary", call -> network(call, call.need("eventId")).deepCopy());

        backend.get("network/secondary/encryption/types", call -> obj("types", list(backend.state(), "encryptionTypes")));

        backend.post("network/secondary/add", call -> {
            JsonObject network = obj("eventId", backend.newId("n-"), "status", "ON");
            save(call, network, call.body(), true);
            networks(call).add(network);
            return network.deepCopy();
        });

        backend.post("network/secondary/update", call -> {
            save(call, network(call, call.need("eventId")), call.body(), false);
            return null;
        });

        backend.delete("network/secondary/remove", call -> {
            remove(call, call.need("eventId"));
            return null;
        });

        backend.get("network/guest/list", call -> {
            JsonArray wifis = new JsonArray();
            for (JsonObject network : each(networks(call))) {
                if (num(network, "type") == 1) {
                    wifis.add(guestView(network));
                }
            }
            return obj("wifis", wifis);
        });

        backend.post("network/guest/add", call -> {
            JsonObject network = obj("eventId", backend.newId("n-"), "status", "ON");
            save(call, network, fromGuest(call.body()), true);
            networks(call).add(network);
            return guestView(network);
        });

        backend.post("network/guest/update", call -> {
            JsonObject network = network(call, call.need("eventId"));
            save(call, network, fromGuest(call.body()), false);
            return guestView(network);
        });

        backend.delete("network/guest/remove", call -> {
            remove(call, call.need("eventId"));
            return null;
        });
    }

    private static JsonArray networks(Call call) {
        Home.needGateway(call.home());
        return list(call.home(), "networks");
    }

    private static JsonObject network(Call call, String eventId) {
        return Json.need(networks(call), "eventId", eventId, "network");
    }

    private static void remove(Call call, String eventId) {
        if (!Json.remove(networks(call), network -> str(network, "eventId").equals(eventId))) {
            throw new Backend.Failure(404, "No network " + eventId);
        }
    }

    /** The slot kind a network type takes: unified for types 1 to 3, else its band. */
    private static String slot(int type) {
        return type == 4 ? "band24" : type == 5 ? "band5" : type == 6 ? "band6" : "unified";
    }

    private static int free(Call call, String slot) {
        int used = 0;
        for (JsonObject network : each(networks(call))) {
            used += slot(Math.max((int) num(network, "type"), 1)).equals(slot) ? 1 : 0;
        }
        return Math.max(0, (int) num(section(call.home(), "networkSlots"), slot) - used);
    }

    /**
     * Checks and stores a network: a name, a password of 8 or more characters unless the
     * encryption is none (0), a free slot for a new network or a changed type, and an end after
     * the start when the network is not indefinite.
     */
    private static void save(Call call, JsonObject network, JsonObject fields, boolean added) {
        int type = fields.has("type") ? Math.max(fields.get("type").getAsInt(), 1) : Math.max((int) num(network, "type"), 1);
        if (str(fields, "ssid").trim().isEmpty()) {
            throw new Backend.Failure(400, "ssid is required");
        }
        int encryption = (int) num(fields, "encryptionType");
        if (encryption != 0 && str(fields, "password").length() < 8) {
            throw new Backend.Failure(400, "The password needs at least 8 characters");
        }
        if ((added || !slot(type).equals(slot(Math.max((int) num(network, "type"), 1)))) && free(call, slot(type)) == 0) {
            throw new Backend.Failure(409, "No free network of this kind on the router");
        }
        JsonObject duration = fields.has("duration") && fields.get("duration").isJsonObject() ? fields.getAsJsonObject("duration") : new JsonObject();
        boolean indefinite = bool(fields, "indefinite");
        if (!indefinite && num(duration, "endTime") <= num(duration, "startTime")) {
            throw new Backend.Failure(400, "The network must end after it starts");
        }
        network.addProperty("type", type);
        network.addProperty("ssid", str(fields, "ssid").trim());
        network.addProperty("password", encryption == 0 ? "" : str(fields, "password"));
        network.addProperty("encryptionType", encryption);
        network.addProperty("eventName", str(fields, "eventName").isEmpty() ? str(network, "eventName") : str(fields, "eventName"));
        network.addProperty("indefinite", indefinite);
        network.addProperty("isolated", bool(fields, "isolated"));
        network.addProperty("smartQos", bool(fields, "smartQos"));
        network.add("duration", indefinite ? obj("startTime", 0, "endTime", 0)
                : obj("startTime", (long) num(duration, "startTime"), "endTime", (long) num(duration, "endTime")));
    }

    /** A GuestWifiEntity body in the fields of a secondary network of type 1. */
    private static JsonObject fromGuest(JsonObject guest) {
        String encryption = str(guest, "encryptionType");
        JsonObject fields = obj("type", 1, "ssid", str(guest, "guestWifiName"), "password", str(guest, "guestWifiPassword"),
                "encryptionType", encryption.matches("\\d+") ? Integer.parseInt(encryption) : (int) num(guest, "encryptType"),
                "eventName", str(guest, "eventName"),
                "indefinite", bool(guest, "indefinite"), "isolated", true);
        JsonElement duration = guest.get("duration");
        fields.add("duration", duration == null || duration.isJsonNull() ? new JsonObject() : duration);
        return fields;
    }

    /** A guest network as GuestWifiEntity (encryptionType is the encryption's value as text). */
    private static JsonObject guestView(JsonObject network) {
        return obj("eventId", str(network, "eventId"), "eventName", str(network, "eventName"), "guestWifiName", str(network, "ssid"),
                "guestWifiPassword", str(network, "password"), "encryptionType", str(network, "encryptionType"),
                "encryptType", network.get("encryptionType"), "indefinite", bool(network, "indefinite"), "duration", network.get("duration"));
    }
}
