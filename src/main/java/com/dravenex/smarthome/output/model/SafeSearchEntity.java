/*
 * Body posted by the safesearch, youtube, dnsoverhttps and icloudrelay set routes: the profile and
 * whether to switch the setting on.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class SafeSearchEntity implements Serializable {

    private String profileId;
    private boolean enable;

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
