/*
 * Wraps a list of apps; when the field is null, getApps returns a new empty list that is not
 * stored back.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AddedAppListResponse implements Serializable {

    private ArrayList<AppEntity> apps = new ArrayList<>();

    public ArrayList<AppEntity> getApps() {
        return apps == null ? new ArrayList<>() : apps;
    }
}
