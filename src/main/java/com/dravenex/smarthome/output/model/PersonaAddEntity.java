/*
 * Request body for creating a persona from a name, a blocked flag and a list of stations. All
 * three are set through setters, with no getters here, and setStations keeps the passed list, null
 * included.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PersonaAddEntity implements Serializable {

    private String name;
    private boolean blocked;
    private ArrayList<AddProfileListResponse> stations = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setStations(ArrayList<AddProfileListResponse> stations) {
        this.stations = stations;
    }
}
