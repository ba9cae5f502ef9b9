/*
 * Callback for a chosen color, flagging whether a user picked it.
 */
package com.dravenex.smarthome.output.model.listeners;

public interface ColorListener extends ColorPickerViewListener {
    void onColorSelected(int color, boolean fromUser);
}
