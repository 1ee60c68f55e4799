/*
 * Configures the shared watch history screen for SpO2. It sets pageType, hides the top chart,
 * labels the bottom legend and fixes the bottom chart's Y range, all before the base initView
 * runs.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding

class WatchSpoHistoryFragment : BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {
    private val SPO2_MAX = 120
    private var SPO2_MIN = 0
    override fun initView() {
        pageType = "spo2"
        viewBinding.apply {
            hideTopChartView()
            bottomLegendLeft.setText(R.string.spo2_title)
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_spo2, 0, 0, 0)
            // The axis top is SPO2_MAX + 4, that is 124, and the label and setYAxisRange use the
            // same value so they match.
            bottomChartYMax.text = "${SPO2_MAX + 4}"
            bottomChartYMin.text = "$SPO2_MIN"
            chartBottom.setYAxisRange(SPO2_MAX + 4, SPO2_MIN)
        }
        super.initView()
    }
}
