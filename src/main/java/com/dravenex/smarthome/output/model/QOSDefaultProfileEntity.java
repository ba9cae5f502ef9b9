/*
 * One category with its description. Both getters give an empty string instead of null, and
 * nothing here sets them.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class QOSDefaultProfileEntity implements Serializable {

    private String category;
    private String description;

    public String getCategory() {
        return category == null ? "" : category;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }
}
