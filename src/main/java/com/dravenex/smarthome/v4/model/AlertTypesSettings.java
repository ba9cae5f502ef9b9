/*
 * Wraps one AlertTypes under the field alertType, set once, with no getter.
 */
package com.dravenex.smarthome.v4.model;

import java.io.Serializable;

public class AlertTypesSettings implements Serializable {

    private AlertTypes alertType;

    public AlertTypesSettings(AlertTypes alertType) {
        this.alertType = alertType;
    }
}
