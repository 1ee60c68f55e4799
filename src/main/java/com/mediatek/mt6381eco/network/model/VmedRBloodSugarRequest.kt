package com.mediatek.mt6381eco.network.model

/**
 * Request model for a blood-sugar upload with raw PPG data.
 *
 * @param seq sequence number of the request.
 * @param mac the device's MAC address.
 * @param wearableModelNo model number of the wearable.
 * @param cpid device identifier.
 * @param millisecond timestamp of the capture.
 * @param ppgData raw PPG samples.
 * @param fasting true = measurement taken while fasting.
 * @param within2HrsMeal true = user reported a meal within the last 2 h.
 * @param dataUnitLen number of fields per sample.
 * @param sign request signature.
 * @param start start timestamp of the data window.
 * @param end end timestamp of the data window.
 */
data class VmedRBloodSugarRequest(
    val seq: String,
    val mac: String,
    val wearableModelNo: String,
    val cpid: String,
    val millisecond: String,
    val ppgData: List<Int>,
    val fasting: Boolean,
    val within2HrsMeal: Boolean,
    val dataUnitLen: Int,
    val sign: String,
    val start: String,
    val end: String
)
