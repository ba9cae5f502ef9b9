/*
 * Callback pair reporting that a device list position was added or removed.
 */
package com.dravenex.smarthome.utils

interface AddDeviceToPlace {
    fun addDevicePositionList(devicePosition : Int)
    fun removeDevicePositionList(devicePosition : Int)
}
