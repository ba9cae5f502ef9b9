/*
 * Gson maps a place-creation reply, renaming the JSON keys id and name to placeId and placeName.
 */
package com.dravenex.smarthome.output.model

import com.google.gson.annotations.SerializedName

class PlaceCreationAPIResponseModel(
    @SerializedName("id") var placeId: String = "",
    @SerializedName("name") var placeName: String = ""
)
