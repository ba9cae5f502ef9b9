/*
 * Gson maps a JSON list of devices not tied to a place into DeviceDetails entries. Every
 * constructor parameter has a default, so Kotlin generates a no-arg constructor, and keys missing
 * from the JSON keep empty strings or zero.
 */
package com.dravenex.smarthome.output.model

import com.google.gson.annotations.SerializedName

class DeviceNotBelongToPlaceResponseModel(
    @SerializedName("devices") var devices: List<DeviceDetails> = emptyList()
) {
    data class DeviceDetails(
        @SerializedName("macAddr") var macAddr: String = "",
        @SerializedName("deviceId") var deviceId: String = "",
        @SerializedName("ifType") var ifType: String = "",
        @SerializedName("status") var status: String = "",
        @SerializedName("type") var type: Int = 0,
    ) {
        // Gson may leave this null when the JSON has no name
        @SerializedName("name")
        private var mName: String? = ""

        /**
         * Every read maps a null mName to an empty string, so callers of name always get a
         * non-null String.
         */
        var name: String
            get() = mName ?: ""
            set(value) {
                mName = value
            }
    }
}
