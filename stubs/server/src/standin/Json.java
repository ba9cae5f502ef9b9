/*
 * The stand-in for the cloud backend (not the real service): helpers over the JSON state and
 * replies.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class Json {

    private Json() {
    }

    /** An object of name/value pairs; values are text, numbers, booleans, JSON or null. */
    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.add((String) pairs[i], value(pairs[i + 1]));
        }
        return object;
    }

    static JsonElement value(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    /** The array under that name, made empty when absent. */
    static JsonArray list(JsonObject object, String name) {
        if (!object.has(name) || !object.get(name).isJsonArray()) {
            object.add(name, new JsonArray());
        }
        return object.getAsJsonArray(name);
    }

    /** The object under that name, made empty when absent. */
    static JsonObject section(JsonObject object, String name) {
        if (!object.has(name) || !object.get(name).isJsonObject()) {
            object.add(name, new JsonObject());
        }
        return object.getAsJsonObject(name);
    }

    /** The array's objects. */
    static List<JsonObject> each(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement element : array) {
            if (element.isJsonObject()) {
                objects.add(element.getAsJsonObject());
            }
        }
        return objects;
    }

    /** The first object whose field key holds that value (compared as text), or null. */
    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonObject object : each(array)) {
            if (str(object, key).equalsIgnoreCase(String.valueOf(value))) {
                return object;
            }
        }
        return null;
    }

    /** As find, but a 404 naming the thing when there is none. */
    static JsonObject need(JsonArray array, String key, String value, String what) {
        JsonObject object = find(array, key, value);
        if (object == null) {
            throw new Backend.Failure(404, "No " + what + " " + value);
        }
        return object;
    }

    /** Removes the objects that match; true when one was there. */
    static boolean remove(JsonArray array, Predicate<JsonObject> match) {
        boolean removed = false;
        for (int i = array.size() - 1; i >= 0; i--) {
            JsonElement element = array.get(i);
            if (element.isJsonObject() ? match.test(element.getAsJsonObject()) : match.test(obj("value", element))) {
                array.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** Whether the array holds that text. */
    static boolean has(JsonArray array, String text) {
        for (JsonElement element : array) {
            if (element.isJsonPrimitive() && element.getAsString().equalsIgnoreCase(text)) {
                return true;
            }
        }
        return false;
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static boolean bool(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }

    static double num(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || !value.isJsonPrimitive() ? 0 : value.getAsDouble();
    }

    /** A copy of the named fields of the object (those it has). */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                copy.add(key, from.get(key).deepCopy());
            }
        }
        return copy;
    }

    /** An array of the given elements. */
    static JsonArray array(Iterable<?> items) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            array.add(value(item));
        }
        return array;
    }
}
