/*
 * Two lists of the same entry type, apps and spidEntitlements. When a field is null, its getter
 * returns a new empty list that is not stored, so items added to that fallback are lost.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AlexaAppIdResponse implements Serializable {

    private ArrayList<AlexaAppIdEntity> apps = new ArrayList<>();
    private ArrayList<AlexaAppIdEntity> spidEntitlements = new ArrayList<>();

    public ArrayList<AlexaAppIdEntity> getApps() {
        return apps == null ? new ArrayList<>() : apps;
    }

    public ArrayList<AlexaAppIdEntity> getSpidEntitlements() {
        return spidEntitlements == null ? new ArrayList<>() : spidEntitlements;
    }
}
