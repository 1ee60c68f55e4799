/*
 * Collects string constants naming measurement kinds, such as heart rate, ECG, SpO2, temperature,
 * sleep and HRV, so callers share one spelling for each.
 */
package com.mediatek.mt6381eco.network

object DataType {
    /**
     * 心率type
     */
    const val HEART_RATE = "heartRate"
    /**
     * Blood pressure type.
     */
    const val BP = "bloodPressure"


    /**
     * 心电type
     */
    const val ECG = "ecg"

    /**
     * 实时血氧type
     */
    const val SPO = "spo2"

    /**
     * 体温type
     */
    const val TEMP = "temperature"

    /**
     * sport
     */
    const val SPORT = "sport"

    /**
     * 呼吸率
     */
    const val BRV = "respiratorRate"

    /**
     * 睡眠
     */
    const val SLEEP = "sleep"

    /**
     * 心率变异性
     */
    const val HRV = "hrv"
}
