/*
 * One guest Wi-Fi event with its network name, password, encryption, time window and a QR image,
 * every field settable. Text getters return "" for null, and getDuration returns a new
 * DurationEntity when none is set.
 */
package com.dravenex.smarthome.output.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class GuestWifiEntity implements Serializable {

    private String eventId;
    private String eventName;
    private String guestWifiName;
    private String guestWifiPassword;
    /**
     * Two encryption fields, one text and one int; each is set on its own and nothing here keeps
     * them in step.
     */
    private String encryptionType;
    private int encryptType;
    private boolean indefinite;
    private DurationEntity duration;
    /**
     * transient, so Java serialization drops it: after an object is serialized and read back, this
     * field is null and the image must be rebuilt.
     */
    private transient Bitmap qrImage;

    public String getEventId() {
        return eventId == null ? "" : eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName == null ? "" : eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getGuestWifiName() {
        return guestWifiName == null ? "" : guestWifiName;
    }

    public void setGuestWifiName(String guestWifiName) {
        this.guestWifiName = guestWifiName;
    }

    public String getGuestWifiPassword() {
        return guestWifiPassword == null ? "" : guestWifiPassword;
    }

    public void setGuestWifiPassword(String guestWifiPassword) {
        this.guestWifiPassword = guestWifiPassword;
    }

    public String getEncryptionType() {
        return encryptionType == null ? "" : encryptionType;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public int getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    public boolean isIndefinite() {
        return indefinite;
    }

    public void setIndefinite(boolean indefinite) {
        this.indefinite = indefinite;
    }

    public DurationEntity getDuration() {
        // The fallback object is not stored, so times set on it are lost; call setDuration to keep
        // a duration.
        return duration == null ? new DurationEntity() : duration;
    }

    public void setDuration(DurationEntity duration) {
        this.duration = duration;
    }

    /**
     * Unlike the other getters, this one can return null.
     */
    public Bitmap getQrImage() {
        return qrImage;
    }

    public void setQrImage(Bitmap qrImage) {
        this.qrImage = qrImage;
    }
}
