/*
 * Sets up the heart rate history screen with the top chart hidden and the bottom chart fixed to a
 * 20 to 140 y-axis, then calls the base initView once pageType is set.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding

class WatchHeartHistoryFragment : BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {
    private val HR_MAX = 140
    private val HR_MIN = 20

    override fun initView() {
        // Must equal the adapter's "heart_rate" case, which prints model.heartRate for each
        // reading row.
        pageType = "heart_rate"
        viewBinding.apply {
            hideTopChartView()
            bottomLegendLeft.setText(R.string.heart_rate_title)
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_hr, 0, 0, 0)
            bottomChartYMax.text = "$HR_MAX"
            bottomChartYMin.text = "$HR_MIN"
            chartBottom.setYAxisRange(HR_MAX, HR_MIN)
            chartBottom.setDigitCount(1)
        }

        super.initView()
    }


}
