/*
 * Request body for a new schedule: a name, a day, start and end times as text, and the chosen
 * category names. The fields can only be written here. categories starts empty, and setCategories
 * replaces it with the given list, null included.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QOSInputModel implements Serializable {

    private String name;
    private String day;
    private String startTime;
    private String endTime;
    private ArrayList<String> categories = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }
}
