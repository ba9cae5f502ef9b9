/*
 * One app row. Only timeUsage and blocked can change after creation, and such a change shows
 * wherever the same object is held, for example inside the apps list of an AppCategory.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class AppEntity implements Serializable {

    private String id;
    private String name;
    private String iconUrl;
    /**
     * Usage is text, not a number, and reads as "" when absent.
     */
    private String timeUsage;
    private boolean blocked;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getIconUrl() {
        return iconUrl == null ? "" : iconUrl;
    }

    public String getTimeUsage() {
        return timeUsage == null ? "" : timeUsage;
    }

    public void setTimeUsage(String timeUsage) {
        this.timeUsage = timeUsage;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
}
