/*
 * Sets up the HRV history screen as two charts on the shared base history fragment. The top chart
 * is labelled fatigue and the bottom one pressure, and each gets a legend icon, axis labels and a
 * y-axis range of 0 to 150. All of this happens in initView, which calls the base class's initView
 * last.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding

class WatchHrvHistoryFragment : BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {

    private var MIN = 0
    private val MAX = 150

    override fun initView() {
        // A comma-separated pair naming the two data kinds, set before super.initView() is called
        // at the end of this method.
        pageType = "fatigue,pressure"

        viewBinding.apply {

            //Fatigue
            topLegendLeft.setText(R.string.fatigue)
            topLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_hrv, 0, 0, 0)
            topChartYMax.setText(MAX.toString())
            topChartYMin.text = MIN.toString()
            chartTop.setYAxisRange(MAX, MIN)

            //Pressure
            bottomLegendLeft.setText(R.string.pressure)
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_hrv, 0, 0, 0)
            bottomChartYMax.setText(MAX.toString())
            bottomChartYMin.text = "" + MIN
            chartBottom.setYAxisRange(MAX, MIN)

        }

        super.initView()
    }

}
