/*
 * Holds one admin user's first name, last name, email, status and a created value kept as a long.
 * Every String getter returns "" for null, created reads 0 when unset, and only the first name,
 * last name and email have setters.
 */
package com.dravenex.smarthome.v4.model;

import java.io.Serializable;

public class AdminAddResponse implements Serializable {

    private String firstName;
    private String lastName;
    private String email;
    private String status;
    private long created;

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public long getCreated() {
        return created;
    }
}
