/*
 * One profile's summary as read by Gson: identity, avatar, usage text, device count, two block
 * flags and its stations. Getters shield callers from null with "" or a new list. setBlocked and
 * setStations change the summary in place.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SummaryEntity implements Serializable {

    private String profileId;
    private String name;
    private String avatarUrl;
    private String usage;
    private int deviceCount;
    private boolean blocked;
    private boolean scheduledBlocked;
    /**
     * A JSON null for stations leaves this field null. getStations then returns a fresh list on
     * each call, so items added to that list are not kept.
     */
    private ArrayList<StationsListAllEntity> stations = new ArrayList<>();

    public String getProfileId() {
        return profileId == null ? "" : profileId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getAvatarUrl() {
        return avatarUrl == null ? "" : avatarUrl;
    }

    public String getUsage() {
        return usage == null ? "" : usage;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isScheduledBlocked() {
        return scheduledBlocked;
    }

    public ArrayList<StationsListAllEntity> getStations() {
        return stations == null ? new ArrayList<>() : stations;
    }

    public void setStations(ArrayList<StationsListAllEntity> stations) {
        this.stations = stations;
    }
}
