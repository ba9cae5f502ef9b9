/*
 * Reply to persona/stations/all; getStations returns a new empty list in place of a null one.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TotalProfileListResponse implements Serializable {

    private ArrayList<PersonAddEntity> stations = new ArrayList<>();

    public ArrayList<PersonAddEntity> getStations() {
        return stations == null ? new ArrayList<>() : stations;
    }
}
