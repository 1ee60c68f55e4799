/*
 * History tabs, each with a sample count and a time window ending now. The window is recomputed
 * from the clock on every read.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import android.text.format.DateUtils
import android.util.Pair

enum class MeasureTabType {
    DAY, WEEK, MONTH, CUSTOM;

    /**
     * DAY and CUSTOM give 1, WEEK 7, MONTH 30.
     */
    var dataCount: Int = 0
        get() = when (this) {
            DAY -> 1
            WEEK -> 7
            MONTH -> 30
            CUSTOM -> 1
        }
    var timeRange: Pair<Long, Long> = Pair(0L, 0L)
        get() = when (this) {
            DAY -> Pair(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS, System.currentTimeMillis())
            WEEK -> Pair(System.currentTimeMillis() - DateUtils.WEEK_IN_MILLIS, System.currentTimeMillis())
            MONTH -> Pair(System.currentTimeMillis() - 30L * DateUtils.DAY_IN_MILLIS, System.currentTimeMillis())
            CUSTOM -> Pair(0L, 0L)
        }
}
