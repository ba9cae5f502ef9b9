package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class SupportModel implements Serializable {

    private String phone;
    private String email;
    private String website;

    /**
     * True when the service provider gave no contact at all.
     */
    public boolean isAllEmpty() {
        return (phone == null || phone.isEmpty()) && (email == null || email.isEmpty()) && (website == null || website.isEmpty());
    }
}
