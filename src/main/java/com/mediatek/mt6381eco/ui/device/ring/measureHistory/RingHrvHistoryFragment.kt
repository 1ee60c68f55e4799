/*
 * History page with page type hrv and device types vmedr on the shared watch history fragment; it
 * hides the top chart and gives the bottom chart bounds 150 and 0 through setYAxisRange, with
 * matching max and min labels.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.BaseWatchMeasureHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchHistoryRecordViewModel

class RingHrvHistoryFragment :  BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {

    private var MIN = 0

    private val MAX = 150

    override fun initView() {
        pageType = "hrv"
        deviceType = "vmedr"
        requestDeviceType = "vmedr"
        viewBinding.apply {
            hideTopChartView()
            bottomLegendLeft.setText(R.string.hrv)
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_hrv, 0, 0, 0)
            bottomChartYMax.text = "$MAX"
            bottomChartYMin.text = "$MIN"
            chartBottom.setYAxisRange(MAX, MIN)
        }

        // The base initView runs after these settings.
        super.initView()
    }
}
