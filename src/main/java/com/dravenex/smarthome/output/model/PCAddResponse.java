/*
 * Pairs a profile ID with a name and a list of stations. Only profileId is readable, as an empty
 * string when missing. setStations stores the given list as is, even null, and replaces the
 * initial empty list.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PCAddResponse implements Serializable {

    private String profileId;
    private String name;
    private ArrayList<PCAddEntity> stations = new ArrayList<>();

    public String getProfileId() {
        return profileId == null ? "" : profileId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStations(ArrayList<PCAddEntity> stations) {
        this.stations = stations;
    }
}
