/*
 * Maps a JSON summary of one profile with Gson: identity, blocked state, web and app counts, a
 * time-usage breakdown, attached stations and speed-test results. The nested types hold the list
 * items, and TimeUsage carries its own list of Usage entries.
 */
package com.dravenex.smarthome.v4.model

import com.google.gson.annotations.SerializedName

/**
 * isBlocked and timeUsage have no defaults, so there is no no-argument constructor. Gson then
 * allocates the object without running the constructor, and keys missing from the JSON leave
 * fields null, 0 or false rather than these defaults.
 */
data class PeopleSummaryResponseModel(
    @SerializedName(value = "profileId")
    var profileId: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("timeLimitStatus")
    var timeLimitStatus: String = "",

    @SerializedName("avatarUrl")
    var avatarUrl: String = "",

    @SerializedName("isBlocked")
    var isBlocked: Boolean,


    @SerializedName("webCount")
    var webCount: Int = 0,

    @SerializedName("appCount")
    var appCount: Int = 0,

    @SerializedName("timeUsage")
    var timeUsage: TimeUsage,

    @SerializedName("stations")
    var stations: List<Stations> = listOf(),

    @SerializedName("speedtest")
    var speedtest: List<SpeedTest> = listOf(),
    ) {

    /**
     * totalUsage has no default, so the same constructor bypass applies here.
     */
    data class TimeUsage(
        @SerializedName("type")
        var type: String = "",

        @SerializedName("totalUsage")
        var totalUsage: Int,

        @SerializedName("usage")
        var usage: List<Usage> = listOf(),
    )

    data class Usage(
        @SerializedName("name")
        var name: String = "",

        @SerializedName("duration")
        var duration: Int
    )

    /**
     * Every parameter has a default, so a no-argument constructor exists and absent keys keep 0 or
     * 0f.
     */
    data class SpeedTest(
        @SerializedName("downloadRate")
        var downloadRate: Float = 0f,

        @SerializedName("uploadRate")
        var uploadRate: Float = 0f,

        @SerializedName("hitCpuLimit")
        var hitCpuLimit: Int = 0,

        @SerializedName("phyLinkRate")
        var phyLinkRate: Int = 0
        ) {
    }

    /**
     * This plain class has field initializers, so absent keys keep their defaults, but an explicit
     * JSON null still overwrites them.
     */
    class Stations {
        @SerializedName("isOnline")
        var isOnline: Boolean = false

        @SerializedName("type")
        var type: Int = 0

        // Gson may leave these null despite the non-null type, so the getters fall back to ""
        @SerializedName("deviceId")
        var deviceId: String = ""
            get() = field ?: ""

        @SerializedName("name")
        var name: String = ""
            get() = field ?: ""

        @SerializedName("ipAddr")
        var ipAddr: String = ""
            get() = field ?: ""

        @SerializedName("ifType")
        var ifType: String = ""
            get() = field ?: ""
    }
}
