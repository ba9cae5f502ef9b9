/*
 * Reply to router/topology: the routers, each a V4RoutersEntity; a null list reads as a new empty
 * list.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TopologyResponse implements Serializable {

    private ArrayList<V4RoutersEntity> routers = new ArrayList<>();

    public ArrayList<V4RoutersEntity> getRouters() {
        return routers == null ? new ArrayList<>() : routers;
    }
}
