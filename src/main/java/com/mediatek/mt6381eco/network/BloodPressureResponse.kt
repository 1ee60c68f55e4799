/*
 * Wraps a result code and info text; data may be null.
 */
package com.mediatek.mt6381eco.network

data class BloodPressureResponse(
    val code: Int, val info: String,
    val data: SeqData?
)
