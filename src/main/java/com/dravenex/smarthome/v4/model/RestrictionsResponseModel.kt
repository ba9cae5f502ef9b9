/*
 * Holds content restriction settings parsed by Gson: four on/off switches that default to false,
 * and three status strings.
 */
package com.dravenex.smarthome.v4.model

import com.google.gson.annotations.SerializedName

class RestrictionsResponseModel {

    @SerializedName("safesearch")
    var safesearch: Boolean = false

    @SerializedName("youtuberestriction")
    var youtuberestriction: Boolean = false

    @SerializedName("dnsoverhttps")
    var dnsoverhttps: Boolean = false

    @SerializedName("icloudrelay")
    var icloudrelay: Boolean = false


    @SerializedName("contentStatus")
    var contentStatus: String = ""
        get() {
            // A JSON null written by reflection skips the setter, so this getter returns "" in
            // that case, as do the two below.
            return field ?: ""
        }

    @SerializedName("applicationStatus")
    var applicationStatus: String = ""
        get() {
            return field ?: ""
        }

    @SerializedName("websiteStatus")
    var websiteStatus: String = ""
        get() {
            return field ?: ""
        }
}
