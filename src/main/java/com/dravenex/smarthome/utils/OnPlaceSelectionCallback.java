package com.dravenex.smarthome.utils;

/**
 * Callback of the router rename popup: the entered name and the id of the chosen place ("" when
 * none is chosen).
 */
public interface OnPlaceSelectionCallback {

    void onPositiveClick(String name, String placeId);

    void onNegativeClick();
}
