/*
 * Serializable schedule entry for one day: a day number, an all-enabled flag and a list of
 * BetTimeEntity slots, with the list starting empty.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DayEntity implements Serializable {

    /**
     * day is an int with no range check; when unset it reads 0.
     */
    private int day;
    private boolean allEnabled;
    private ArrayList<BetTimeEntity> bedTime;

    public DayEntity() {
        this.bedTime = new ArrayList<>();
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isAllEnabled() {
        return allEnabled;
    }

    public void setAllEnabled(boolean allEnabled) {
        this.allEnabled = allEnabled;
    }

    /**
     * A null list gives a new empty one that isn't stored, so additions to it are lost.
     */
    public ArrayList<BetTimeEntity> getBedTime() {
        return bedTime == null ? new ArrayList<>() : bedTime;
    }

    public void setBedTime(ArrayList<BetTimeEntity> bedTime) {
        this.bedTime = bedTime;
    }
}
