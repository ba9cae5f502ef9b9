/*
 * Reply to parentcontrol/web and to its default variant: the profile and its web entries, with
 * null read as "" or as a new list.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class WebListResponse implements Serializable {

    private String profileId;
    private ArrayList<WebAddEntity> webs = new ArrayList<>();

    public String getProfileId() {
        return profileId == null ? "" : profileId;
    }

    public ArrayList<WebAddEntity> getWebs() {
        return webs == null ? new ArrayList<>() : webs;
    }
}
