/*
 * A named group of alert types; a null name reads as "", and a null list as a new empty one that
 * is not kept.
 */
package com.dravenex.smarthome.v4.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AlertCategories implements Serializable {

    private String name;
    private ArrayList<AlertTypes> alertTypes = new ArrayList<>();

    public String getName() {
        return name == null ? "" : name;
    }

    public ArrayList<AlertTypes> getAlertTypes() {
        return alertTypes == null ? new ArrayList<>() : alertTypes;
    }
}
