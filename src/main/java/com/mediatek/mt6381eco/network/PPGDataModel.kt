package com.mediatek.mt6381eco.network

/**
 * ppg数据model
 */
data class PPGDataModel(
    val ppg: List<Int>,
    val timestamp: String
)
