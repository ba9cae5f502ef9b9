package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BetTimeListResponse implements Serializable {

    private boolean allEnable;
    private ArrayList<DayEntity> days = new ArrayList<>();

    public boolean isAllEnable() {
        return allEnable;
    }

    public ArrayList<DayEntity> getDays() {
        return days == null ? new ArrayList<>() : days;
    }

    /**
     * The bed times of one day (the day numbering of DayEntity.getDay), or an empty list when the
     * reply holds no entry for that day.
     */
    public ArrayList<BetTimeEntity> getDayBedTimes(int day) {
        for (DayEntity dayEntity : getDays()) {
            if (dayEntity.getDay() == day) {
                return dayEntity.getBedTime();
            }
        }
        return new ArrayList<>();
    }
}
