/*
 * Collects an id and a list of AddProfileListResponse stations through setters only; stations
 * starts as an empty list, but setStations(null) stores null.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AddRemovePersonaEntity implements Serializable {

    private String id;
    private ArrayList<AddProfileListResponse> stations = new ArrayList<>();

    public void setId(String id) {
        this.id = id;
    }

    public void setStations(ArrayList<AddProfileListResponse> stations) {
        this.stations = stations;
    }
}
