/*
 * Reply to network/secondary for one network, read by Gson. Getters replace null strings with ""
 * and a null duration with a new DurationEntity that is not stored. ssid and password also have
 * setters, so those two can be changed after parsing.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class SecondaryNetwSingleResponse implements Serializable {

    private int type;
    private String ssid;
    private String password;
    private int encryptionType;
    private String eventId;
    private boolean indefinite;
    private boolean isolated;
    private boolean smartQos;
    private DurationEntity duration;

    public int getType() {
        return type;
    }

    public String getSsid() {
        return ssid == null ? "" : ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getEncryptionType() {
        return encryptionType;
    }

    public String getEventId() {
        return eventId == null ? "" : eventId;
    }

    public boolean isIndefinite() {
        return indefinite;
    }

    public boolean isIsolated() {
        return isolated;
    }

    public boolean isSmartQos() {
        return smartQos;
    }

    public DurationEntity getDuration() {
        // The fallback is created on each call, so edits to it do not reach this object.
        return duration == null ? new DurationEntity() : duration;
    }
}
