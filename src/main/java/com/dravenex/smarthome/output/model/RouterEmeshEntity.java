/*
 * Names an affected router and when an event occurred. A missing name reads as an empty string,
 * and timeOccurred reads 0 when unset.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class RouterEmeshEntity implements Serializable {

    private String affectedRouterName;
    private long timeOccurred;

    public String getAffectedRouterName() {
        return affectedRouterName == null ? "" : affectedRouterName;
    }

    public long getTimeOccurred() {
        return timeOccurred;
    }
}
