/*
 * Reply to parentcontrol/youtube; enable reads false when the key is absent.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class YoutubeRestrictionResponse implements Serializable {

    private boolean enable;

    public boolean isEnable() {
        return enable;
    }
}
