/*
 * Top-level list of persons. getPersonas falls back to a fresh empty list, which is not stored,
 * when the field is null.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProfileListResponse implements Serializable {

    private ArrayList<PersonListEntity> personas = new ArrayList<>();

    public ArrayList<PersonListEntity> getPersonas() {
        return personas == null ? new ArrayList<>() : personas;
    }
}
