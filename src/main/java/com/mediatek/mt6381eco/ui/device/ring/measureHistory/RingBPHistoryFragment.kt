/*
 * Blood pressure history page on the shared watch history fragment. It sets the page type to
 * systolic,diastolic and both device types to vmedr, then configures two charts. The top chart
 * shows systolic, with bounds 220 and 40 passed to setYAxisRange and limit lines at 140, labelled,
 * and 90, unlabelled. The bottom chart shows diastolic, with bounds 160 and 40, lines at 90,
 * labelled, and 60, unlabelled, plus setDigitCount(1). The max and min text views repeat each
 * chart's bounds.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.BaseWatchMeasureHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchHistoryRecordViewModel

class RingBPHistoryFragment : BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {
    /**
     * 收缩压上限
     */
    private val SYSTOLIC_MAX = 220

    /**
     * 收缩压下限
     */
    private val SYSTOLIC_MIN = 40

    /**
     * 收缩压上限线
     */
    private val SYSTOLIC_LIMIT_MAX = 140

    /**
     * 收缩压下限线
     */
    private val SYSTOLIC_LIMIT_MIN = 90

    /**
     *舒张压上限
     */
    private val DIASTOLIC_MAX = 160

    /**
     *舒张压下限
     */
    private val DIASTOLIC_MIN = 40

    /**
     * 舒张压上限线
     */
    private val DIASTOLIC_LIMIT_MAX = 90

    /**
     * 舒张压下限线
     */
    private val DIASTOLIC_LIMIT_MIN = 60

    override fun initView() {
        pageType = "systolic,diastolic"
        deviceType = "vmedr"
        requestDeviceType = "vmedr"
        viewBinding.apply {
            toolbar.setTitle(R.string.blood_pressure_title)
            topLegendLeft.setText(R.string.systolic_title)
            topLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_bp, 0, 0, 0)
            topChartYMax.text = "$SYSTOLIC_MAX"
            topChartYMin.text = "$SYSTOLIC_MIN"
            chartTop.setYAxisRange(SYSTOLIC_MAX, SYSTOLIC_MIN)
            chartTop.setYAxisLimitLine(SYSTOLIC_LIMIT_MAX, "${SYSTOLIC_LIMIT_MAX}", SYSTOLIC_LIMIT_MIN, "")

            bottomLegendLeft.setText(R.string.diastolic_title)
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_bp, 0, 0, 0)
            bottomChartYMax.text = "$DIASTOLIC_MAX"
            bottomChartYMin.text = "$DIASTOLIC_MIN"
            chartBottom.setYAxisRange(DIASTOLIC_MAX, DIASTOLIC_MIN)
            chartBottom.setYAxisLimitLine(DIASTOLIC_LIMIT_MAX, "${DIASTOLIC_LIMIT_MAX}", DIASTOLIC_LIMIT_MIN, "")
            chartBottom.setDigitCount(1)
        }

        // The base initView runs last, after the page type, device types and chart settings are in
        // place.
        super.initView()
    }
}
