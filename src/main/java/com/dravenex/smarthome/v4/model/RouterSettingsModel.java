/*
 * Holds securityLastLog as a long, which reads 0 when never set.
 */
package com.dravenex.smarthome.v4.model;

import java.io.Serializable;

public class RouterSettingsModel implements Serializable {

    private long securityLastLog;

    public long getSecurityLastLog() {
        return securityLastLog;
    }
}
