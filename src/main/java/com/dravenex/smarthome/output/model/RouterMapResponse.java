/*
 * Holds the routers of the map. setRouters stores the list as given; if that is null, getRouters
 * returns a fresh empty list each time, and the list is not kept.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RouterMapResponse implements Serializable {

    private ArrayList<RouterMapEntity> routers = new ArrayList<>();

    public ArrayList<RouterMapEntity> getRouters() {
        return routers == null ? new ArrayList<>() : routers;
    }

    public void setRouters(ArrayList<RouterMapEntity> routers) {
        this.routers = routers;
    }
}
