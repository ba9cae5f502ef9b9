/*
 * Holds an id, an OS, a locale and a notification token for a device, set one by one with no
 * getters; unset fields stay null.
 */
package com.dravenex.smarthome.input.model;

import java.io.Serializable;
import java.util.Locale;

public class LoginRegistrationMobileInputModel implements Serializable {

    private String id;
    private String os;
    private String locale;
    private String notificationToken;

    public void setId(String id) {
        this.id = id;
    }

    public void setOs(String os) {
        this.os = os;
    }

    /**
     * The locale is stored as given, as a String, with no conversion or check.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }
}
