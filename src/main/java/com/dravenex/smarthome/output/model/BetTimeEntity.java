/*
 * One bed time slot with every field settable. The ints day and idx default to 0, and the times
 * are text that reads as "" when unset; nothing here checks their format or that the end comes
 * after the start.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class BetTimeEntity implements Serializable {

    private int day;
    private int idx;
    private String startTime;
    private String endTime;
    private boolean enable;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
