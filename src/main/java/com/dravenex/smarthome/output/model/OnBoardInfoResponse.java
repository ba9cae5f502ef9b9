/*
 * Carries a router name, a default SSID, a password and an encryption type code. The text getters
 * return an empty string for a missing value, and encryptType reads 0 when unset.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class OnBoardInfoResponse implements Serializable {

    private String routerName;
    private String defaultSsid;
    private String password;
    private int encryptType;

    public String getRouterName() {
        return routerName == null ? "" : routerName;
    }

    public String getDefaultSsid() {
        return defaultSsid == null ? "" : defaultSsid;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public int getEncryptType() {
        return encryptType;
    }
}
