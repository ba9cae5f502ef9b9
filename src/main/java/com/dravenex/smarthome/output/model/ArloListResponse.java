/*
 * Device entry list. When the field is null, the getter hands back a new empty list that is not
 * stored.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ArloListResponse implements Serializable {

    private ArrayList<ArloDevicesEntity> devices = new ArrayList<>();

    public ArrayList<ArloDevicesEntity> getDevices() {
        return devices == null ? new ArrayList<>() : devices;
    }
}
