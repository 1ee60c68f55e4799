/*
 * Holds one sleep record as type, start time and length, each defaulting to zero; Gson writes the
 * key-prefixed names and also accepts the unprefixed names when reading.
 */
package com.mediatek.mt6381eco.model

import com.google.gson.annotations.SerializedName

data class SleepDataModel(
    @SerializedName(value = "keySleepType", alternate = ["sleepType"])
    var keySleepType:Int = 0,
    @SerializedName(value = "keySleepStartTime", alternate = ["sleepStartTime"])
    var keySleepStartTime:Long = 0L,
    @SerializedName(value = "keySleepLen", alternate = ["sleepLen"])
    var keySleepLen:Long = 0L
)
