/*
 * Describes a place's detail payload for Gson, which binds each JSON key named in @SerializedName
 * to a property; the place holds nested lists of Device and Router records.
 */
package com.dravenex.smarthome.v4.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor; Gson can
 * use it, and keys absent from the JSON keep these defaults.
 */
data class PlaceDetailResponseModel(
    @SerializedName("avatarUrl") var avatarUrl: String = "",
    @SerializedName("devices") var devices: List<Device> = emptyList(),
    @SerializedName("name") var name: String = "",
    @SerializedName("placeId") var placeId: String = "",
    @SerializedName("routers") var routers: List<Router> = emptyList()
) {
    data class Device(
        @SerializedName("deviceId") var deviceId: String = "",
        @SerializedName("ifType") var ifType: String = "",
        @SerializedName("isBlockable") var isBlockable: Boolean = false,
        @SerializedName("isOnline") var isOnline: Boolean = false,
        @SerializedName("blocked") var blocked: Boolean = false,
        @SerializedName("macAddr") var macAddr: String = "",
        @SerializedName("name") var name: String = "",
        @SerializedName("ipAddress") var ipAddress: String = "",
        @SerializedName("type") var type: Int = 0
    )

    /**
     * All router fields are strings defaulting to empty, so a missing key reads as "" rather than
     * null.
     */
    data class Router(
        @SerializedName("name") var name: String = "",
        @SerializedName("routerId") var routerId: String = "",
        @SerializedName("routerMac") var routerMac: String = "",
        @SerializedName("status") var status: String = "",
        @SerializedName("ifType") var ifType: String = ""
    )
}
