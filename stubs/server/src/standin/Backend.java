/*
 * The stand-in for the cloud backend (not the real service): a small HTTP server on loopback that
 * answers the app's requests from state kept in memory and seeded from stubs/server/seed.json.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The core: start and stop on a port, the routing table, sign-in tokens, the in-memory state and
 * its reset to the seed. The routes live in the *Routes classes, one per area of the app.
 *
 * Convention (that of services.APIRequestHandler): the path follows the base URL without a
 * leading slash; GET and DELETE carry their arguments as query parameters, POST and PUT as a JSON
 * body (or a form body, or a multipart form with the image in the part "upfile"). Every route but
 * the few open ones needs the header "Authorization" holding a token that account/login issued,
 * else 401. A reply is 200 with a JSON object, or an error status with {"errorDesc": "..."}.
 */
public class Backend {

    /** One route: reads the call and returns the reply (a JsonElement, or null for {}). */
    public interface Route {
        JsonElement answer(Call call);
    }

    /** Thrown by a route to answer with an error status and {"errorDesc": message}. */
    public static class Failure extends RuntimeException {
        final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static final int DEFAULT_PORT = 8089;

    static final Gson GSON = new Gson();

    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Path seed;
    private final HttpServer server;
    /** The seed's data as changed by the calls so far. */
    private JsonObject state;
    /** Issued token -> e-mail of the account it signs in. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Uploaded images by file name, served back under uploads/. */
    private final Map<String, byte[]> uploads = new HashMap<>();

    private Backend(int port, Path seed) throws IOException {
        this.seed = seed;
        reset();
        AccountRoutes.register(this);
        RouterRoutes.register(this);
        NetworkRoutes.register(this);
        DeviceRoutes.register(this);
        PeopleRoutes.register(this);
        ParentalRoutes.register(this);
        QosRoutes.register(this);
        SecurityRoutes.register(this);
        AlertRoutes.register(this);
        PlaceRoutes.register(this);
        SettingsRoutes.register(this);
        ServiceRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on the port (0 picks a free one) with the seed at that path. */
    public static Backend start(int port, Path seed) throws IOException {
        return new Backend(port, seed);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Forgets every change, token and upload: the state is the seed's again. */
    public synchronized void reset() throws IOException {
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(in).getAsJsonObject();
        }
        freshen(state, System.currentTimeMillis());
        tokens.clear();
        uploads.clear();
    }

    /** Turns the seed's negative times (time, timestamp, created, lastLog) into that long before now. */
    private static void freshen(JsonElement element, long now) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> freshen(item, now));
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (entry.getKey().matches("time|timestamp|created|lastLog") && value.isJsonPrimitive()
                        && value.getAsJsonPrimitive().isNumber() && value.getAsLong() < 0) {
                    entry.setValue(new JsonPrimitive(now + value.getAsLong()));
                } else {
                    freshen(value, now);
                }
            }
        }
    }

    void get(String path, Route route) {
        routes.put("GET " + path, route);
    }

    void post(String path, Route route) {
        routes.put("POST " + path, route);
    }

    void put(String path, Route route) {
        routes.put("PUT " + path, route);
    }

    void delete(String path, Route route) {
        routes.put("DELETE " + path, route);
    }

    /** Marks a route that needs no token (sign-in, registration, password reset, branding). */
    void open(String method, String path, Route route) {
        routes.put(method + " " + path, route);
        open.add(method + " " + path);
    }

    JsonObject state() {
        return state;
    }

    /** A new id, unique in this state: the prefix and a number. */
    String newId(String prefix) {
        int next = state.has("nextId") ? state.get("nextId").getAsInt() : 1000;
        state.addProperty("nextId", next + 1);
        return prefix + next;
    }

    /** Issues a new token for the account with that e-mail. */
    String issueToken(String email) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, email);
        return token;
    }

    /** Keeps the account's tokens valid when its e-mail changes. */
    void renameTokens(String email, String newEmail) {
        tokens.replaceAll((token, owner) -> owner.equalsIgnoreCase(email) ? newEmail : owner);
    }

    /** Drops every token of the account (after its removal). */
    void dropTokens(String email) {
        tokens.values().removeIf(email::equalsIgnoreCase);
    }

    /** Keeps an uploaded image and returns the URL it is served under. */
    String storeUpload(Call call, byte[] image) {
        String name = newId("img") + ".jpg";
        uploads.put(name, image);
        return call.baseUrl() + "uploads/" + name;
    }

    /** The account with that e-mail, or null. */
    JsonObject account(String email) {
        for (JsonElement account : Json.list(state, "accounts")) {
            if (Json.str(account.getAsJsonObject(), "email").equalsIgnoreCase(email)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] reply;
        String type = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String method = exchange.getRequestMethod().toUpperCase();
            if (method.equals("GET") && path.startsWith("uploads/")) {
                reply = uploads.get(path.substring("uploads/".length()));
                if (reply == null) {
                    throw new Failure(404, "No such file");
                }
                type = "image/jpeg";
            } else {
                String key = method + " " + path;
                Route route = routes.get(key);
                if (route == null) {
                    throw new Failure(404, "No route for " + key);
                }
                Call call = new Call(this, exchange);
                if (!open.contains(key)) {
                    String token = exchange.getRequestHeaders().getFirst("Authorization");
                    String email = token == null ? null : tokens.get(token.replaceFirst("^Bearer ", "").trim());
                    call.home = email == null ? null : account(email);
                    if (call.home == null) {
                        throw new Failure(401, "Unauthorized: sign in first");
                    }
                }
                JsonElement answer = route.answer(call);
                reply = GSON.toJson(answer == null ? new JsonObject() : answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure failure) {
            status = failure.status;
            reply = error(failure.getMessage());
        } catch (RuntimeException bug) {
            status = bug instanceof IllegalStateException || bug instanceof NumberFormatException || bug instanceof JsonParseException ? 400 : 500;
            reply = error(String.valueOf(bug));
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static byte[] error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errorDesc", message);
        return GSON.toJson(error).getBytes(StandardCharsets.UTF_8);
    }

    /** Runs the stand-in: [port, default 8089] [seed, default stubs/server/seed.json]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json");
        Backend backend = start(port, seed);
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.port() + "/ seeded from " + seed);
    }
}
