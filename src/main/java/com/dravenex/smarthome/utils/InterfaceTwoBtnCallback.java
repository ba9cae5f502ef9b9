package com.dravenex.smarthome.utils;

/**
 * Callback of a popup with two choices, and of BaseActivity.askAccessPermission (granted or not).
 */
public interface InterfaceTwoBtnCallback {

    void onPositiveClick();

    void onNegativeClick();
}
