/*
 * An alert with an id, type, text, timestamp, read flag and two optional nested details, parental
 * and security. Every getter returns a non-null value: missing strings become empty strings and
 * missing nested objects become new empty instances. Chained calls such as
 * getParentalAlarm().getAppName() therefore need no null check. getRead and isRead return the same
 * flag.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class AlertEntity implements Serializable {

    private String notifId;
    private String type;
    private String text;
    private long timestamp;
    private boolean read;
    private ParentalAlarm parentalAlarm;
    private SecurityAlarm securityAlarm;

    public String getNotifId() {
        return notifId == null ? "" : notifId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean getRead() {
        return read;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * The empty substitute is built anew on each call and never stored, so two calls on an alert
     * without parental details return different objects.
     */
    public ParentalAlarm getParentalAlarm() {
        return parentalAlarm == null ? new ParentalAlarm() : parentalAlarm;
    }

    public SecurityAlarm getSecurityAlarm() {
        return securityAlarm == null ? new SecurityAlarm() : securityAlarm;
    }

    /**
     * The parental part of an alert: action, type, web domain and app name, each read back as an
     * empty string when null.
     */
    public static class ParentalAlarm implements Serializable {

        private String action;
        private String type;
        private String webDomain;
        private String appName;

        public String getAction() {
            return action == null ? "" : action;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getWebDomain() {
            return webDomain == null ? "" : webDomain;
        }

        public String getAppName() {
            return appName == null ? "" : appName;
        }
    }

    /**
     * The security part of an alert: action, type, URL and message, with the same null-to-empty
     * rule.
     */
    public static class SecurityAlarm implements Serializable {

        private String action;
        private String type;
        private String url;
        private String message;

        public String getAction() {
            return action == null ? "" : action;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }
    }
}
