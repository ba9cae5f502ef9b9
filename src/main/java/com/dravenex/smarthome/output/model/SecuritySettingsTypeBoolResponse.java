/*
 * Body posted to security/settings/update. Gson writes the list under the key securitySettings,
 * each entry with its type, name and enabled.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SecuritySettingsTypeBoolResponse implements Serializable {

    private ArrayList<SecuritySettingsEntity> securitySettings = new ArrayList<>();

    public void setSecuritySettings(ArrayList<SecuritySettingsEntity> securitySettings) {
        this.securitySettings = securitySettings;
    }
}
