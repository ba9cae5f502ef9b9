/*
 * Pairs a model name with a list of text entries called visible. Missing values read as an empty
 * string or a fresh empty list.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RouterModelResponse implements Serializable {

    private String model;
    private ArrayList<String> visible = new ArrayList<>();

    public String getModel() {
        return model == null ? "" : model;
    }

    public ArrayList<String> getVisible() {
        return visible == null ? new ArrayList<>() : visible;
    }
}
