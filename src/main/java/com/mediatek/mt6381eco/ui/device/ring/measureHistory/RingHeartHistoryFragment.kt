/*
 * Heart rate history page on the shared watch history fragment: page type heart_rate, device types
 * vmedr, top chart hidden, and the bottom chart given bounds 140 and 20 through setYAxisRange,
 * with matching max and min labels and setDigitCount(1).
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.BaseWatchMeasureHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchHistoryRecordViewModel

class RingHeartHistoryFragment : BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {

    private val HR_MAX = 140
    private val HR_MIN = 20

    override fun initView() {
        pageType = "heart_rate"
        deviceType = "vmedr"
        requestDeviceType = "vmedr"
        viewBinding.apply {
            hideTopChartView()
            bottomLegendLeft.setText(R.string.heart_rate_title)
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_hr, 0, 0, 0)
            bottomChartYMax.text = "$HR_MAX"
            bottomChartYMin.text = "$HR_MIN"
            chartBottom.setYAxisRange(HR_MAX, HR_MIN)
            chartBottom.setDigitCount(1)
        }

        // The base initView runs last, after these settings are in place.
        super.initView()
    }
}
