/*
 * Wraps one device id; getDeviceId returns an empty string rather than null when no id is set.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class AddProfileListResponse implements Serializable {

    private String deviceId;

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
