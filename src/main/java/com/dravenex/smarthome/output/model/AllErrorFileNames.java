/*
 * Fixed failure messages held as public static final String literals. Such constants are
 * compile-time constants, so Java copies their text into each class that reads them, and an edited
 * message only takes effect once those classes are recompiled too. They are fixed English literals
 * with no Context lookup, so they never follow the device language.
 */
package com.dravenex.smarthome.output.model;

/**
 * The English failure messages that CommonStaticError's lookups without a Context hand out.
 */
public class AllErrorFileNames {
    public static final String mEmailPwdMissMatch = "The email address and password do not match.";
    public static final String mUserNotReg = "This email address is not registered.";
    public static final String mNoResponseServer = "No response from the server. Please try again later.";
    public static final String mRegUser = "This email address is already registered.";
    public static final String mNoCommWthRouter = "Unable to communicate with the router.";
    public static final String mEnterValidAddressNumber = "Please enter a valid MAC address and serial number.";
    public static final String mNotAllowed = "This action is not allowed.";
    public static final String mFailedGuestWifiEvent = "The guest Wi-Fi event could not be saved.";
    public static final String mNoImageFound = "No image found.";
    public static final String mAppIsUnavailable = "This app is unavailable.";
    public static final String mNoDevicesConnectedToThisNetwork = "No devices are connected to this network.";
}
