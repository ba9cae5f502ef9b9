/*
 * Holds a duration, a permanent flag and two device lists, current and selected. The duration and
 * the flag can be changed through setters; the lists can only be read.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QOSDeviceListResponse implements Serializable {

    private String duration;
    private boolean permanent;
    private ArrayList<SelectedDevicesEntity> currentDevices = new ArrayList<>();
    private ArrayList<SelectedDevicesEntity> selectedDevices = new ArrayList<>();

    public String getDuration() {
        return duration == null ? "" : duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isPermanent() {
        return permanent;
    }

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    /**
     * Both list getters return a fresh empty list when their field is null. That list is not kept,
     * so changes made to it do not reach this object.
     */
    public ArrayList<SelectedDevicesEntity> getCurrentDevices() {
        return currentDevices == null ? new ArrayList<>() : currentDevices;
    }

    public ArrayList<SelectedDevicesEntity> getSelectedDevices() {
        return selectedDevices == null ? new ArrayList<>() : selectedDevices;
    }
}
