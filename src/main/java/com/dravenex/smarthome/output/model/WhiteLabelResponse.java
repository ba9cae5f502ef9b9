/*
 * Branding reply from whitelabel: an active flag, an app name, and a Theme with a primary color
 * and a logo. getTheme returns a new empty Theme when none came, so getTheme().getLogo() yields ""
 * rather than failing on null.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class WhiteLabelResponse implements Serializable {

    private boolean active;
    private String appName;
    private Theme theme;

    public boolean isActive() {
        return active;
    }

    public String getAppName() {
        return appName == null ? "" : appName;
    }

    public Theme getTheme() {
        return theme == null ? new Theme() : theme;
    }

    public static class Theme implements Serializable {

        private String primaryColor;
        private String logo;

        public String getPrimaryColor() {
            return primaryColor == null ? "" : primaryColor;
        }

        public String getLogo() {
            return logo == null ? "" : logo;
        }
    }
}
