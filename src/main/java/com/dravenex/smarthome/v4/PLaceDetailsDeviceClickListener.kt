package com.dravenex.smarthome.v4

/**
 * Callback for the pause switch of a place's device rows: connect or disconnect the device with
 * this id, shown at this row index.
 */
interface PLaceDetailsDeviceClickListener {
    fun connectDeviceListener(deviceId: String, index: Int)
    fun disConnectDeviceListener(deviceId: String, index: Int)
}
