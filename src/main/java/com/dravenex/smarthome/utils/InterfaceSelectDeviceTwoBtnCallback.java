package com.dravenex.smarthome.utils;

/**
 * Callback of the two-button selection popups (all-days bed time, device and account removal).
 */
public interface InterfaceSelectDeviceTwoBtnCallback {

    void onPositiveClick();

    void onNegativeClick();
}
