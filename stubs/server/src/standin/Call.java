/*
 * The stand-in for the cloud backend (not the real service): one request to it, as the routes
 * read it.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The arguments of one request: query parameters, and the body's fields whether it came as JSON,
 * as a form or as a multipart form (whose "upfile" part is the uploaded file).
 */
public class Call {

    final Backend backend;
    /** The signed-in account (null on the open routes). */
    JsonObject home;
    private final Map<String, String> query = new HashMap<>();
    private JsonObject body = new JsonObject();
    private byte[] file;
    private final String host;

    Call(Backend backend, HttpExchange exchange) throws IOException {
        this.backend = backend;
        String host = exchange.getRequestHeaders().getFirst("Host");
        this.host = host != null ? host : "127.0.0.1:" + backend.port();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            form(raw, query);
        }
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/form-data")) {
            multipart(new String(bytes, StandardCharsets.ISO_8859_1), type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (text.startsWith("{")) {
            body = JsonParser.parseString(text).getAsJsonObject();
        } else {
            Map<String, String> fields = new HashMap<>();
            form(text, fields);
            fields.forEach(body::addProperty);
        }
    }

    private static void form(String raw, Map<String, String> into) {
        for (String pair : raw.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    /** Splits a multipart form (read as ISO-8859-1, so file bytes come back unchanged). */
    private void multipart(String data, String boundary) {
        for (String part : data.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                body.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** The signed-in account. */
    public JsonObject home() {
        return home;
    }

    public JsonObject body() {
        return body;
    }

    /** The uploaded file, or a 400 when the request has none. */
    public byte[] file() {
        if (file == null || file.length == 0) {
            throw new Backend.Failure(400, "No file in the part upfile");
        }
        return file;
    }

    /** The base URL the client used, ending in "/". */
    public String baseUrl() {
        return "http://" + host + "/";
    }

    /** The argument from the query, else from the body; null when absent. */
    public String text(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The argument, which must be present and not empty (else 400). */
    public String need(String name) {
        String value = text(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Backend.Failure(400, name + " is required");
        }
        return value.trim();
    }

    public boolean flag(String name) {
        return "true".equalsIgnoreCase(text(name));
    }

    public int number(String name) {
        String value = text(name);
        return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }
}
