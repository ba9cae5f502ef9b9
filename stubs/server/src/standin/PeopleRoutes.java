/*
 * The stand-in for the cloud backend (not the real service): the people routes of basic parental
 * control (personas), and the bedtime schedules both kinds of profile share.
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
import static standin.Json.str;

/**
 * The household's people: each is a basic persona (persona/..., keyed personaId) and an advanced
 * profile (parentcontrol/..., keyed profileId) at once. A device belongs to one person at most:
 * giving it to another moves it. Pausing a person cuts the internet of all their devices.
 */
final class PeopleRoutes {

    private PeopleRoutes() {
    }

    static void register(Backend backend) {
        backend.get("persona/list", call -> {
            JsonArray personas = new JsonArray();
            for (JsonObject person : each(Home.people(call.home()))) {
                personas.add(obj("personaId", str(person, "id"), "name", str(person, "name"), "avatarUrl", str(person, "avatarUrl"),
                        "blocked", bool(person, "blocked"), "stations", stations(call.home(), person)));
            }
            return obj("personas", personas);
        });

        backend.post("persona/add", call -> {
            JsonObject persona = call.body().has("persona") ? call.body().getAsJsonObject("persona") : call.body();
            JsonObject person = create(backend, call.home(), str(persona, "name"));
            person.addProperty("blocked", bool(persona, "blocked"));
            give(call.home(), person, persona.get("stations"));
            return personaReply(call.home(), person);
        });

        backend.post("persona/edit", call -> {
            rename(call.home(), Home.person(call.home(), call.need("personaId")), call.need("name"));
            return null;
        });

        backend.get("persona/stations", call -> personaReply(call.home(), Home.person(call.home(), call.need("personaId"))));

        backend.get("persona/stations/all", call -> {
            JsonArray free = new JsonArray();
            for (JsonObject device : each(Home.devicesOf(call.home(), "personId", ""))) {
                free.add(Home.personaStation(call.home(), device));
            }
            return obj("stations", free);
        });

        backend.post("persona/stations/add", call -> {
            JsonObject person = Home.person(call.home(), call.need("id"));
            give(call.home(), person, call.body().get("stations"));
            return personaReply(call.home(), person);
        });

        backend.post("persona/stations/remove", call -> {
            take(call.home(), Home.person(call.home(), call.need("id")), call.body().get("stations"));
            return null;
        });

        backend.get("persona/summary", call -> summary(call.home(), Home.person(call.home(), call.need("personaId")), call.text("duration")));

        // The screens' own calls send the persona id as the form field "id".
        backend.post("persona/block", call -> {
            Home.person(call.home(), call.need("id")).addProperty("blocked", true);
            return null;
        });

        backend.post("persona/unblock", call -> {
            Home.person(call.home(), call.need("id")).addProperty("blocked", false);
            return null;
        });

        backend.post("persona/block/all", call -> {
            for (JsonObject person : each(Home.people(call.home()))) {
                person.addProperty("blocked", call.flag("blocked"));
            }
            return null;
        });

        backend.delete("persona/remove", call -> {
            remove(call.home(), call.need("id"));
            return null;
        });

        backend.post("persona/avatar/upload", call -> avatar(backend, call, call.need("personaId")));

        bedtime(backend, "persona", "personaId");
    }

    /** A new person with no devices and no rules. */
    static JsonObject create(Backend backend, JsonObject home, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new Backend.Failure(400, "name is required");
        }
        JsonObject person = obj("id", backend.newId("pp-"), "avatarUrl", "", "blocked", false, "scheduledBlocked", false,
                "bedtimeOn", false, "bedtime", new JsonArray(), "apps", new JsonArray(), "webs", new JsonArray(), "group", "N",
                "cids", new JsonArray(), "safesearch", false, "youtube", false, "doh", false, "icloudrelay", false,
                "usage", new JsonArray(), "notifications", new JsonArray());
        rename(home, person, name);
        Home.people(home).add(person);
        return person;
    }

    /** 409 when another person already has the name. */
    static void rename(JsonObject home, JsonObject person, String name) {
        JsonObject other = Json.find(Home.people(home), "name", name.trim());
        if (other != null && other != person) {
            throw new Backend.Failure(409, "Someone is already called " + name.trim());
        }
        person.addProperty("name", name.trim());
    }

    /** Removes the person; their devices become nobody's. */
    static void remove(JsonObject home, String id) {
        JsonObject person = Home.person(home, id);
        for (JsonObject device : each(Home.devicesOf(home, "personId", id))) {
            device.addProperty("personId", "");
        }
        Json.remove(Home.people(home), other -> other == person);
    }

    /** Gives the person the devices listed as [{deviceId}, ...], moving them from anyone else. */
    static void give(JsonObject home, JsonObject person, JsonElement stations) {
        for (JsonObject station : each(stations == null || !stations.isJsonArray() ? new JsonArray() : stations.getAsJsonArray())) {
            Home.device(home, str(station, "deviceId")).addProperty("personId", str(person, "id"));
        }
    }

    /** Takes the listed devices away from the person. */
    static void take(JsonObject home, JsonObject person, JsonElement stations) {
        for (JsonObject station : each(stations == null || !stations.isJsonArray() ? new JsonArray() : stations.getAsJsonArray())) {
            JsonObject device = Home.device(home, str(station, "deviceId"));
            if (str(device, "personId").equals(str(person, "id"))) {
                device.addProperty("personId", "");
            }
        }
    }

    /** Stores the uploaded picture as the person's avatar. */
    static JsonObject avatar(Backend backend, Call call, String id) {
        JsonObject person = Home.person(call.home(), id);
        String url = backend.storeUpload(call, call.file());
        person.addProperty("avatarUrl", url);
        return obj("filePath", url);
    }

    private static JsonArray stations(JsonObject home, JsonObject person) {
        JsonArray stations = new JsonArray();
        for (JsonObject device : each(Home.devicesOf(home, "personId", str(person, "id")))) {
            stations.add(Home.personaStation(home, device));
        }
        return stations;
    }

    private static JsonObject personaReply(JsonObject home, JsonObject person) {
        return obj("personaId", str(person, "id"), "stations", stations(home, person));
    }

    /** PeopleSummaryResponseModel / ProfileSummaryResponseModel of a person. */
    static JsonObject summary(JsonObject home, JsonObject person, String duration) {
        JsonArray stations = new JsonArray();
        JsonArray speeds = new JsonArray();
        for (JsonObject device : each(Home.devicesOf(home, "personId", str(person, "id")))) {
            stations.add(obj("isOnline", bool(device, "online"), "type", device.get("type"), "deviceId", str(device, "deviceId"),
                    "name", str(device, "name"), "ipAddr", str(device, "ipAddress"), "ifType", str(device, "ifType")));
            JsonObject speed = Home.speed(Json.find(Home.routers(home), "routerId", str(device, "routerId")));
            if (speed != null) {
                speeds.add(obj("downloadRate", speed.get("download"), "uploadRate", speed.get("upload"),
                        "hitCpuLimit", speed.get("hitCpuLimit"), "phyLinkRate", speed.get("phyLinkRate")));
            }
        }
        int total = 0;
        for (JsonObject use : each(list(person, "usage"))) {
            total += (int) num(use, "duration");
        }
        return obj("profileId", str(person, "id"), "name", str(person, "name"), "avatarUrl", str(person, "avatarUrl"),
                "timeLimitStatus", timeLimitStatus(person), "isBlocked", bool(person, "blocked"),
                "isScheduledBlocked", bool(person, "scheduledBlocked"),
                "webCount", list(person, "webs").size(), "appCount", list(person, "apps").size(),
                "timeUsage", obj("type", duration == null ? "" : duration, "totalUsage", total, "usage", list(person, "usage")),
                "stations", stations, "speedtest", speeds);
    }

    /** "None" without bedtime ranges, else "On" or "Off" as one of them is enabled. */
    static String timeLimitStatus(JsonObject person) {
        String status = "None";
        for (JsonObject day : each(list(person, "bedtime"))) {
            for (JsonObject range : each(list(day, "ranges"))) {
                status = bool(range, "enable") ? "On" : status.equals("On") ? status : "Off";
            }
        }
        return status;
    }

    /**
     * The bedtime routes under prefix ("persona" or "parentcontrol"), the person named by idKey;
     * set and setall name it profileId in both. A range is identified by its day (0-6) and idx.
     */
    static void bedtime(Backend backend, String prefix, String idKey) {
        backend.get(prefix + "/bedtime", call -> {
            JsonObject person = Home.person(call.home(), call.need(idKey));
            JsonArray days = new JsonArray();
            for (JsonObject day : each(list(person, "bedtime"))) {
                JsonArray ranges = new JsonArray();
                for (JsonObject range : each(list(day, "ranges"))) {
                    JsonObject view = range.deepCopy();
                    view.add("day", day.get("day"));
                    ranges.add(view);
                }
                days.add(obj("day", day.get("day"), "allEnabled", bool(day, "enabled"), "bedTime", ranges));
            }
            return obj("allEnable", bool(person, "bedtimeOn"), "days", days);
        });

        backend.post(prefix + "/bedtime/enable", call -> {
            Home.person(call.home(), call.need(idKey)).addProperty("bedtimeOn", call.flag("enable"));
            return null;
        });

        backend.post(prefix + "/bedtime/day/enable", call -> {
            JsonObject day = day(Home.person(call.home(), call.need(idKey)), call.number("day"));
            day.addProperty("enabled", call.flag("enable"));
            for (JsonObject range : each(list(day, "ranges"))) {
                range.addProperty("enable", call.flag("enable"));
            }
            return null;
        });

        // Adds a range, or replaces the one with the same day and idx.
        backend.post(prefix + "/bedtime/set", call -> {
            JsonObject person = Home.person(call.home(), call.need("profileId"));
            JsonObject range = range(call);
            JsonObject day = day(person, (int) num(range, "day"));
            Json.remove(list(day, "ranges"), other -> num(other, "idx") == num(range, "idx"));
            range.remove("day");
            list(day, "ranges").add(range);
            return null;
        });

        // The same bedtime every day: the range replaces each day's ranges.
        backend.post(prefix + "/bedtime/setall", call -> {
            JsonObject person = Home.person(call.home(), call.need("profileId"));
            JsonObject range = range(call);
            range.remove("day");
            for (int d = 0; d < 7; d++) {
                JsonObject day = day(person, d);
                JsonObject copy = range.deepCopy();
                copy.addProperty("idx", 0);
                copy.addProperty("enable", true);
                day.add("ranges", new JsonArray());
                list(day, "ranges").add(copy);
                day.addProperty("enabled", true);
            }
            person.addProperty("bedtimeOn", true);
            return null;
        });

        backend.delete(prefix + "/bedtime/remove", call -> {
            JsonObject day = day(Home.person(call.home(), call.need(idKey)), call.number("day"));
            if (!Json.remove(list(day, "ranges"), range -> num(range, "idx") == call.number("idx"))) {
                throw new Backend.Failure(404, "No bedtime " + call.text("idx") + " on day " + call.text("day"));
            }
            return null;
        });

        backend.delete(prefix + "/bedtime/day/remove", call -> {
            day(Home.person(call.home(), call.need(idKey)), call.number("day")).add("ranges", new JsonArray());
            return null;
        });

        backend.delete(prefix + "/bedtime/removeall", call -> {
            Home.person(call.home(), call.need(idKey)).add("bedtime", new JsonArray());
            Home.person(call.home(), call.need(idKey)).addProperty("bedtimeOn", false);
            return null;
        });
    }

    /** The bedtime range of the request: HHMM start and end, 400 otherwise. */
    private static JsonObject range(Call call) {
        JsonElement bedTime = call.body().get("bedTime");
        if (bedTime == null || !bedTime.isJsonObject()) {
            throw new Backend.Failure(400, "bedTime is required");
        }
        JsonObject range = bedTime.getAsJsonObject().deepCopy();
        for (String key : new String[] {"startTime", "endTime"}) {
            String time = str(range, key);
            if (!time.matches("([01]\\d|2[0-3])[0-5]\\d")) {
                throw new Backend.Failure(400, key + " must be HHMM");
            }
        }
        range.addProperty("day", (int) num(range, "day"));
        range.addProperty("idx", (int) num(range, "idx"));
        range.addProperty("enable", bool(range, "enable"));
        return range;
    }

    /** The person's bedtime day (0 Sunday to 6), made when absent; 400 outside 0-6. */
    private static JsonObject day(JsonObject person, int number) {
        if (number < 0 || number > 6) {
            throw new Backend.Failure(400, "day must be 0 to 6");
        }
        JsonObject day = Json.find(list(person, "bedtime"), "day", String.valueOf(number));
        if (day == null) {
            day = obj("day", number, "enabled", true, "ranges", new JsonArray());
            list(person, "bedtime").add(day);
        }
        return day;
    }
}
