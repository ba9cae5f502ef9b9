/*
 * Input for a new place: its name and the chosen devices, each carried only as a deviceId. The
 * constructor copies the given list into its own ArrayList, so later changes to the caller's list
 * do not reach it, and a null list throws NullPointerException.
 */
package com.dravenex.smarthome.v4.model.inputs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddPlaceInputModel implements Serializable {

    private String name;
    private ArrayList<Device> devices = new ArrayList<>();

    public AddPlaceInputModel(List<Device> devices, String name) {
        this.devices = new ArrayList<>(devices);
        this.name = name;
    }

    public static class Device implements Serializable {

        private String deviceId;

        public Device(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
