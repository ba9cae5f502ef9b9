/*
 * Account details filled by Gson and editable through setters. Getters return "" for null. email
 * can be set but has no getter here, and deviceId can be read but not set.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class UserEntity implements Serializable {

    private String firstName;
    private String lastName;
    private String email;
    private String deviceId;
    /**
     * Gson matches the key avatarURL exactly as spelled, with its capital letters.
     */
    private String avatarURL;

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public String getAvatarURL() {
        return avatarURL == null ? "" : avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }
}
