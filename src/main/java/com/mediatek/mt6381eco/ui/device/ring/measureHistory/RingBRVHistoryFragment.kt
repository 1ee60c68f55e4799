/*
 * History page with page type respirator_rate and device types vmedr on the shared watch history
 * fragment; it hides the top chart and gives the bottom chart bounds 60 and 0 through
 * setYAxisRange, with matching max and min labels.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.BaseWatchMeasureHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchHistoryRecordViewModel

class RingBRVHistoryFragment :  BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {

    private var MIN = 0

    private val MAX = 60

    override fun initView() {
        pageType = "respirator_rate"
        deviceType = "vmedr"
        requestDeviceType = "vmedr"
        viewBinding.apply {
            hideTopChartView()
            bottomLegendLeft.setText(R.string.brv)
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_hrv, 0, 0, 0)
            bottomChartYMax.text = "$MAX"
            bottomChartYMin.text = "$MIN"
            chartBottom.setYAxisRange(MAX, MIN)
        }

        // The base initView runs after these settings.
        super.initView()
    }
}
