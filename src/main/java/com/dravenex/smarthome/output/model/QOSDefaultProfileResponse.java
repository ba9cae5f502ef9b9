/*
 * Holds the list of default category entries. The getter returns a new empty list, which is not
 * kept, when the field is null.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QOSDefaultProfileResponse implements Serializable {

    private ArrayList<QOSDefaultProfileEntity> defaultProfile = new ArrayList<>();

    public ArrayList<QOSDefaultProfileEntity> getDefaultProfile() {
        return defaultProfile == null ? new ArrayList<>() : defaultProfile;
    }
}
