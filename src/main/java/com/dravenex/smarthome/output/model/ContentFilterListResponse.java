/*
 * Pairs a profile id with its list of ContentFilterEntity categories, both preset to empty values
 * by the constructor.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ContentFilterListResponse implements Serializable {

    private String profileId;
    private ArrayList<ContentFilterEntity> categories;

    public ContentFilterListResponse() {
        this.profileId = "";
        this.categories = new ArrayList<>();
    }

    public String getProfileId() {
        return profileId == null ? "" : profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * When categories is null, a new empty list is returned but not stored, so items added to it
     * are lost; call setCategories to keep them.
     */
    public ArrayList<ContentFilterEntity> getCategories() {
        return categories == null ? new ArrayList<>() : categories;
    }

    public void setCategories(ArrayList<ContentFilterEntity> categories) {
        this.categories = categories;
    }
}
