/*
 * A category with a numeric type and a name.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class CategoryEntity implements Serializable {

    private int type;
    private String name;
    /**
     * Not set by the constructor and with no setter, so an object built here reports 0.
     */
    private int count;

    public CategoryEntity(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getCount() {
        return count;
    }
}
