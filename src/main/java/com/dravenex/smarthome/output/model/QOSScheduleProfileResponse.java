/*
 * Holds the schedule entries. getScheduleProfile returns a new, unstored empty list when the field
 * is null.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QOSScheduleProfileResponse implements Serializable {

    private ArrayList<QOSScheduleProfileEntity> scheduleProfile = new ArrayList<>();

    public ArrayList<QOSScheduleProfileEntity> getScheduleProfile() {
        return scheduleProfile == null ? new ArrayList<>() : scheduleProfile;
    }
}
