/*
 * Gson maps a JSON places array into nested Place objects. Each Place carries its devices and
 * routers as nested lists. Unlike the other fields, routers and name are declared nullable, so an
 * explicit JSON null can reach callers there.
 */
package com.dravenex.smarthome.output.model

import com.google.gson.annotations.SerializedName

data class PlacesListResponseModel(
    @SerializedName("places") var places: List<Place> = emptyList()
) {
    /**
     * Before using routers or name, callers must check for null; avatarUrl, devices and placeId
     * are declared non-null.
     */
    data class Place(
        @SerializedName("avatarUrl") var avatarUrl: String = "",
        @SerializedName("devices") var devices: List<Device> = emptyList(),
        @SerializedName("routers") var routers: List<Routers>? = emptyList(),
        @SerializedName("name") var name: String? = "",
        @SerializedName("placeId") var placeId: String = "",
    ) {

        /**
         * One device within a place, with online and blockable flags as booleans and its kind as
         * an integer type.
         */
        data class Device(
            @SerializedName("deviceId") var deviceId: String = "",
            @SerializedName("ifType") var ifType: String = "",
            @SerializedName("isBlockable") var isBlockable: Boolean = false,
            @SerializedName("isOnline") var isOnline: Boolean = false,
            @SerializedName("macAddr") var macAddr: String = "",
            @SerializedName("name") var name: String = "",
            @SerializedName("type") var type: Int = 0,
        )

        /**
         * One entry of a place's routers list, where status stays a raw string and is not parsed
         * into any fixed set of values.
         */
        data class Routers(
            @SerializedName("routerId") var routerId: String = "",
            @SerializedName("name") var name: String = "",
            @SerializedName("routerMac") var routerMac: String = "",
            @SerializedName("status") var status: String = ""
        )

    }
}
