/*
 * One device on the map view with a name, a numeric type and ifType.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class DevicesV4MapEntity implements Serializable {

    private String name;
    private int type;
    private String ifType;
    /**
     * Text here, unlike the boolean of the same name in DeviceEntity, so a check must compare
     * strings; reads as "" when absent.
     */
    private String connected2network;

    public String getName() {
        return name == null ? "" : name;
    }

    public int getType() {
        return type;
    }

    public String getIfType() {
        return ifType == null ? "" : ifType;
    }

    public String getConnected2network() {
        return connected2network == null ? "" : connected2network;
    }
}
