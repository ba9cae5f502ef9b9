/*
 * One router's primary network settings: router id, ssid, password, encryption type and status,
 * all kept as strings. There are no setters, and every getter returns "" in place of null.
 */
package com.dravenex.smarthome.v4.model;

import java.io.Serializable;

public class RouterSSIDPrimaryEntity implements Serializable {

    private String routerId;
    private String ssid;
    private String password;
    private String encryptType;
    private String status;

    public String getRouterId() {
        return routerId == null ? "" : routerId;
    }

    public String getSsid() {
        return ssid == null ? "" : ssid;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getEncryptType() {
        return encryptType == null ? "" : encryptType;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }
}
