package com.mediatek.mt6381eco.model

import com.google.gson.annotations.SerializedName

/**
 * Sleep
 *
 */
data class SleepModel(
    var id:             String? = null,
    @SerializedName(value = "keyStartTime",      alternate = ["startTime"])
	var keyStartTime:          Long = 0,
    @SerializedName(value = "keyEndTime",        alternate = ["endTime"])
	var keyEndTime:            Long = 0,
    @SerializedName(value = "keyDeepSleepCount", alternate = ["deepSleepCount"])
    var keyDeepSleepCount:      Long = 0,
    @SerializedName(value = "keyLightSleepCount", alternate = ["lightSleepCount"])
    var keyLightSleepCount:    Long = 0,
    @SerializedName(value = "keyDeepSleepTotal",  alternate = ["deepSleepTotal"])
	var keyDeepSleepTotal:     Long = 0,
    @SerializedName(value = "keyLightSleepTotal", alternate = ["lightSleepTotal"])
	var keyLightSleepTotal:    Long = 0,
    @SerializedName(value = "keyHistoryData",   alternate = ["sleepData"])
    var keyHistoryData: ArrayList<SleepDataModel>? = null
)
