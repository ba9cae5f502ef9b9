package com.dravenex.smarthome;

import android.content.Context;
import android.os.Looper;

import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import standin.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' access to the backend stand-in (stubs/server): one server per JVM on a free port,
 * which the app reaches through the System property smarthome.port. Robolectric loads this class
 * anew in each sandbox, so the running server is found through System properties, not a field.
 *
 * In each test's setup: StandIn.reset(); then StandIn.signIn(context) where the screen needs a
 * session; after a request, StandIn.waitUntil(() -> ...) runs the main looper until the reply is
 * shown.
 */
public final class StandIn {

    /** The seed account (stubs/server/seed.json). */
    public static final String EMAIL = "alex.morgan@example.com";
    public static final String PASSWORD = "Harbor-Lights-42";

    private static final String RESET = "standin.reset";
    private static final long TIMEOUT_MS = 10000;

    private StandIn() {
    }

    /** Starts the stand-in once for the JVM and points the app at it. */
    public static void start() {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(RESET) != null) {
                return;
            }
            try {
                Backend backend = Backend.start(0, Paths.get(System.getProperty("basedir", "."), "stubs/server/seed.json"));
                Runnable reset = () -> {
                    try {
                        backend.reset();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                };
                System.getProperties().put(RESET, reset);
                System.setProperty("smarthome.port", String.valueOf(backend.port()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Starts the stand-in if needed and puts its state back to the seed. Also lets ButterKnife's
     * clicks through again: it takes one click per turn of the main looper and re-enables them on
     * the next turn, which is lost when a test ends right after a click.
     */
    public static void reset() {
        start();
        drain();
        ((Runnable) System.getProperties().get(RESET)).run();
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the requests that are running answer their screens: at a reset, a reply that came after
     * it would find its session gone, and its screen would sign the next test out.
     */
    public static void drain() {
        try {
            Field client = APIRequestHandler.class.getDeclaredField("client");
            client.setAccessible(true);
            ThreadPoolExecutor requests = (ThreadPoolExecutor) ((OkHttpClient) client.get(APIRequestHandler.getInstance())).dispatcher().executorService();
            // quiet for three checks in a row: a reply handed over may start the next request
            int[] quiet = {0};
            waitUntil(() -> (requests.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? ++quiet[0] : (quiet[0] = 0)) > 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's base URL, as the app builds it. */
    public static String baseUrl() {
        start();
        return "http://127.0.0.1:" + System.getProperty("smarthome.port") + "/";
    }

    /**
     * Runs the main looper (where replies are delivered) until the condition holds; fails the test
     * after 10 seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for the stand-in's reply to be shown");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("Interrupted");
            }
        }
    }

    /**
     * Signs in the seed account and stores the session as the sign-in screen does on success, so
     * that a screen started next is signed in. Returns the sign-in reply.
     */
    public static JsonObject signIn(Context context) {
        return signIn(context, EMAIL, PASSWORD);
    }

    /** The same for another account of the seed. */
    public static JsonObject signIn(Context context, String email, String password) {
        JsonObject request = new JsonObject();
        request.addProperty("email", email);
        request.addProperty("password", password);
        JsonObject login = post("account/login", request);
        PreferenceUtil.storeStringValue(context, AppConstants.AUTHORIZATION, login.get("token").getAsString());
        PreferenceUtil.storeBoolPreferenceValue(context, AppConstants.LOGIN_STATUS, true);
        PreferenceUtil.storeStringValue(context, AppConstants.SP_ID, login.get("spid").getAsString());
        PreferenceUtil.storeStringValue(context, AppConstants.USER_ID, login.get("userId").getAsString());
        PreferenceUtil.storeStringValue(context, AppConstants.DEVICE_ID, login.get("deviceId").getAsString());
        PreferenceUtil.storeStringValue(context, AppConstants.USER_EMAIL, email);
        PreferenceUtil.storeStringValue(context, AppConstants.USER_PASSWORD, password);
        PreferenceUtil.storeStringValue(context, "LANGUAGE_COMMAND_IQ", "en_US");
        AppConstants.FEATURES_CHECK = true;
        AppConstants.ROUTER_MODEL_CHECK = true;
        AppConstants.ROUTER_MAP_CHECK = true;
        AppConstants.ROUTER_MAP_RESPONSE = null;
        AppConstants.FEATURES = null;
        AppConstants.DASHBOARD_RESPONSE = null;
        return login;
    }

    private static JsonObject post(String path, JsonObject body) {
        return send(null, path, body);
    }

    /**
     * A request to the stand-in with the session stored in the context, as the app sends it: a GET
     * of the path (with its query) when body is null, else a POST of body. Returns the reply.
     */
    public static JsonObject send(Context context, String path, JsonObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            if (context != null) {
                connection.setRequestProperty("Authorization", PreferenceUtil.getAuthorization(context));
            }
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != 200) {
                fail("The stand-in answered " + path + " with " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
