package com.dravenex.smarthome.v4.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The alert types the account can receive, in categories, each with its on/off status.
 */
public class AlertSettingsResponse implements Serializable {

    private ArrayList<AlertCategories> categories = new ArrayList<>();

    public ArrayList<AlertCategories> getCategories() {
        return categories == null ? new ArrayList<>() : categories;
    }
}
