/*
 * Holds security activity figures: active time, packets analysed, counts of viruses, intrusions,
 * web threats, trusted entries and skipped devices, plus a per-day threat series. The plain
 * getters map missing text to empty strings and a missing threatUsage to a new, unstored
 * ThreatUsage. The two Context methods turn raw values into display text. active_since is parsed
 * and passed to daysHrsMinsFromMins, which picks singular or plural words from string resources.
 * last_updated is formatted with the device's first locale.
 */
package com.dravenex.smarthome.output.model;

import android.content.Context;

import com.dravenex.smarthome.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ProtectIQProof implements Serializable {

    private String active_since;
    private long last_updated;
    private String packet_analyzed_today;
    private int virus_detected;
    private int intrusions;
    private int web_based_threats;
    private int trusted_list;
    private int skipped_devices;
    private ThreatUsage threatUsage;

    public String getActive_since() {
        return active_since == null ? "" : active_since;
    }

    public String getPacket_analyzed_today() {
        return packet_analyzed_today == null ? "" : packet_analyzed_today;
    }

    public int getVirus_detected() {
        return virus_detected;
    }

    public int getIntrusions() {
        return intrusions;
    }

    public int getWeb_based_threats() {
        return web_based_threats;
    }

    public int getTrusted_list() {
        return trusted_list;
    }

    public int getSkipped_devices() {
        return skipped_devices;
    }

    public ThreatUsage getThreatUsage() {
        return threatUsage == null ? new ThreatUsage() : threatUsage;
    }

    /**
     * active_since holds minutes; this gives them as days, hours and minutes.
     */
    public String getActiveSinceInDaysHrs(Context context) {
        // An unset active_since reads as an empty string, which Long.parseLong rejects, so the
        // result is an empty string. Any other non-numeric text is returned unchanged.
        try {
            return daysHrsMinsFromMins(context, Long.parseLong(getActive_since()));
        } catch (NumberFormatException e) {
            return getActive_since();
        }
    }

    /**
     * last_updated holds epoch milliseconds; this gives the date in the device's language.
     */
    public String getLast_updated(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        // A new formatter is made per call, so no instance is shared. SimpleDateFormat.format
        // takes the long as epoch milliseconds in the default time zone, so an unset value of 0
        // shows the epoch moment. The pattern uses 24-hour time.
        return new SimpleDateFormat("MMM dd yyyy, HH:mm", locale).format(last_updated);
    }

    /**
     * Minutes as "D days H hrs M mins"; the day part is left out under one day, and a count of 1
     * or 0 takes the singular word.
     */
    public String daysHrsMinsFromMins(Context context, long minutes) {
        // Example: 1505 minutes gives days 1, hrs (1505/60)%24 = 25%24 = 1, and mins 5. The result
        // is 1 with wfbh_day, 1 with wfbh_hr and 5 with wfbh_mins.
        long days = minutes / (24 * 60);
        long hrs = (minutes / 60) % 24;
        long mins = minutes % 60;
        String hoursMins = hrs + " " + context.getString(hrs > 1 ? R.string.wfbh_hrs : R.string.wfbh_hr) + " "
                + mins + " " + context.getString(mins > 1 ? R.string.wfbh_mins : R.string.wfbh_min);
        // With 90 minutes, days is 0, so only the part for 1 hr and 30 mins is returned.
        return days == 0 ? hoursMins : days + " " + context.getString(days > 1 ? R.string.wfbh_days : R.string.wfbh_day) + " " + hoursMins;
    }

    public static class ThreatUsage implements Serializable {

        private ArrayList<ThreatCount> data = new ArrayList<>();

        public ArrayList<ThreatCount> getData() {
            return data == null ? new ArrayList<>() : data;
        }
    }

    public static class ThreatCount implements Serializable {

        private int count;
        private String day;

        public int getCount() {
            return count;
        }

        public String getDay() {
            return day == null ? "" : day;
        }
    }
}
