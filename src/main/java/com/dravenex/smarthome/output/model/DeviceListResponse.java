package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class DeviceListResponse implements Serializable {

    private String name;
    private int type;
    private ArrayList<DeviceEntity> devices = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<DeviceEntity> getDevices() {
        return devices == null ? new ArrayList<>() : devices;
    }

    public void setDevices(ArrayList<DeviceEntity> devices) {
        this.devices = devices;
    }

    /**
     * The devices ordered by their data usage, highest first: by download when download is true,
     * else by upload.
     */
    public ArrayList<DeviceEntity> getDevicesSort(boolean download) {
        ArrayList<DeviceEntity> sorted = new ArrayList<>(getDevices());
        Collections.sort(sorted, (first, second) -> Double.compare(usage(second, download), usage(first, download)));
        return sorted;
    }

    private static double usage(DeviceEntity device, boolean download) {
        DataUsage dataUsage = device.getDataUsage();
        try {
            return Double.parseDouble(download ? dataUsage.getDownload() : dataUsage.getUpload());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
