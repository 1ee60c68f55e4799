/*
 * Axis formatter that reads a value as minutes after startTime and prints that clock time as
 * HH:mm, e.g. 90 after a 22:00 start shows 23:30.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

import java.text.SimpleDateFormat
import java.util.Date

class ContinuousSleepTimeFormatter(private val startTime: Date) : IAxisValueFormatter {

    private val formatter = SimpleDateFormat("HH:mm")

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        val date = Date(startTime.time + (value * 60 * 1000).toLong()) // 每个点代表1分钟，转换为毫秒
        return formatter.format(date)
    }
}
