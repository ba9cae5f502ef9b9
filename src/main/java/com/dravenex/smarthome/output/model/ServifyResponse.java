/*
 * Reply to servify/plan; getPlanDesc returns "" when the plan description is absent.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class ServifyResponse implements Serializable {

    private String planDesc;

    public String getPlanDesc() {
        return planDesc == null ? "" : planDesc;
    }
}
