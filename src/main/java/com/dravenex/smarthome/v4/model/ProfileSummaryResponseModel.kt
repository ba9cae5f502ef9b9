/*
 * Describes a profile summary read from JSON by Gson. The outer class holds the profile's name,
 * block flags, web and app counts and a time usage breakdown, plus nested lists of connected
 * stations and speed test results. Gson matches each key to a property through @SerializedName, so
 * a Kotlin property can be renamed as long as its annotation string stays the same. Gson fills the
 * nested types the same way as it walks into the timeUsage object and the stations and speedtest
 * arrays.
 */
package com.dravenex.smarthome.v4.model

import com.google.gson.annotations.SerializedName

data class ProfileSummaryResponseModel(
    @SerializedName("profileId") var profileId: String = "",

    @SerializedName("name") var name: String = "",

    @SerializedName("timeLimitStatus") var timeLimitStatus: String = "",

    @SerializedName("avatarUrl") var avatarUrl : String = "",

    @SerializedName("isBlocked") var isBlocked: Boolean,

    @SerializedName("webCount") var webCount: Int = 0,

    @SerializedName("appCount") var appCount: Int = 0,

    @SerializedName("timeUsage") var timeUsage: TimeUsage,

    @SerializedName("isScheduledBlocked") var isScheduledBlocked: Boolean,

    @SerializedName("stations") var stations: List<Stations> = listOf(),

    @SerializedName("speedtest") var speedtest: List<SpeedTest> = listOf()

) {
    data class SpeedTest(
        @SerializedName("downloadRate") var downloadRate: Float = 0f,

        @SerializedName("uploadRate") var uploadRate: Float = 0f,

        @SerializedName("hitCpuLimit") var hitCpuLimit: Int = 0,

        @SerializedName("phyLinkRate") var phyLinkRate: Int = 0
    )
    data class TimeUsage(
        @SerializedName("type") var type: String = "",

        @SerializedName("totalUsage") var totalUsage: Int,

        @SerializedName("usage") var usage: List<Usage> = listOf()
    )

    data class Usage(
        @SerializedName("name") var name: String = "",

        @SerializedName("duration") var duration: Int,
    )

    class Stations {
        @SerializedName("isOnline") var isOnline: Boolean = false

        @SerializedName("type") var type: Int = 0

        @SerializedName("deviceId") var deviceId: String = ""
            get() {
                // Gson sets fields by reflection, so a JSON null can land here despite the
                // non-null type. This getter then returns "" instead of null, and the getters
                // below do the same.
                return field ?: ""
            }

        @SerializedName("name") var name: String = ""
            get() {
                return field ?: ""
            }

        @SerializedName("ifType") var ifType: String = ""
            get() {
                return field ?: ""
            }

        @SerializedName("ipAddr") var ipAddr: String = ""
            get() {
                return field ?: ""
            }

    }
}
