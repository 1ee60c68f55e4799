/*
 * Sets up the blood pressure history screen, with systolic readings on the top chart and diastolic
 * readings on the bottom chart. Each chart gets fixed y-axis bounds, matching edge labels and a
 * pair of limit lines. The page type and every view property are set first, and only then is the
 * base initView called, so the base sees the finished setup.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding

class WatchBPHistoryFragment : BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {

    /**
     * Systolic axis bounds and limit lines; the limits 90 and 140 fall inside the 40 to 220 axis
     * span.
     */
    private val SYSTOLIC_MAX = 220
    private val SYSTOLIC_MIN = 40
    private val SYSTOLIC_LIMIT_MAX = 140
    private val SYSTOLIC_LIMIT_MIN = 90

    private val DIASTOLIC_MAX = 160
    private val DIASTOLIC_MIN = 40
    private val DIASTOLIC_LIMIT_MAX = 90
    private val DIASTOLIC_LIMIT_MIN = 60

    override fun initView() {
        // The comma-joined key matches the adapter's "systolic,diastolic" case, which shows the
        // two values as systolic/diastolic.
        pageType = "systolic,diastolic"
        viewBinding.apply {
            toolbar.setTitle(R.string.blood_pressure_title)
            topLegendLeft.setText(R.string.systolic_title)
            topLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_bp, 0, 0, 0)
            topChartYMax.text = SYSTOLIC_MAX.toString()
            topChartYMin.text = SYSTOLIC_MIN.toString()
            chartTop.setYAxisRange(SYSTOLIC_MAX, SYSTOLIC_MIN)
            // Only the upper limit line gets a text label; the lower one is passed an empty
            // string.
            chartTop.setYAxisLimitLine(SYSTOLIC_LIMIT_MAX, SYSTOLIC_LIMIT_MAX.toString(), SYSTOLIC_LIMIT_MIN, "")
            bottomLegendLeft.setText(R.string.diastolic_title)
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_bp, 0, 0, 0)
            bottomChartYMax.text = "$DIASTOLIC_MAX"
            bottomChartYMin.text = "$DIASTOLIC_MIN"
            chartBottom.setYAxisRange(DIASTOLIC_MAX, DIASTOLIC_MIN)
            chartBottom.setYAxisLimitLine(DIASTOLIC_LIMIT_MAX, DIASTOLIC_LIMIT_MAX.toString(), DIASTOLIC_LIMIT_MIN, "")
            chartBottom.setDigitCount(1)
        }
        // Called last so the base class runs after pageType and the charts are configured.
        super.initView()
    }


}
