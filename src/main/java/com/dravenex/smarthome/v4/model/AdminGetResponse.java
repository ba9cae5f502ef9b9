/*
 * Wraps the users list; a null list reads as a new, unstored empty one.
 */
package com.dravenex.smarthome.v4.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AdminGetResponse implements Serializable {

    private ArrayList<AdminAddResponse> users = new ArrayList<>();

    public ArrayList<AdminAddResponse> getUsers() {
        return users == null ? new ArrayList<>() : users;
    }
}
