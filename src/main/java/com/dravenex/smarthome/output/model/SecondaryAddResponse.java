/*
 * Body that addSecondarySSIDAPICall and updateSecondarySSIDAPICall post as JSON for a secondary
 * network. It has setters only: the app fills it, and Gson reads the private fields by name when
 * building the body.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class SecondaryAddResponse implements Serializable {

    private int type;
    private String ssid;
    private String password;
    private int encryptionType;
    private String eventId;
    private String eventName;
    private boolean indefinite;
    private boolean isolated;
    private boolean smartQos;
    /**
     * Gson writes the nested DurationEntity as a JSON object; left null, it is omitted, as Gson
     * skips null fields by default. The ints and booleans are always sent, as 0 or false when
     * never set.
     */
    private DurationEntity duration;

    public void setType(int type) {
        this.type = type;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEncryptionType(int encryptionType) {
        this.encryptionType = encryptionType;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setIndefinite(boolean indefinite) {
        this.indefinite = indefinite;
    }

    public void setIsolated(boolean isolated) {
        this.isolated = isolated;
    }

    public void setSmartQos(boolean smartQos) {
        this.smartQos = smartQos;
    }

    public void setDuration(DurationEntity duration) {
        this.duration = duration;
    }
}
