/*
 * Flat set of readings with an upload time; temperature is a Float, the rest whole numbers, all
 * zero by default.
 */
package com.mediatek.mt6381eco.model

/**
 * VmedW Home
 *
 */
class VmedWHomeModel {
    var diastolic:    Int = 0
    var fatigue:      Int = 0
    var heartRate:    Int = 0
    var pressure:     Int = 0
    var respiratorRate: Int = 0
    var sleep:        Int = 0
    var spo2:         Int = 0
    var systolic:     Int = 0
    var temperature:  Float = 0f
    var uploadTime: Long  = 0
}
