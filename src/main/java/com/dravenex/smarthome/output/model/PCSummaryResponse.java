/*
 * Lists summary entries for profiles. getProfiles never returns null: it gives a fresh empty list,
 * which is not kept, when the field is null.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PCSummaryResponse implements Serializable {

    private ArrayList<SummaryEntity> profiles = new ArrayList<>();

    public ArrayList<SummaryEntity> getProfiles() {
        return profiles == null ? new ArrayList<>() : profiles;
    }
}
