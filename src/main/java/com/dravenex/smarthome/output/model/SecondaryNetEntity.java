/*
 * One secondary network in the network/secondary/list reply, filled by Gson. String getters turn a
 * missing field into "" and getDuration turns one into a new DurationEntity, so screens never
 * receive null. These substitutes are not stored: each call without data returns a fresh object.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class SecondaryNetEntity implements Serializable {

    private int type;
    private String ssid;
    private String password;
    private String band5;
    private String status;
    private int encryptionType;
    private String eventId;
    private String eventName;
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

    public String getBand5() {
        return band5 == null ? "" : band5;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getEncryptionType() {
        return encryptionType;
    }

    public String getEventId() {
        return eventId == null ? "" : eventId;
    }

    public String getEventName() {
        return eventName == null ? "" : eventName;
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
        // When duration is null, each call returns a new DurationEntity, so changes made to the
        // returned object are not kept on this entity.
        return duration == null ? new DurationEntity() : duration;
    }
}
