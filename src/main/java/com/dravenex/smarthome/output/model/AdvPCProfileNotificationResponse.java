/*
 * Holds a list of AdvPCProfileNotificationEntity with a total and an unread count; getDatas
 * returns a new empty list for null, and getUnreadCount returns an empty string for null.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AdvPCProfileNotificationResponse implements Serializable {

    private ArrayList<AdvPCProfileNotificationEntity> datas = new ArrayList<>();
    private int total;
    /**
     * Unlike the int total, the unread count is a String, so it must be parsed before arithmetic.
     */
    private String unreadCount;

    public ArrayList<AdvPCProfileNotificationEntity> getDatas() {
        return datas == null ? new ArrayList<>() : datas;
    }

    public int getTotal() {
        return total;
    }

    public String getUnreadCount() {
        return unreadCount == null ? "" : unreadCount;
    }
}
