/*
 * Holds content filter categories and a selectedGroup string. getSelectedGroup returns "" when
 * unset, and getCategories returns the stored list or a new empty one when it is null.
 */
package com.dravenex.smarthome.v4.model;

import com.dravenex.smarthome.output.model.ContentFilterEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ContentFilterResponseModel implements Serializable {

    private String selectedGroup;
    private ArrayList<ContentFilterEntity> categories = new ArrayList<>();

    public String getSelectedGroup() {
        return selectedGroup == null ? "" : selectedGroup;
    }

    public ArrayList<ContentFilterEntity> getCategories() {
        return categories == null ? new ArrayList<>() : categories;
    }
}
