package com.dravenex.smarthome.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravenex.smarthome.output.model.FeaturesResponse;
import com.dravenex.smarthome.output.model.RouterModelWrapper;
import com.google.gson.Gson;

/**
 * The app's settings and sign-in state, kept in one SharedPreferences file. Keys are the
 * AppConstants key names or the literal names the screens use ("APP_PRIMARY_COLOR", ...).
 */
public class PreferenceUtil {

    static final String PREFS_NAME = "smarthome_prefs";
    /** Key of the server address chosen in the developer popup of the settings. */
    static final String BASE_URL_KEY = "BASE_URL";
    /** Port of the backend stand-in when no base URL is stored and smarthome.port is not set. */
    private static final String DEFAULT_PORT = "8089";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void storeStringValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Returns the stored text, or "" when nothing is stored under the key. */
    public static String getStringValue(Context context, String key) {
        String value = prefs(context).getString(key, "");
        return value == null ? "" : value;
    }

    public static void storeBoolPreferenceValue(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolPreferenceValue(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    /** Keeps the feature flags of the signed-in account as JSON. */
    public static void storeFeatures(Context context, FeaturesResponse features) {
        storeStringValue(context, "FEATURES", new Gson().toJson(features));
    }

    /** Keeps the router-model menu (entitlements per model) as JSON. */
    public static void storeMenu(Context context, RouterModelWrapper menu) {
        storeStringValue(context, "ROUTER_MODELS", new Gson().toJson(menu));
    }

    /** The value of the Authorization header: the token that sign-in stored. */
    public static String getAuthorization(Context context) {
        return getStringValue(context, AppConstants.AUTHORIZATION);
    }

    /**
     * The server address, ending in "/". A developer may store another one in the settings;
     * otherwise it is the backend stand-in on this machine, on the port given by the system
     * property smarthome.port. Every sign-in region uses the same address.
     */
    public static String getBaseURL(Context context) {
        String url = getStringValue(context, BASE_URL_KEY).trim();
        if (url.isEmpty()) {
            url = "http://127.0.0.1:" + System.getProperty("smarthome.port", DEFAULT_PORT) + "/";
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
