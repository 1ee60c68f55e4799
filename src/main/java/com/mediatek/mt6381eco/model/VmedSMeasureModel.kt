/*
 * Mutable set of measured values plus a timestamp; all start at zero.
 */
package com.mediatek.mt6381eco.model

/**
 * VmedS Measure
 *
 */
class VmedSMeasureModel {
    var diastolic:  Int = 0
    var fatigue:    Int = 0
    var heartBeat:  Int = 0
    var heartRate:  Int = 0
    var pressure:   Int = 0
    var spo2:       Int = 0
    var systolic:   Int = 0
    var timestamp: Long = 0
}
