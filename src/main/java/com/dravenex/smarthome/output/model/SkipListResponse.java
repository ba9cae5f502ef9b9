package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SkipListResponse implements Serializable {

    private int type;
    private ArrayList<DeviceEntity> devices = new ArrayList<>();

    public void setType(int type) {
        this.type = type;
    }

    public void setDevices(ArrayList<DeviceEntity> devices) {
        this.devices = devices;
    }
}
