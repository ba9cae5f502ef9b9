/*
 * Summarises one profile by name, avatar URL and device count. The text getters return empty
 * strings for missing values, and deviceCount reads 0 when unset.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class ProfileSummaryResponse implements Serializable {

    private String name;
    private String avatarUrl;
    private int deviceCount;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getAvatarUrl() {
        return avatarUrl == null ? "" : avatarUrl;
    }

    public int getDeviceCount() {
        return deviceCount;
    }
}
