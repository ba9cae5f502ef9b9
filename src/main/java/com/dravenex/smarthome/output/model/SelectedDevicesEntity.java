/*
 * A device entry read by Gson; its getters give "" for a missing MAC address or name, and 0 for a
 * missing type.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class SelectedDevicesEntity implements Serializable {

    private String macAddr;
    private String name;
    private int type;

    public String getMacAddr() {
        return macAddr == null ? "" : macAddr;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getType() {
        return type;
    }
}
