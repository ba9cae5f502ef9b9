package com.dravenex.smarthome.utils;

import android.content.Context;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.AddProfileListResponse;
import com.dravenex.smarthome.output.model.AppEntity;
import com.dravenex.smarthome.output.model.CategoryEntity;
import com.dravenex.smarthome.output.model.MapV4Entity;
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.RouterMapV4Response;
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.output.model.TopologyResponse;
import com.dravenex.smarthome.output.model.V4RoutersEntity;
import com.dravenex.smarthome.output.model.V4SpeedResultsEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Texts built from the replies: service and unit names, scanned codes, blocked-device messages,
 * and the conversions between reply shapes that several screens share.
 */
public class TextUtil {

    private static TextUtil sInstance;

    public static TextUtil getInstance() {
        if (sInstance == null) {
            sInstance = new TextUtil();
        }
        return sInstance;
    }

    /** The first key mapped to the value, or null when none is. */
    public static String getKeyByValue(LinkedHashMap<String, Integer> map, int value) {
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (entry.getValue() != null && entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** A link rate in Mbps as text: 866 gives "866 Mbps", 1200 gives "1.2 Gbps". */
    public static String getPhyLinkRate(int rate, Context context) {
        if (rate >= 1000) {
            return trimZeros(rate / 1000.0) + " " + context.getString(R.string.gbps);
        }
        return rate + " " + context.getString(R.string.mbps);
    }

    private static String trimZeros(double value) {
        String text = String.format(Locale.US, "%.1f", value);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    public String capitalizeStr(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /** Shortens a label for a chart axis: at most ten characters, cut ones end in "…". */
    public String trimCharacters(String text) {
        String trimmed = text == null ? "" : text.trim();
        return trimmed.length() > 10 ? trimmed.substring(0, 9) + "\u2026" : trimmed;
    }

    /** The unit of a byte count, matching NumberUtil.usageScaleValStr. */
    public String deviceScaleNameStr(Context context, String bytes) {
        int[] units = {R.string.bytes, R.string.kbytes, R.string.mbytes, R.string.gbytes};
        return context.getString(units[NumberUtil.scaleIndex(NumberUtil.parse(bytes))]);
    }

    /**
     * Name of a device's sub category, taken from the dashboard's categories; "" when the device
     * has none or it is its own category.
     */
    public String deviceSubTypeNameStr(Context context, int type, int subType) {
        if (subType == 0 || subType == type) {
            return "";
        }
        for (CategoryEntity category : AppConstants.CATEGORYLIST) {
            if (category.getType() == subType) {
                return category.getName();
            }
        }
        return "";
    }

    /** Display name of a service key of the licensed-apps list. */
    public String getName(String service, Context context) {
        if (service == null) {
            return "";
        }
        switch (service.toLowerCase(Locale.US)) {
            case "alexa": return context.getString(R.string.alexa);
            case "iothub": return context.getString(R.string.smart_home_agent);
            case "ciep": return context.getString(R.string.white_label_parent_control);
            case "cies": return context.getString(R.string.security);
            case "wifiapi": return context.getString(R.string.wifi_demo);
            case "vz_iothub": return context.getString(R.string.blue_z);
            case "sthub": return context.getString(R.string.smart_things);
            default: return capitalizeStr(service);
        }
    }

    /** Icon of a service key of the licensed-apps list. */
    public int getIcon(String service) {
        switch (service == null ? "" : service.toLowerCase(Locale.US)) {
            case "alexa": return R.drawable.alexa_icon;
            case "ciep": return R.drawable.v4_people_blue;
            case "cies": return R.drawable.security_22;
            case "arlo": return R.drawable.camera_blue_icon;
            case "iothub":
            case "wifiapi":
            case "vz_iothub":
            case "sthub": return R.drawable.iot_blue;
            default: return R.drawable.v4_add_service;
        }
    }

    /**
     * The value after key in a scanned label text, e.g. key "sn=" in "mac=0011AABBCCDD sn=CX123"
     * gives "CX123". It ends at a space, ';', ',' or '&', and after length characters that are
     * not ':' (a MAC may be written with colons). "" when the key is absent.
     */
    public String getParameter(String text, String key, int length) {
        int start = text.indexOf(key);
        if (start < 0) {
            return "";
        }
        StringBuilder value = new StringBuilder();
        int count = 0;
        for (int i = start + key.length(); i < text.length() && count < length; i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c) || c == ';' || c == ',' || c == '&') {
                break;
            }
            value.append(c);
            if (c != ':') {
                count++;
            }
        }
        return value.toString();
    }

    /**
     * A Wi-Fi QR field ("WIFI:S:<ssid>;T:<type>;P:<password>;") with its special characters
     * '\\', ';', ',', ':' and '"' escaped by a backslash, so "tea;time" gives "tea\\;time". Null
     * stays null.
     */
    public String escapeWifiQr(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,")
                .replace(":", "\\:").replace("\"", "\\\"");
    }

    /** Twelve hex digits, bare or in pairs separated by ':' or '-'. */
    public boolean isValidMACAddress(String mac) {
        return mac != null && mac.matches("([0-9A-Fa-f]{2}([:-]?)){5}[0-9A-Fa-f]{2}")
                && (mac.length() == 12 || mac.length() == 17);
    }

    /** Drops the iCloud Private Relay entries from an app search result. */
    public void removeIcloudRelay(List<AppEntity> apps) {
        if (apps == null) {
            return;
        }
        Iterator<AppEntity> iterator = apps.iterator();
        while (iterator.hasNext()) {
            String name = String.valueOf(iterator.next().getName()).toLowerCase(Locale.US);
            if (name.contains("icloud") && name.contains("relay")) {
                iterator.remove();
            }
        }
    }

    /** A claim date ("2024-03-05T10:15:00...") as "Mar 05, 2024"; other text stays as it is. */
    public String getDateFormatted(String date, Context context) {
        if (date == null) {
            return "";
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            return new SimpleDateFormat("MMM dd, yyyy", LocaleHelper.getLocale(context)).format(in.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** The station with this phone's IP address among the stations, or null. */
    public StationsListAllEntity checkAdminDevice(ArrayList<StationsListAllEntity> stations, String ip) {
        for (StationsListAllEntity station : stations) {
            if (ip != null && ip.equals(station.getIpAddr())) {
                return station;
            }
        }
        return null;
    }

    /** This phone (by IP address) among the picked stations, or null. */
    public PersonAddEntity getAdminDevice(ArrayList<AddProfileListResponse> picked, ArrayList<PersonAddEntity> stations, String ip) {
        for (PersonAddEntity station : pickedStations(picked, stations)) {
            if (ip != null && ip.equals(station.getIpAddress())) {
                return station;
            }
        }
        return null;
    }

    /** The picked stations that are blocked; such stations cannot be added to a profile. */
    public ArrayList<PersonAddEntity> getBlockedStations(ArrayList<AddProfileListResponse> picked, ArrayList<PersonAddEntity> stations) {
        ArrayList<PersonAddEntity> blocked = new ArrayList<>();
        for (PersonAddEntity station : pickedStations(picked, stations)) {
            if (station.isBlocked()) {
                blocked.add(station);
            }
        }
        return blocked;
    }

    private List<PersonAddEntity> pickedStations(ArrayList<AddProfileListResponse> picked, ArrayList<PersonAddEntity> stations) {
        List<PersonAddEntity> result = new ArrayList<>();
        for (PersonAddEntity station : stations) {
            for (AddProfileListResponse pick : picked) {
                if (station.getDeviceId() != null && station.getDeviceId().equals(pick.getDeviceId())) {
                    result.add(station);
                    break;
                }
            }
        }
        return result;
    }

    /** The message naming the blocked stations, e.g. "Tablet, TV: blocked devices cannot ...". */
    public String getBlockedMessage(Context context, ArrayList<PersonAddEntity> blocked, ArrayList<PersonAddEntity> others) {
        StringBuilder names = new StringBuilder();
        List<PersonAddEntity> all = new ArrayList<>(blocked);
        all.addAll(others);
        for (PersonAddEntity station : all) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(station.getName());
        }
        return String.format(context.getString(R.string.blocked_devices_cannot_be_added), names);
    }

    /**
     * The router map of the v4 reply in the shape the older screens read: one RouterMapEntity per
     * router and satellite, in the order of the reply.
     */
    public RouterMapResponse getRouterMapResponse(RouterMapV4Response v4Response) {
        RouterMapResponse response = new RouterMapResponse();
        ArrayList<RouterMapEntity> routers = new ArrayList<>();
        if (v4Response != null && v4Response.getRouters() != null) {
            for (MapV4Entity v4Router : v4Response.getRouters()) {
                RouterMapEntity router = new RouterMapEntity();
                router.setRouterId(v4Router.getRouterId());
                router.setRouterMac(v4Router.getRouterMac());
                router.setName(v4Router.getRouterName());
                router.setModelNumber(v4Router.getModelNumber());
                router.setStatus(v4Router.getStatus());
                router.setType(v4Router.getType());
                router.setFsanSerialNumber(v4Router.getFsanSerialNumber());
                router.setOrder(routers.size());
                routers.add(router);
            }
        }
        response.setRouters(routers);
        return response;
    }

    /** The topology with speed results that the speed test screen stored, or null. */
    public TopologyResponse getSpeedFromStorage(Context context) {
        String json = PreferenceUtil.getStringValue(context, "SPEED_RESULTS");
        if (json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, TopologyResponse.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /** The latest stored speed result of the router, or null when there is none. */
    public V4SpeedResultsEntity getSpeedValue(String routerId, Context context) {
        TopologyResponse topology = getSpeedFromStorage(context);
        if (topology == null || topology.getRouters() == null) {
            return null;
        }
        for (V4RoutersEntity router : topology.getRouters()) {
            if (router.getRouterId() != null && router.getRouterId().equalsIgnoreCase(routerId)
                    && router.getSpeedResults() != null && !router.getSpeedResults().isEmpty()) {
                return (V4SpeedResultsEntity) router.getSpeedResults().get(0);
            }
        }
        return null;
    }

    /** The app name the screens show: the white-label name stored at sign-in, else the app's. */
    public String getAppName(Context context) {
        String name = PreferenceUtil.getStringValue(context, "APP_NAME");
        return name.isEmpty() ? context.getString(R.string.app_name) : name;
    }
}
