/*
 * One person in the profile list: ID, name, avatar URL, a blocked flag and the person's stations.
 * Only blocked can be changed here, through setBlocked.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PersonListEntity implements Serializable {

    private String personaId;
    private String name;
    private String avatarUrl;
    private boolean blocked;
    private ArrayList<PersonAddEntity> stations = new ArrayList<>();

    public String getPersonaId() {
        return personaId == null ? "" : personaId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getAvatarUrl() {
        return avatarUrl == null ? "" : avatarUrl;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    /**
     * Never null: a null field yields a new empty list that is not stored.
     */
    public ArrayList<PersonAddEntity> getStations() {
        return stations == null ? new ArrayList<>() : stations;
    }
}
