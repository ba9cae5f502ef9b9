/*
 * The stand-in for the cloud backend (not the real service): the account routes.
 */
package standin;

import com.google.gson.JsonObject;

import static standin.Json.obj;
import static standin.Json.section;
import static standin.Json.str;

/**
 * Sign-in (the e-mail and password are checked; a token is issued that later calls carry),
 * registration, password reset and change, profile edits, the avatar, language, the router sync
 * and removal of the account.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Backend backend) {
        // 404: no account with this e-mail; 400: wrong password (the app's messages for both).
        backend.open("POST", "account/login", call -> {
            JsonObject account = backend.account(call.need("email"));
            if (account == null) {
                throw new Backend.Failure(404, "User is not registered");
            }
            if (!str(account, "password").equals(call.text("password"))) {
                throw new Backend.Failure(400, "E-mail and password do not match");
            }
            // The phone signing in becomes the account's device; a phone without an id gets one.
            JsonObject mobile = call.body().has("mobileDevice") && call.body().get("mobileDevice").isJsonObject()
                    ? call.body().getAsJsonObject("mobileDevice") : new JsonObject();
            String deviceId = str(mobile, "id").isEmpty() ? backend.newId("mobile-") : str(mobile, "id");
            account.addProperty("deviceId", deviceId);
            JsonObject provider = Json.find(Json.list(backend.state(), "serviceProviders"), "spid", str(account, "spid"));
            return obj("token", backend.issueToken(str(account, "email")), "userId", str(account, "userId"),
                    "deviceId", deviceId, "spid", str(account, "spid"), "locale", str(account, "locale"),
                    "referrer", provider == null ? str(account, "referrer") : str(provider, "referrer"),
                    "serverInfo", obj("address", call.baseUrl().replaceAll("^http://|:\\d+/$", ""), "port", backend.port()));
        });

        // 409: the e-mail is taken. The new account starts from the seed's newAccount, without a router.
        backend.open("POST", "account/register", call -> {
            String email = call.need("email");
            if (backend.account(email) != null) {
                throw new Backend.Failure(409, "User is already registered");
            }
            String password = call.need("password");
            JsonObject account = section(backend.state(), "newAccount").deepCopy();
            account.addProperty("userId", backend.newId("u-"));
            account.addProperty("email", email);
            account.addProperty("password", password);
            account.addProperty("firstName", call.text("firstName") == null ? "" : call.text("firstName"));
            account.addProperty("lastName", call.text("lastName") == null ? "" : call.text("lastName"));
            account.addProperty("avatarURL", "");
            Json.list(backend.state(), "accounts").add(account);
            return null;
        });

        // The reset mail goes only to a registered e-mail; 404 otherwise.
        backend.open("POST", "account/password/reset", call -> {
            if (backend.account(call.need("email")) == null) {
                throw new Backend.Failure(404, "User is not registered");
            }
            return null;
        });

        backend.post("account/password/verify", call -> {
            if (!str(call.home(), "password").equals(call.text("password"))) {
                throw new Backend.Failure(400, "Incorrect password");
            }
            return null;
        });

        backend.post("account/password/update", call -> {
            call.home().addProperty("password", call.need("password"));
            return null;
        });

        backend.post("account/email/update", call -> {
            changeEmail(backend, call.home(), call.need("email"));
            return null;
        });

        // First and last name; the settings screen also sends e-mail and password.
        backend.post("account/update", call -> {
            JsonObject home = call.home();
            home.addProperty("firstName", call.need("firstName"));
            home.addProperty("lastName", call.text("lastName") == null ? "" : call.text("lastName"));
            if (call.text("email") != null && !call.text("email").isEmpty()) {
                changeEmail(backend, home, call.text("email"));
            }
            if (call.text("password") != null && !call.text("password").isEmpty()) {
                home.addProperty("password", call.text("password"));
            }
            return null;
        });

        backend.post("account/language", call -> {
            call.home().addProperty("locale", call.need("language"));
            return null;
        });

        backend.post("account/avatar/upload", call -> {
            String url = backend.storeUpload(call, call.file());
            call.home().addProperty("avatarURL", url);
            return obj("filePath", url);
        });

        // After sign-in the app tells the cloud which server its router should report to.
        backend.post("account/sync", call -> {
            JsonObject router = Home.router(call.home(), call.text("routerId"));
            router.addProperty("serverAddress", call.text("serverAddress"));
            router.addProperty("serverPort", call.number("serverPort"));
            return null;
        });

        backend.delete("account/user/remove", call -> {
            Json.remove(Json.list(backend.state(), "accounts"), account -> account == call.home());
            backend.dropTokens(str(call.home(), "email"));
            return null;
        });
    }

    /** 409 when another account or admin has the e-mail; tokens stay valid. */
    private static void changeEmail(Backend backend, JsonObject home, String email) {
        JsonObject other = backend.account(email);
        if (other != null && other != home) {
            throw new Backend.Failure(409, "E-mail is already in use");
        }
        backend.renameTokens(str(home, "email"), email);
        home.addProperty("email", email);
    }
}
