/*
 * Usage reply from parentcontrol/usage: two totals and a list of named entries with durations.
 * Missing ints read 0, and a missing list or name reads as empty.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class UsageListResponse implements Serializable {

    private int totalMin;
    private int otherMin;
    private ArrayList<Usage> usage = new ArrayList<>();

    public int getTotalMin() {
        return totalMin;
    }

    public int getOtherMin() {
        return otherMin;
    }

    public ArrayList<Usage> getUsage() {
        return usage == null ? new ArrayList<>() : usage;
    }

    /**
     * One named entry; its duration is an int taken directly from the JSON.
     */
    public static class Usage implements Serializable {

        private String name;
        private int duration;

        public String getName() {
            return name == null ? "" : name;
        }

        public int getDuration() {
            return duration;
        }
    }
}
