/*
 * Sets up the respiratory rate history screen using only the bottom chart, with a fixed 0 to 60
 * y-axis, then hands off to the base initView.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding

class WatchBRVHistoryFragment : BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {
    private var MIN = 0
    private val MAX = 60
    override fun initView() {
        // Must match the adapter's "respirator_rate" key exactly, since an unmatched key falls to
        // the adapter's empty-value branch.
        pageType = "respirator_rate"
        viewBinding.apply {
            hideTopChartView()
            bottomLegendLeft.setText(R.string.brv)
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_hrv, 0, 0, 0)
            bottomChartYMax.text = "$MAX"
            bottomChartYMin.text = "$MIN"
            chartBottom.setYAxisRange(MAX, MIN)
        }

        super.initView()
    }


}
