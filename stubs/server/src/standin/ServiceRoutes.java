/*
 * The stand-in for the cloud backend (not the real service): the service routes. The licensed-apps
 * list stands in for a licence server and always refuses.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static standin.Json.list;
import static standin.Json.obj;
import static standin.Json.section;
import static standin.Json.str;

/**
 * The apps (agents) installed on a router, the licence list, and the partner services' data
 * (camera list, protection plan and claims) by reference id.
 */
final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(Backend backend) {
        // A licence server that refuses every app: no seed value, setting or route changes this.
        backend.get("apps/licensed", call -> obj("apps", new JsonArray(), "spidEntitlements", new JsonArray()));

        backend.get("router/agents", call -> obj("apps", list(Home.router(call.home(), call.text("routerId")), "agents")));

        // Installing needs a licence, and the licence list is empty: always 403.
        backend.post("router/agents/install", call -> {
            Home.router(call.home(), call.need("routerId"));
            throw new Backend.Failure(403, "This app is not licensed for the account");
        });

        backend.post("router/agents/uninstall", call -> {
            JsonObject router = Home.router(call.home(), call.need("routerId"));
            String app = call.need("appId");
            if (!Json.remove(list(router, "agents"), agent -> str(agent, "id").equals(app) || str(agent, "name").equalsIgnoreCase(app))) {
                throw new Backend.Failure(404, "App " + app + " is not installed");
            }
            return null;
        });

        backend.get("arlo/devices", call -> obj("devices", list(partner(backend, "arlo", call.need("refId")), "devices")));

        backend.get("servify/plan", call -> obj("planDesc", str(partner(backend, "servify", call.need("refId")), "planDesc")));

        backend.get("servify/claims", call -> obj("claims", list(partner(backend, "servify", call.need("refId")), "claims")));
    }

    private static JsonObject partner(Backend backend, String service, String refId) {
        return Json.need(list(section(backend.state(), "partners"), service), "refId", refId, service + " reference");
    }
}
