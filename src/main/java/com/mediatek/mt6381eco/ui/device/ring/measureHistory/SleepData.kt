/*
 * Holds sleep-stage counts and a total as an immutable value.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

data class SleepData(
    val deep: Int,
    val light: Int,
    val rem: Int,
    val awake: Int,
    val total: Int
)
