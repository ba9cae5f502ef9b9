/*
 * Describes one station by device ID and MAC address. Only deviceId can be read back, as an empty
 * string when unset; macAddr has a setter alone.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class PCAddEntity implements Serializable {

    private String deviceId;
    private String macAddr;

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }
}
