/*
 * Holds one notification entry as plain read-only data: ten text fields, plus a numeric severity,
 * a long time value and a read flag. No method here assigns the fields, so they keep whatever
 * state the object was created or restored with. Each text getter turns a missing value into an
 * empty string, so callers can compare or show results without null checks. The numeric and
 * boolean getters give 0 or false when the value was never set.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class NotifListEntity implements Serializable {

    private String notifId;
    private String type;
    private String action;
    private String message;
    private String file;
    private String url;
    private String sourceIP;
    private String profileName;
    private String targetStaName;
    private String signatureId;
    private int severity;
    private long time;
    private boolean read;

    public String getNotifId() {
        return notifId == null ? "" : notifId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getAction() {
        return action == null ? "" : action;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getFile() {
        return file == null ? "" : file;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getSourceIP() {
        return sourceIP == null ? "" : sourceIP;
    }

    public String getProfileName() {
        return profileName == null ? "" : profileName;
    }

    public String getTargetStaName() {
        return targetStaName == null ? "" : targetStaName;
    }

    public String getSignatureId() {
        return signatureId == null ? "" : signatureId;
    }

    public int getSeverity() {
        return severity;
    }

    public long getTime() {
        return time;
    }

    public boolean isRead() {
        return read;
    }
}
