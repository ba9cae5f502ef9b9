/*
 * One notification record with an id, type, app name, category name, web domain, target station
 * name, time and read flag, read through getters only. Each string getter turns null into an empty
 * string. When no value is set, time is 0 and read is false.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class AdvPCProfileNotificationEntity implements Serializable {

    private String notifId;
    private String type;
    private String appName;
    private String categoryName;
    private String webDomain;
    private String targetStaName;
    private long time;
    private boolean read;

    public String getNotifId() {
        return notifId == null ? "" : notifId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getAppName() {
        return appName == null ? "" : appName;
    }

    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }

    public String getWebDomain() {
        return webDomain == null ? "" : webDomain;
    }

    public String getTargetStaName() {
        return targetStaName == null ? "" : targetStaName;
    }

    public long getTime() {
        return time;
    }

    public boolean isRead() {
        return read;
    }
}
