/*
 * Axis formatter that divides a minute value by 60 and prints it with one decimal and an h, e.g.
 * 90 shows 1.5h.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class MinutesToHoursFormatter : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // value 是分钟，转换为小时
        val hours = value / 60.0
        return String.format("%.1fh", hours) // 例如 7.5h
    }
}
