/*
 * Configures the shared watch history fragment for ring step counts. It sets the page and device
 * type strings and hides the four top-chart views one by one. The bottom chart gets a fixed 0 to
 * 100000 Y range, and both charts show one digit. All of this happens before super.initView(), and
 * no toolbar title is set here.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import androidx.core.view.isVisible
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.BaseWatchMeasureHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchHistoryRecordViewModel

class RingStepHistoryFragment : BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {

    /**
     * MIN and MAX feed both the axis labels and setYAxisRange, keeping the labels equal to the
     * real axis ends.
     */
    private var MIN = 0
    private val MAX = 100000

    override fun initView() {
        pageType = "step"
        deviceType = "vmedr"
        requestDeviceType = "vmedr"
        viewBinding.apply {
            // These four views are hidden directly, instead of through the hideTopChartView call
            // used by the SpO2 screen.
            topLegendLeft.isVisible = false
            chartTopView.isVisible = false
            chartTopChart.isVisible = false
            relTopVLeft.isVisible = false

            bottomLegendLeft.setText(R.string.step_count)
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chart_step, 0, 0, 0)

            bottomChartYMax.text = MAX.toString()
            bottomChartYMin.text = MIN.toString()
            // The range takes the maximum first, then the minimum.
            chartBottom.setYAxisRange(MAX, MIN)

            // The digit count is also set on the top chart, even though its views are hidden
            // above.
            chartTop.setDigitCount(1)
            chartBottom.setDigitCount(1)
        }
        super.initView()
    }


}
