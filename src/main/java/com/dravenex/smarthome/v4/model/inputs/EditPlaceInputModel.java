/*
 * Input for editing a place: its placeId, name and device list, each device carried only as a
 * deviceId. The list is copied on construction, so a null list throws NullPointerException. This
 * Device is its own nested type, separate from AddPlaceInputModel.Device.
 */
package com.dravenex.smarthome.v4.model.inputs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EditPlaceInputModel implements Serializable {

    private String placeId;
    private String name;
    private ArrayList<Device> devices = new ArrayList<>();

    public EditPlaceInputModel(String placeId, String name, List<Device> devices) {
        this.placeId = placeId;
        this.name = name;
        this.devices = new ArrayList<>(devices);
    }

    public static class Device implements Serializable {

        private String deviceId;

        public Device(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
