/*
 * Configures the shared watch history screen for temperature. It sets pageType and the title,
 * hides the top chart, and picks the bottom chart's Y range and unit by language before the base
 * initView runs.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding

class WatchTempHistoryFragment : BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {

    private val TEMPF_MAX = 107.6f
    private val TEMPF_MIN = 95.9f

    private val TEMPC_MAX=42f
    private val TEMPC_MIN=35.5f

    override fun initView() {
        pageType = "temperatrue"
        viewBinding.apply {
            toolbar.setTitle(R.string.string_temp)

            hideTopChartView()
            bottomLegendLeft.setText(R.string.string_temp)
            bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_hrv, 0, 0, 0)
            // Chinese uses Celsius from 35.5 to 42, and any other language uses Fahrenheit from
            // 95.9 to 107.6; the labels and setYAxisRange take the same pair, so the axis text
            // matches the scale.
            if (isChinese()) {
                bottomChartYMax.text = "${TEMPC_MAX}℃"
                bottomChartYMin.text = "${TEMPC_MIN}℃"
                chartBottom.setYAxisRange(TEMPC_MAX, TEMPC_MIN)
            } else {
                bottomChartYMax.text = "${TEMPF_MAX}℉"
                bottomChartYMin.text = "${TEMPF_MIN}℉"
                chartBottom.setYAxisRange(TEMPF_MAX, TEMPF_MIN)
            }
            chartBottom.setDigitCount(1)
        }
        super.initView()
    }
}
