/*
 * Reply to network/secondary/list: the networks as SecondaryNetEntity items, plus the limits in
 * Availability. A JSON null for either key leaves the field null despite its initializer, so both
 * getters fall back to new empty objects, which are not stored.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SecondaryNetworkResponse implements Serializable {

    private ArrayList<SecondaryNetEntity> wifis = new ArrayList<>();
    private Availability availability;

    public ArrayList<SecondaryNetEntity> getWifis() {
        return wifis == null ? new ArrayList<>() : wifis;
    }

    public Availability getAvailability() {
        return availability == null ? new Availability() : availability;
    }

    /**
     * Per-band maximum counts and the smart QoS flag; any key missing from the reply reads as 0 or
     * false.
     */
    public static class Availability implements Serializable {

        private boolean smartQosAllowed;
        private int maxUnifiedAvailable;
        private int maxBand24Available;
        private int maxBand5Available;
        private int maxBand6Available;

        public boolean isSmartQosAllowed() {
            return smartQosAllowed;
        }

        public int getMaxUnifiedAvailable() {
            return maxUnifiedAvailable;
        }

        public int getMaxBand24Available() {
            return maxBand24Available;
        }

        public int getMaxBand5Available() {
            return maxBand5Available;
        }

        public int getMaxBand6Available() {
            return maxBand6Available;
        }
    }
}
