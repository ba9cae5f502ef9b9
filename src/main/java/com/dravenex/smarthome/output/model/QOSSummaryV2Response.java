/*
 * Summary with an on/off flag, one device entry and the schedule list. The flag's getter is named
 * isQoSOn while the field is qosOn. A missing device becomes a new QOSDeviceEntity, which reads as
 * empty strings and false, and a missing list becomes a new empty list.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QOSSummaryV2Response implements Serializable {

    private boolean qosOn;
    private QOSDeviceEntity device;
    private ArrayList<QOSScheduleProfileEntity> scheduleProfile = new ArrayList<>();

    public boolean isQoSOn() {
        return qosOn;
    }

    public QOSDeviceEntity getDevice() {
        return device == null ? new QOSDeviceEntity() : device;
    }

    public ArrayList<QOSScheduleProfileEntity> getScheduleProfile() {
        return scheduleProfile == null ? new ArrayList<>() : scheduleProfile;
    }
}
