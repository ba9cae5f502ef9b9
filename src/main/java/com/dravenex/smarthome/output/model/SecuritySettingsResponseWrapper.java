/*
 * Reply to security/settings, whose settings list sits one level down, under
 * securitySettings.data. The getter at each level substitutes a new empty object for null, so
 * getSecuritySettings().getData() never returns null.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SecuritySettingsResponseWrapper implements Serializable {

    private SecuritySettings securitySettings;

    public SecuritySettings getSecuritySettings() {
        return securitySettings == null ? new SecuritySettings() : securitySettings;
    }

    public static class SecuritySettings implements Serializable {

        private ArrayList<SecuritySettingsEntity> data = new ArrayList<>();

        public ArrayList<SecuritySettingsEntity> getData() {
            return data == null ? new ArrayList<>() : data;
        }
    }
}
