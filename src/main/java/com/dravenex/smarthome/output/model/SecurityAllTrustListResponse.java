/*
 * Reply to security/whitelist; getWhitelist returns a new empty list, not stored, when the field
 * is null.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SecurityAllTrustListResponse implements Serializable {

    private ArrayList<AllTrustListEntity> whitelist = new ArrayList<>();

    public ArrayList<AllTrustListEntity> getWhitelist() {
        return whitelist == null ? new ArrayList<>() : whitelist;
    }
}
