package com.dravenex.smarthome.utils;

import android.content.Context;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formatting for speeds and data usage, and the status bar height that the screens add
 * to their headers.
 */
public class NumberUtil {

    private static NumberUtil sInstance;

    public static NumberUtil getInstance() {
        if (sInstance == null) {
            sInstance = new NumberUtil();
        }
        return sInstance;
    }

    /** Height of the system status bar in pixels, 0 when the system does not say. */
    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** A speed in Mbps with two decimals, e.g. "94.5" gives "94.50"; text that is no number stays. */
    public String speedTwoDigitsValStr(String value) {
        try {
            return format("0.00", Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            return value == null ? "" : value;
        }
    }

    /**
     * A byte count scaled to the unit TextUtil.deviceScaleNameStr names, with up to two decimals:
     * "1536" gives "1.5" (KB), "5242880" gives "5" (MB).
     */
    public String usageScaleValStr(String bytes) {
        double value = parse(bytes);
        int unit = scaleIndex(value);
        return format("0.##", value / Math.pow(1024, unit));
    }

    /** 0 for bytes, 1 KB, 2 MB, 3 GB, for the byte count given. */
    static int scaleIndex(double bytes) {
        int unit = 0;
        while (unit < 3 && Math.abs(bytes) >= Math.pow(1024, unit + 1)) {
            unit++;
        }
        return unit;
    }

    static double parse(String number) {
        try {
            return Double.parseDouble(number.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static String format(String pattern, double value) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
