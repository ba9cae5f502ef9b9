/*
 * Alert list reply whose getters never return null: an empty list or an empty string stands in for
 * a missing value, and a fallback list is new on each call.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AlertResponse implements Serializable {

    private ArrayList<AlertEntity> datas = new ArrayList<>();
    /**
     * Kept as text, so a caller must parse it and handle "" before counting.
     */
    private String unreadCount;

    public ArrayList<AlertEntity> getDatas() {
        return datas == null ? new ArrayList<>() : datas;
    }

    public String getUnreadCount() {
        return unreadCount == null ? "" : unreadCount;
    }
}
