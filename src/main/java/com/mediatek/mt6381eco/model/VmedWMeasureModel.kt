/*
 * Serializable record of one measurement: numeric readings default to zero, most text fields to
 * empty strings, and date stays null until set.
 */
package com.mediatek.mt6381eco.model

import java.io.Serializable

class VmedWMeasureModel : Serializable {
    var date: String? = null
    var diastolic: Int = 0
    var fatigue: Int = 0
    var heartRate: Int = 0
    var heartRateVariability: Int = 0
    var hrv: Int = 0
    var pressure: Int = 0
    var reportTime: Long = 0
    var samplingTime: Long = 0
    var spo2: Int = 0
    var systolic: Int = 0
    var temperature: Float = 0.toFloat()
    // seconds are converted to milliseconds on read
    var time: Long = 0
        get() = if (field > 0) {
            field * 1000
        } else field

    var timestamp:Long=0L

    var measurementId: String = ""
    var deviceType: String = ""
    var respiratorRate: String = ""
    var sleep:String=""
    var step:String=""
    var calorie:String=""
    var distance:String=""
    var runTime:String=""
    var resourceType:String=""
    var dataType:String?=""

}
