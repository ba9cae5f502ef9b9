/*
 * Available chart filters. A null list reads as a new empty list, so callers can iterate without a
 * null check.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ChartFilterResponse implements Serializable {

    private ArrayList<ChartFilterEntity> filters = new ArrayList<>();

    public ArrayList<ChartFilterEntity> getFilters() {
        return filters == null ? new ArrayList<>() : filters;
    }
}
