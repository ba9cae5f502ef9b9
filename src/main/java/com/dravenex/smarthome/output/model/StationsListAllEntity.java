/*
 * A station entry, as listed inside SummaryEntity, with its identity, addresses, interface type,
 * type code and online flag. Every field has a setter, so entries can be built in the app as well
 * as read by Gson. String getters return "" in place of null, but the field itself stays null
 * until it is set.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class StationsListAllEntity implements Serializable {

    private String deviceId;
    private String name;
    private String macAddr;
    private String ipAddr;
    private String ifType;
    private int type;
    /**
     * When the key is missing, online reads false and type reads 0.
     */
    private boolean online;

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMacAddr() {
        return macAddr == null ? "" : macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public String getIpAddr() {
        return ipAddr == null ? "" : ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public String getIfType() {
        return ifType == null ? "" : ifType;
    }

    public void setIfType(String ifType) {
        this.ifType = ifType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
