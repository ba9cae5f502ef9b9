/*
 * Empty marker interface that ColorListener extends to share a common type.
 */
package com.dravenex.smarthome.output.model.listeners;

public interface ColorPickerViewListener {
}
