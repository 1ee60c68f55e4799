/*
 * Labels only the two ends of an x-axis whose entries sit at integer indices; every other tick is
 * blank.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class ChartXAxisValueFormatter(
    private val firstLabel: String,
    private val lastLabel: String,
    private val dataCount: Int,
) : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // The value is truncated, so 0.7 counts as index 0. If dataCount is 1, both ends are index
        // 0 and firstLabel wins.
        return when (value.toInt()) {
            0 -> firstLabel
            dataCount - 1 -> lastLabel
            else -> ""
        }
    }
}
