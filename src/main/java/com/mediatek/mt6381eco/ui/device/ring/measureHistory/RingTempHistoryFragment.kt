/*
 * Sets up the shared watch measurement-history screen for ring temperature: it fills in the page
 * and device type fields, relabels the toolbar and legend, hides the top chart, and gives the
 * bottom chart a fixed Y range in Celsius or Fahrenheit before handing over to the base setup.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.BaseWatchMeasureHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchHistoryRecordViewModel

class RingTempHistoryFragment :
    BaseWatchMeasureHistoryFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {


    /**
     * 107.6 is 42 converted (42 × 1.8 + 32), but 90 is not 30 converted.
     */
    private val TEMPF_MAX = 107.6f
    private val TEMPF_MIN = 90.0f
    private val TEMPC_MAX = 42.0f
    private val TEMPC_MIN = 30.0f

    override fun initView() {
        pageType = "temperatrue"
        deviceType = "vmedr"
        requestDeviceType = "vmedr"
        val binding = viewBinding
        binding.toolbar.setTitle(R.string.string_temp)
        hideTopChartView()
        binding.bottomLegendLeft.setText(R.string.string_temp)
        binding.bottomLegendLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_history_hrv, 0, 0, 0)
        // Chinese locale shows Celsius, others Fahrenheit
        if (isChinese()) {
            // Float.toString yields labels such as "42.0℃".
            binding.bottomChartYMax.setText(TEMPC_MAX.toString() + "℃")
            binding.bottomChartYMin.setText(TEMPC_MIN.toString() + "℃")
            binding.chartBottom.setYAxisRange(TEMPC_MAX, TEMPC_MIN)
        } else {
            binding.bottomChartYMax.setText(TEMPF_MAX.toString() + "℉")
            binding.bottomChartYMin.setText(TEMPF_MIN.toString() + "℉")
            binding.chartBottom.setYAxisRange(TEMPF_MAX, TEMPF_MIN)
        }
        binding.chartBottom.setDigitCount(1);
        // Called last so the base setup runs after the fields and labels above are set.
        super.initView()

    }

}
