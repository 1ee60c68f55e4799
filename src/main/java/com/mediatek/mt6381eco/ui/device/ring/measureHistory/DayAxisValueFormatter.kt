/*
 * Axis formatter that truncates the value to an index into days and prints that date as MM/dd; an
 * index outside the list gives an empty label, e.g. 2.7 shows days[2].
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

import java.text.SimpleDateFormat
import java.util.Date

class DayAxisValueFormatter(private val days: List<Date>) : IAxisValueFormatter {

    private val dateFormatter = SimpleDateFormat("MM/dd")

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        val index = value.toInt()
        return if (index >= 0 && index < days.size) {
            dateFormatter.format(days[index])
        } else {
            ""
        }
    }
}
