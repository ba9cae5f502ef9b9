/*
 * Collects an email, a password, a first and last name and a nested
 * LoginRegistrationMobileInputModel through setters only; nothing in the class reads them back,
 * and any field left unset stays null.
 */
package com.dravenex.smarthome.input.model;

import java.io.Serializable;

public class LoginRegistrationInputModel implements Serializable {

    private String email;
    private String password;
    private String firstName;
    private String lastName;
    /**
     * Stays null unless setMobileDevice is called.
     */
    private LoginRegistrationMobileInputModel mobileDevice;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileDevice(LoginRegistrationMobileInputModel mobileDevice) {
        this.mobileDevice = mobileDevice;
    }
}
