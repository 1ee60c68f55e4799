/*
 * Configures the shared watch history screen for step counts. It sets pageType, hides the four top
 * chart views and labels the bottom chart with a 0 to 100000 Y range before calling the base
 * initView.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import android.view.View
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding

class WatchStepHistoryFragment : BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {
    private var MIN = 0
    private val MAX = 100000
    override fun initView() {
        pageType = "step"
        viewBinding.apply {
            relTopVLeft.visibility = View.GONE
            topLegendLeft.visibility = View.GONE
            chartTopView.visibility = View.GONE
            chartTopChart.visibility = View.GONE

            bottomLegendLeft.setText(R.string.sport)
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.watch_sleep_chart, 0, 0, 0)
            bottomChartYMax.text = "$MAX"
            bottomChartYMin.text = "$MIN"
            chartBottom.setYAxisRange(MAX, MIN)
            // Both charts get a digit count of 1, including the top chart even though its views
            // are hidden.
            chartTop.setDigitCount(1)
            chartBottom.setDigitCount(1)
        }
        super.initView()
    }
}
