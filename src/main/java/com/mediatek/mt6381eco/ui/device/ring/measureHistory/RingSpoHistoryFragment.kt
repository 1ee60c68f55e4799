/*
 * Configures the shared watch history fragment for ring blood-oxygen data. It sets the page and
 * device type strings, hides the top chart, labels the bottom legend, and fixes the bottom chart's
 * Y range before super.initView() runs. The toolbar title is set after that call, so it is applied
 * after the base initialisation.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.BaseWatchMeasureHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchHistoryRecordViewModel

class RingSpoHistoryFragment : BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {
    /**
     * The lower bound is used for both the minimum label and the axis range, so the two stay in
     * step.
     */
    private var SPO2_MIN = 0
    private val SPO2_MAX = 120

    override fun initView() {
        pageType = "spo2"
        deviceType = "vmedr"
        requestDeviceType = "vmedr"
        viewBinding.apply {
            hideTopChartView()

            bottomLegendLeft.setText(R.string.spo2_title)
            // The icon goes on the left side, and 0 clears the other three drawable slots.
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_spo2, 0, 0, 0)

            bottomChartYMax.text = "${SPO2_MAX + 4}"
            bottomChartYMin.text = "${SPO2_MIN}"
            // The axis spans SPO2_MIN to SPO2_MAX + 4, that is 0 to 124. The max label shows
            // the same top value as the axis.
            chartBottom.setYAxisRange(SPO2_MAX + 4, SPO2_MIN)
        }
        super.initView()
        // Set after super.initView(), so this is the title left in place.
        viewBinding.toolbar.getTitleView().setText(R.string.spo2_title)
    }
}
