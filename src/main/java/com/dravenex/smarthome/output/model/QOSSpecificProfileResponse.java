/*
 * Full detail of one schedule: the same ID, name, day and time fields as QOSScheduleProfileEntity,
 * plus the category entries it covers. Text getters map null to an empty string.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QOSSpecificProfileResponse implements Serializable {

    private String id;
    private String name;
    private String day;
    private String startTime;
    private String endTime;
    private ArrayList<QOSDefaultProfileEntity> profiles = new ArrayList<>();

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getDay() {
        return day == null ? "" : day;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    /**
     * A null field yields a fresh empty list that this object does not keep.
     */
    public ArrayList<QOSDefaultProfileEntity> getProfiles() {
        return profiles == null ? new ArrayList<>() : profiles;
    }
}
