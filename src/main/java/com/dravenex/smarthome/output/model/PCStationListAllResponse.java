/*
 * Holds a profile ID and the stations listed for it, with a setter for each.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PCStationListAllResponse implements Serializable {

    private String profileId;
    private ArrayList<StationsListAllEntity> stations = new ArrayList<>();

    public String getProfileId() {
        return profileId == null ? "" : profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * When the field is null, this returns a new empty list that the object does not keep, so
     * items added to it are lost. After setStations(null), every call gives such a list.
     */
    public ArrayList<StationsListAllEntity> getStations() {
        return stations == null ? new ArrayList<>() : stations;
    }

    public void setStations(ArrayList<StationsListAllEntity> stations) {
        this.stations = stations;
    }
}
