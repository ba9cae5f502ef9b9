/*
 * Wraps a list of app entries. getApps never returns null: it gives a fresh empty list that is not
 * stored.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RouterAgentListResponse implements Serializable {

    private ArrayList<AlexaAppIdEntity> apps = new ArrayList<>();

    public ArrayList<AlexaAppIdEntity> getApps() {
        return apps == null ? new ArrayList<>() : apps;
    }
}
