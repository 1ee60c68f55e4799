/*
 * Holds one VO2max record of user, device, time and file URL; only sign can be reassigned.
 */
package com.mediatek.mt6381eco.network

data class VO2maxData(
    val userId: String,
    val mac: String,
    val device: String,
    val cpid: String = "YOUR_CPID",
    val millisecond: String,
    val fileURL: String,
    var sign: String
)
