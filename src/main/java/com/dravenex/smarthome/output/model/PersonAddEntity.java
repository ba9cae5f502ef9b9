/*
 * Describes one station attached to a person: two IDs, a name, MAC and IP addresses, an interface
 * type, numeric type and subtype codes, and online and blocked flags. Every field has a getter and
 * a setter, so screens can build or edit an entry field by field. Text getters map null to an
 * empty string, so a setter given null and an unset field read back the same way. Ints default to
 * 0 and flags to false. The same type is the station element in PersonListEntity and in
 * PersonaAddResponse.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class PersonAddEntity implements Serializable {

    private String id;
    private String deviceId;
    private String name;
    private String macAddr;
    private String ipAddress;
    private String ifType;
    private int type;
    private int subType;
    private boolean online;
    private boolean blocked;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getIpAddress() {
        return ipAddress == null ? "" : ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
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

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
}
