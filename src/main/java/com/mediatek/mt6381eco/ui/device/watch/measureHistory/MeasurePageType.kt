/*
 * Column keys that select the measurement a history page shows. MeasureRecordAdapter compares
 * pageType and each record's dataType to these strings, so the spelling must match the data
 * exactly.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

object MeasurePageType {
    const val COLUMNS_HEART = "heart_rate"
    const val COLUMNS_BP = "systolic,diastolic"
    const val COLUMNS_SPO2 = "spo2"
    const val COLUMNS_SLEEP = "sleep"
    const val COLUMNS_PRESSURE = "pressure"
    const val COLUMNS_HRV_FIT = "fatigue,pressure"
    const val COLUMNS_TEMPERATURE = "temperatrue"
    const val COLUMNS_BRV = "respirator_rate"
    const val COLUMNS_HRV = "hrv"
    const val COLUMNS_ECG = "ecg"
    const val COLUMNS_STEP = "step"
    const val COLUMNS_BLOOD_SUGAR = "bloodSugar"
}
