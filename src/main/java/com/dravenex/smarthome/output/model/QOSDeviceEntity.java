/*
 * Holds a device status, a duration kept as text and a permanent flag. Missing text reads as an
 * empty string, and the flag defaults to false.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class QOSDeviceEntity implements Serializable {

    private String deviceStatus;
    private String duration;
    private boolean permanent;

    public String getDeviceStatus() {
        return deviceStatus == null ? "" : deviceStatus;
    }

    public String getDuration() {
        return duration == null ? "" : duration;
    }

    public boolean isPermanent() {
        return permanent;
    }
}
