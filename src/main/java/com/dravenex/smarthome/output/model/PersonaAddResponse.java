/*
 * Result of adding a persona: the new persona ID and its stations. They read back as an empty
 * string and a non-null list when missing.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PersonaAddResponse implements Serializable {

    private String personaId;
    private ArrayList<PersonAddEntity> stations = new ArrayList<>();

    public String getPersonaId() {
        return personaId == null ? "" : personaId;
    }

    public ArrayList<PersonAddEntity> getStations() {
        return stations == null ? new ArrayList<>() : stations;
    }
}
