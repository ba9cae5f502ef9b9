package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class DeviceFilterEntity implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
