/*
 * Wraps a list of notification entries together with a total count and an unread count. Unlike
 * total, unreadCount is text, and it reads back as an empty string when missing.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationSecurityResponse implements Serializable {

    private ArrayList<NotifListEntity> notifList = new ArrayList<>();
    private int total;
    private String unreadCount;

    public ArrayList<NotifListEntity> getNotifList() {
        return notifList == null ? new ArrayList<>() : notifList;
    }

    public int getTotal() {
        return total;
    }

    public String getUnreadCount() {
        return unreadCount == null ? "" : unreadCount;
    }
}
