package com.mediatek.mt6381eco.network

/**
 * 血糖数据模型
 */
data class BloodGlucoseData(
    val userId: String,
    val mac: String,
    val wearableModelNo: String,
    val cpid: String = "YOUR_CPID",
    val millisecond: String,
    val ppgData: List<PPGDataModel>,
    val fasting: Boolean,
    val within2HrsMeal: Boolean,
    val dataUnitLen: Int,
    var sign: String,
    val start: String,//开始时间
    val end: String,//结束时间
)
