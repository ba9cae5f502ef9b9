package com.dravenex.smarthome.utils;

/**
 * Callback of a popup that returns a value: the entered text, the picked times as
 * "start - end", or the chosen level.
 */
public interface InterfaceEdtBtnCallback {

    void onPositiveClick(String value);

    void onNegativeClick();
}
