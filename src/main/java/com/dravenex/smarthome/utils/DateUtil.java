package com.dravenex.smarthome.utils;

import android.content.Context;

import com.dravenex.smarthome.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date and duration texts.
 */
public class DateUtil {

    /** The time given in milliseconds, written in the format. */
    public static String getCustomDateAndTimeFormat(long timeMillis, SimpleDateFormat format) {
        return format.format(new Date(timeMillis));
    }

    /**
     * Rewrites a date text from one format into another, e.g. "09:05 PM" from "hh:mm a" into
     * "HH:mm" gives "21:05". Text that the first format cannot read is returned unchanged.
     */
    public static String getCustomDateFormat(String date, SimpleDateFormat from, SimpleDateFormat to) {
        try {
            return to.format(from.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** Milliseconds of the date text read with the format, 0 when it cannot be read. */
    public static long getMileSecFromDate(String date, SimpleDateFormat format) {
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Minutes as whole hours, e.g. 150 gives "2 hrs" and 59 gives "0 hrs". */
    public static String getMinsInHrs(int minutes, Context context) {
        int hours = minutes / 60;
        return hours + " " + context.getString(hours == 1 ? R.string.wfbh_hr : R.string.wfbh_hrs);
    }

    /** Minutes as hours and minutes, e.g. 150 gives "2 hrs 30 mins" and 45 gives "45 mins". */
    public static String getMinsInHrsMins(int minutes, Context context) {
        int hours = minutes / 60;
        int rest = minutes % 60;
        String mins = rest + " " + context.getString(rest == 1 ? R.string.wfbh_min : R.string.wfbh_mins);
        if (hours == 0) {
            return mins;
        }
        return getMinsInHrs(minutes, context) + (rest == 0 ? "" : " " + mins);
    }
}
