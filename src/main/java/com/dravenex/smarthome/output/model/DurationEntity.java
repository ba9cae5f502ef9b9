/*
 * A start and an end time as longs, both 0 until set; nothing here checks that the end follows the
 * start.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class DurationEntity implements Serializable {

    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
