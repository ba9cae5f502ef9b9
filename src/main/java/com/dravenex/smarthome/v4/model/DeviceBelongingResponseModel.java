/*
 * Two flags, people and place, each false unless set, read through getPeople and getPlace.
 */
package com.dravenex.smarthome.v4.model;

import java.io.Serializable;

public class DeviceBelongingResponseModel implements Serializable {

    private boolean people;
    private boolean place;

    public boolean getPeople() {
        return people;
    }

    public boolean getPlace() {
        return place;
    }
}
