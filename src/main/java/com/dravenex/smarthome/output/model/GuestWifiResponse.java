/*
 * Guest Wi-Fi events; a null list reads as a new empty list that is not stored.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GuestWifiResponse implements Serializable {

    private ArrayList<GuestWifiEntity> wifis = new ArrayList<>();

    public ArrayList<GuestWifiEntity> getWifis() {
        return wifis == null ? new ArrayList<>() : wifis;
    }
}
