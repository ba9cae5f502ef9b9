/*
 * Holds app-wide state as public static fields. These include preference key names, the server
 * address, and the replies fetched for the signed-in account with flags that say whether to fetch
 * them again. They also hold the current selection, which one screen sets and the next reads.
 * Nothing here is persisted: the values last as long as the process, and every screen can read and
 * overwrite them, so a screen relying on a field must run after the one that sets it. The methods
 * report connectivity, check a router model's features against ROUTER_MODELS, and round percentage
 * texts.
 */
package com.dravenex.smarthome.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravenex.smarthome.input.model.ScannerInputModel;
import com.dravenex.smarthome.output.model.AlertEntity;
import com.dravenex.smarthome.output.model.ArloDevicesEntity;
import com.dravenex.smarthome.output.model.CategoryEntity;
import com.dravenex.smarthome.output.model.DashboardResponse;
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.output.model.FeaturesResponse;
import com.dravenex.smarthome.output.model.GuestWifiEntity;
import com.dravenex.smarthome.output.model.QOSDefaultProfileEntity;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.RouterModelResponse;
import com.dravenex.smarthome.output.model.RouterModelWrapper;
import com.dravenex.smarthome.output.model.SecondaryNetEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keys of the stored settings, and the state the screens hand to each other (the signed-in
 * account's replies, the selected person, device, router or network).
 */
public class AppConstants {

    // Keys in PreferenceUtil.
    public static final String AUTHORIZATION = "AUTHORIZATION";
    public static final String LOGIN_STATUS = "LOGIN_STATUS";
    public static final String SP_ID = "SP_ID";
    public static final String USER_ID = "USER_ID";
    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_PASSWORD = "USER_PASSWORD";
    public static final String USER_FIRSTNAME = "USER_FIRSTNAME";
    public static final String USER_LASTNAME = "USER_LASTNAME";
    public static final String USER_LOCATION = "USER_LOCATION";
    public static final String USER_REFERRER = "USER_REFERRER";
    public static final String NOTIFICATION = "NOTIFICATION";
    public static final String ISCLOSED = "ISCLOSED";
    /**
     * DialogManager's developer popup stores "Dev" or "Prod" under this key, following whether a
     * server address was entered.
     */
    public static final String MODE = "MODE";
    public static final String BASIC_PC = "BASIC_PC";
    public static final String PASS_CODE_ENABLE_STATUS = "PASS_CODE_ENABLE_STATUS";
    public static final String TOUCH_ID_ENABLE_STATUS = "TOUCH_ID_ENABLE_STATUS";
    /**
     * SetPinAndResetPin sets this to true once a PIN has been saved.
     */
    public static final String LOGIN_PIN_PWD_STATUS = "LOGIN_PIN_PWD_STATUS";
    public static final String DEVELOPER_MODE_ENABLE_STATUS = "DEVELOPER_MODE_ENABLE_STATUS";

    /** The referrer sign-in reports for an account that was invited by its admin. */
    public static final String INVITED = "invited";
    /** The notification id that marks every alert as read at once. */
    public static final String ALERT_NOTIFY_ID = "all";

    /**
     * Twelve-hour clock with an AM/PM marker, e.g. "09:05 PM"; Locale.US keeps the marker in
     * English whatever the device language.
     */
    public static final SimpleDateFormat CUSTOM_TIME_FORMAT = new SimpleDateFormat("hh:mm a", Locale.US);
    /**
     * Twenty-four-hour clock; the same moment prints as "21:05".
     */
    public static final SimpleDateFormat CUSTOM_24_HRS_TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.US);

    // Set by the network layer for each failed request: its HTTP status code.
    public static String RESPONSECODE = "";
    public static String ERROR_CODE = "";

    /**
     * The address requests go to; SpeedTest sets it from PreferenceUtil.getBaseURL and then
     * refreshes the request handler.
     */
    public static String BASE_URL = "";
    public static String USER_SELECTED_BASE_URL = "";
    public static String PATH = "";
    public static String TAG = "";

    // Replies of the signed-in account, and whether they must be fetched again.
    public static DashboardResponse DASHBOARD_RESPONSE;
    public static RouterMapResponse ROUTER_MAP_RESPONSE;
    public static FeaturesResponse FEATURES;
    public static RouterModelWrapper ROUTER_MODELS;
    public static boolean FEATURES_CHECK = true;
    public static boolean ROUTER_MAP_CHECK = true;
    public static boolean ROUTER_MODEL_CHECK = true;
    public static List<QOSDefaultProfileEntity> DEFAULT_QOS_PROFILE;
    /**
     * These lists start empty rather than null, so they can be iterated before anything fills
     * them.
     */
    public static ArrayList<CategoryEntity> CATEGORYLIST = new ArrayList<>();
    public static ArrayList<String> LICENSED_APPS = new ArrayList<>();
    public static ArrayList<String> ENABLE_APPS = new ArrayList<>();
    public static ArrayList<String> DISABLE_APPS = new ArrayList<>();
    public static boolean CIEP_ENABLED;
    public static boolean CIEP_ENABLED_SP;
    public static boolean CIES_ENABLED;
    public static boolean SMART_QOS_ENABLED;
    public static boolean ALEXA_INSTALLED;
    public static boolean SHOW_LOGIN_PAGE;
    public static int ALERT_COUNT;

    // The selected person (profile).
    public static String PROFILE_ID = "";
    public static String PROFILE_NAME = "";
    public static String PROFILE_AVATAR = "";
    public static boolean PROFILE_BLOCKED;
    public static boolean PROFILE_SCHEDULEBLOCKED;
    public static String PERSONIDREMOVE = "";
    public static String PERSONNAME = "";
    public static boolean PERSONABLOCKED;
    public static String AVATAR = "";

    // The selected device, router, satellite and place.
    public static DeviceEntity DEVICE_DETAILS_ENTITY;
    public static boolean DEVICE_ADDED;
    public static boolean DEVICE_REMOVED;
    public static CategoryEntity CATEGORY_ENTITY;
    /**
     * ROUTER_DETAILS_ENTITY starts as an empty entity while ROUTER_MAP_ENTITY and EQUIPMENT start
     * null, so only the first can be read before any screen sets it.
     */
    public static RouterMapEntity ROUTER_DETAILS_ENTITY = new RouterMapEntity();
    public static RouterMapEntity ROUTER_MAP_ENTITY;
    public static RouterMapEntity EQUIPMENT;
    public static String RouterMapDetailsResponse = "";
    public static boolean LED_STATUS;
    public static int MAIN_ROUTER;
    public static int SIZE;
    public static String THINGS_PLACEID = "";
    public static String THINGS_NAME = "";
    public static int THINGS_SELECTED = 1;
    public static boolean THINGS_TYPE_SELECTED;

    // Router and satellite onboarding.
    public static ScannerInputModel SCANNED_DETAILS_RES = new ScannerInputModel();
    public static String MAC_ADDRESS = "";
    public static String SERIAL_NUMBER = "";
    public static String ORG_ID = "";
    public static String SERVICE_PROVIDER = "";
    public static String SATELLITE_MAC = "";
    public static String SATELLITE_SERIAL = "";
    public static String SATELLITE_FSAN = "";
    public static boolean SATELLITE_ADD;
    public static boolean SAT_MY_NEW_NETWORKS;
    public static boolean ROUTER_ON_BOARD_FROM_SETTINGS;
    public static boolean ROUTER_ON_BOARD_FROM_WELCOME;
    public static boolean SKIP_SSID;

    // Networks.
    public static GuestWifiEntity GUEST_WIFI_DETAILS = new GuestWifiEntity();
    public static String GUEST_WIFI_ID = "";
    public static int GUEST_WIFI_TYPE;
    public static SecondaryNetEntity SECONDARY_NETWORK;
    public static String QOS_PROFILE_ID = "";
    public static int QOS_TAB;
    public static boolean NP_CHECKED;
    public static int TAB_NUMBER;

    // Services (the licensed router apps).
    public static String SERVICE = "";
    public static String mAppMode = "";
    public static String mAlexaAppIdStr = "";
    public static String ALEXA_ROUTER_ID = "";
    public static String ALEXA_FSN = "";
    public static boolean INSTALL_POPUP;
    public static boolean UN_INSTALL_POPUP;
    public static boolean FROM_DASHBOARD;
    public static String REF_ID = "";
    public static String REF_EMAIL = "";
    public static String REF_ID_SERVIFY = "";
    public static String REF_EMAIL_SERVIFY = "";
    public static ArloDevicesEntity ARLO_DEVICE_ENTITY;

    // Alerts.
    public static AlertEntity ALERT_OBJECT;
    public static int ALERT_FILTER;

    /**
     * Uses the active network reported by ConnectivityManager; a missing service, no active
     * network, or a network that is still connecting all give false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether the router model offers the feature ("CIEP", "alexa", "speedtest", ...), by the
     * router-model menu fetched at sign-in: the feature is in the model's visible list.
     */
    public static boolean checkEntitlementsWithModel(String model, String feature) {
        // Each missing piece gives false: no model menu fetched yet, a fetched reply without a
        // menu, or no model given.
        if (ROUTER_MODELS == null || ROUTER_MODELS.getMenu() == null || model == null) {
            return false;
        }
        // Models match ignoring case, and the first matching entry decides; a later entry for the
        // same model is never read.
        for (RouterModelResponse entry : ROUTER_MODELS.getMenu()) {
            if (model.equalsIgnoreCase(entry.getModel())) {
                // The feature must be contained in the entry's visible value, and an entry without
                // one gives false. Example: model "X1" visible with "alexa" and "speedtest" gives
                // true for "speedtest" and false for "CIEP".
                return entry.getVisible() != null && entry.getVisible().contains(feature);
            }
        }
        // A model absent from the menu is treated as offering nothing.
        return false;
    }

    /**
     * The same check with the feature given first; both orders give the same answer.
     */
    public static boolean checkEntitlements(String feature, String model) {
        return checkEntitlementsWithModel(model, feature);
    }

    /** A percentage text ("42.6") as a whole number (43); 0 when it is no number. */
    public static int stringToIntConvert(String value) {
        // Math.round rounds half up, so "42.5" gives 43 and "-2.5" gives -2; its long result is
        // then cast to int.
        return (int) Math.round(NumberUtil.parse(value));
    }
}
