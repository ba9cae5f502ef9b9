/*
 * Wraps the menu list of model entries. The getter returns a new empty list, not stored, when the
 * field is null.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RouterModelWrapper implements Serializable {

    private ArrayList<RouterModelResponse> menu = new ArrayList<>();

    public ArrayList<RouterModelResponse> getMenu() {
        return menu == null ? new ArrayList<>() : menu;
    }
}
