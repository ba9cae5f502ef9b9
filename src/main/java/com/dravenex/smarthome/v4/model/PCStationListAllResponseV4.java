/*
 * Carries the stations list of StationsListAllEntity; getStations returns it, or a new, unstored
 * empty list when the field is null.
 */
package com.dravenex.smarthome.v4.model;

import com.dravenex.smarthome.output.model.StationsListAllEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class PCStationListAllResponseV4 implements Serializable {

    private ArrayList<StationsListAllEntity> stations = new ArrayList<>();

    public ArrayList<StationsListAllEntity> getStations() {
        return stations == null ? new ArrayList<>() : stations;
    }
}
