/*
 * Labels an x-axis by exact float match: a tick at 0.1f shows firstLabel, a tick at 0.2f shows
 * lastLabel, and all other ticks are blank.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class LineChartXAxisValueFormatter(
    private val minValue: Float,
    private val maxValue: Float,
    private val firstLabel: String,
    private val lastLabel: String,
    private val dataCount: Int,
) : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // The match is exact equality, so a tick at 0.10001f gets no label.
        return when (value) {
            0.1f -> firstLabel
            0.2f -> lastLabel
            else -> ""
        }
    }
}
