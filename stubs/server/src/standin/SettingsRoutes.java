/*
 * The stand-in for the cloud backend (not the real service): the settings routes (admins,
 * feature flags, service-provider support and branding).
 */
package standin;

import com.google.gson.JsonObject;

import static standin.Json.list;
import static standin.Json.obj;
import static standin.Json.section;
import static standin.Json.str;

/**
 * Secondary admins invited by e-mail (PENDING until they accept), the account's feature flags, and
 * the support contacts and white-label branding of a service provider.
 */
final class SettingsRoutes {

    private SettingsRoutes() {
    }

    static void register(Backend backend) {
        backend.get("account/admin", call -> obj("users", list(call.home(), "admins")));

        // 409 when the e-mail is the owner's or an admin's already.
        backend.post("account/admin/invite", call -> {
            String email = call.need("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Backend.Failure(400, "Not an e-mail address: " + email);
            }
            if (email.equalsIgnoreCase(str(call.home(), "email")) || Json.find(list(call.home(), "admins"), "email", email) != null) {
                throw new Backend.Failure(409, email + " is already an admin");
            }
            JsonObject admin = obj("firstName", call.need("firstName"), "lastName", call.need("lastName"), "email", email,
                    "status", "PENDING", "created", Home.now());
            list(call.home(), "admins").add(admin);
            return admin;
        });

        // Sends the invitation again: it is pending from now.
        backend.put("account/admin/invite", call -> {
            JsonObject admin = Json.need(list(call.home(), "admins"), "email", call.need("email"), "admin");
            if (str(admin, "status").equals("ACTIVE")) {
                throw new Backend.Failure(409, "The admin has accepted already");
            }
            admin.addProperty("status", "PENDING");
            admin.addProperty("created", Home.now());
            return null;
        });

        backend.delete("account/admin/remove", call -> {
            if (!Json.remove(list(call.home(), "admins"), admin -> str(admin, "email").equalsIgnoreCase(call.text("email")))) {
                throw new Backend.Failure(404, "No admin " + call.text("email"));
            }
            return null;
        });

        backend.get("features", call -> section(call.home(), "features"));

        backend.get("support", call -> section(provider(backend, call), "support"));

        // A provider without branding: the exact message the v3 sign-in clears the stored branding on.
        backend.open("GET", "whitelabel", call -> {
            JsonObject provider = provider(backend, call);
            if (!provider.has("whiteLabel")) {
                throw new Backend.Failure(404, "whitelabel detail doesn\u2019t exist for this spId");
            }
            return section(provider, "whiteLabel");
        });
    }

    /** The service provider named by spid (else the caller's); 404 when unknown. */
    private static JsonObject provider(Backend backend, Call call) {
        String spid = call.text("spid");
        if ((spid == null || spid.isEmpty()) && call.home() != null) {
            spid = str(call.home(), "spid");
        }
        return Json.need(list(backend.state(), "serviceProviders"), "spid", spid, "service provider");
    }
}
