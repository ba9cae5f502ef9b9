/*
 * One setting in the security/settings reply, also sent back inside
 * SecuritySettingsTypeBoolResponse; setEnabled lets the same object carry the changed flag.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class SecuritySettingsEntity implements Serializable {

    private int type;
    private String name;
    private boolean enabled;

    public int getType() {
        return type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
