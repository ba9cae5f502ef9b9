/*
 * One alert type with a name, display name and on/off status. Only status has a setter, so
 * toggling changes this object in place; null strings read as "".
 */
package com.dravenex.smarthome.v4.model;

import java.io.Serializable;

public class AlertTypes implements Serializable {

    private String name;
    private String displayName;
    private boolean status;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
