/*
 * Holds one immutable set of latest readings.
 */
package com.mediatek.mt6381eco.model

/**
 * Being a data class, equals and copy cover all twelve fields.
 */
data class VmedRLatestData(
        val sleep: Int,
        val spo2: Int,
        val temperature: Double,
        val calorie: Int,
        val step: Int,
        val systolic: Int,
        val diastolic: Int,
        val riskLevel: Int,
        val pressure: Int,
        val hrv: Int,
        val heartRate: Int,
        val distance: Int
)
