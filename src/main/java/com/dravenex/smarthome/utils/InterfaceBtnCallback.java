package com.dravenex.smarthome.utils;

/**
 * Callback of a popup with one button (DialogManager's alert and info popups).
 */
public interface InterfaceBtnCallback {

    void onPositiveClick();
}
