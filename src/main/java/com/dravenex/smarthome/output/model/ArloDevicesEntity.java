/*
 * One device entry with text fields that read as "" when absent, plus a nested Connectivity part.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class ArloDevicesEntity implements Serializable {

    private String deviceName;
    private String modelId;
    private String planId;
    /**
     * Battery is text, so parse it before comparing levels and expect "" when absent.
     */
    private String battery;
    private Connectivity connectivity;

    public String getDeviceName() {
        return deviceName == null ? "" : deviceName;
    }

    public String getModelId() {
        return modelId == null ? "" : modelId;
    }

    public String getPlanId() {
        return planId == null ? "" : planId;
    }

    public String getBattery() {
        return battery == null ? "" : battery;
    }

    public Connectivity getConnectivity() {
        // A missing connectivity yields a new placeholder that reports not connected and type "",
        // so callers can chain calls without a null check.
        return connectivity == null ? new Connectivity() : connectivity;
    }

    public static class Connectivity implements Serializable {

        private boolean connected;
        private String type;

        public boolean isConnected() {
            return connected;
        }

        public String getType() {
            return type == null ? "" : type;
        }
    }
}
