/*
 * Reply to parentcontrol/safesearch; a missing enable key reads false.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class SafeSearchResponse implements Serializable {

    private boolean enable;

    public boolean isEnable() {
        return enable;
    }
}
