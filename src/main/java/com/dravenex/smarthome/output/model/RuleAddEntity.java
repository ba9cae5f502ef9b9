/*
 * Request body for the router/remove post; Gson serializes its single routerId field.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class RuleAddEntity implements Serializable {

    private String routerId;

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }
}
