/*
 * One chart filter given only by its type text, which is "" when absent.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class ChartFilterEntity implements Serializable {

    private String type;

    public String getType() {
        return type == null ? "" : type;
    }
}
