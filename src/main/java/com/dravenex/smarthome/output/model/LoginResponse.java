/*
 * Login reply with session and user identifiers, a locale, a referrer and the server to talk to.
 * Text getters give "" for null, and only spid and the server address can be changed afterwards.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.Locale;

public class LoginResponse implements Serializable {

    private String token;
    private String userId;
    private String deviceId;
    private String spid;
    private String locale;
    private String referrer;
    private ServerInfo serverInfo;

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public String getSpid() {
        return spid == null ? "" : spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getLocale() {
        return locale == null ? "" : locale;
    }

    public String getReferrer() {
        return referrer == null ? "" : referrer;
    }

    public ServerInfo getServerInfo() {
        // A missing serverInfo yields a new ServerInfo on each call; setAddress on that
        // placeholder is lost because it is not stored.
        return serverInfo == null ? new ServerInfo() : serverInfo;
    }

    public static class ServerInfo implements Serializable {

        private String address;
        /**
         * 0 when absent, since an int cannot be null.
         */
        private int port;

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getPort() {
            return port;
        }
    }
}
