/*
 * Chart points in reply order; a null list reads as a new empty list that is not stored.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ChartDetailsResponse implements Serializable {

    private ArrayList<ChartDetailsEntity> data = new ArrayList<>();

    public ArrayList<ChartDetailsEntity> getData() {
        return data == null ? new ArrayList<>() : data;
    }
}
