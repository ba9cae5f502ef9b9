/*
 * Holds a list of router entries, returned as a new, unstored empty list when the field is null.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RouterMapV4Response implements Serializable {

    private ArrayList<MapV4Entity> routers = new ArrayList<>();

    public ArrayList<MapV4Entity> getRouters() {
        return routers == null ? new ArrayList<>() : routers;
    }
}
