/*
 * Blood glucose history page on the shared watch history fragment: page type bloodSugar, device
 * types vmedr, top chart hidden, and the bottom chart given bounds 5 and -1 through setYAxisRange,
 * with matching labels and setDigitCount(1). Of the ring pages here, it alone also hides the
 * view-more and select-device views.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import android.view.View
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.BaseWatchMeasureHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchHistoryRecordViewModel

class RingBloodSugarHistoryFragment : BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {

    private val BLOOD_SUGAR_MAX = 5

    private val BLOOD_SUGAR_MIN = -1

    override fun initView() {
        pageType = "bloodSugar"
        deviceType = "vmedr"
        requestDeviceType = "vmedr"
        viewBinding.apply {
            hideTopChartView()
            bottomLegendLeft.setText(R.string.blood_glucose)
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_hr, 0, 0, 0)
            bottomChartYMax.text = "$BLOOD_SUGAR_MAX"
            bottomChartYMin.text = "$BLOOD_SUGAR_MIN"
            chartBottom.setYAxisRange(BLOOD_SUGAR_MAX, BLOOD_SUGAR_MIN)
            tvViewMore.visibility = View.GONE
            tvSelectDevice.visibility = View.GONE
            chartBottom.setDigitCount(1)
        }

        // The base initView runs last, after these settings are in place.
        super.initView()
    }
}
