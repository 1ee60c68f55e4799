/*
 * Configures the shared watch history fragment for ring stress data. It sets the page type to
 * "pressure", hides the four top-chart views, and gives the bottom chart a fixed 0 to 100 Y range
 * with one digit. The toolbar title is set both before and after super.initView(), and the later
 * call is the one left in place.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import androidx.core.view.isVisible
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.BaseWatchMeasureHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchHistoryRecordViewModel

class RingStressHistoryFragment : BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {
    /**
     * The 0 to 100 bounds drive both the axis labels and the range, so changing one keeps the
     * labels and the axis matched.
     */
    private var MIN = 0
    private val MAX = 100

    override fun initView() {
        pageType = "pressure"
        deviceType = "vmedr"
        requestDeviceType = "vmedr"
        viewBinding.apply {
            topLegendLeft.isVisible = false
            chartTopView.isVisible = false
            chartTopChart.isVisible = false
            relTopVLeft.isVisible = false

            // Written before super.initView(), then written again at the end of the method.
            toolbar.getTitleView().setText(R.string.stress)

            bottomLegendLeft.setText(R.string.stress)
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.watch_sleep_chart, 0, 0, 0)


            bottomChartYMax.text = MAX.toString()
            bottomChartYMin.text = MIN.toString()
            // setYAxisRange takes the maximum first, so this gives 100 at the top and 0 at the
            // bottom.
            chartBottom.setYAxisRange(MAX, MIN)
            // One digit is set on both charts, the hidden top chart included.
            chartTop.setDigitCount(1)
            chartBottom.setDigitCount(1)
        }
        super.initView()
        // Reapplied after super.initView(), so the stress title is the final one shown.
        viewBinding.toolbar.getTitleView().setText(R.string.stress)
    }

}
