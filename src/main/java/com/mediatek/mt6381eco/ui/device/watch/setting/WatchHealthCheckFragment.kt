/*
 * Shows a switch and an interval row for the watch's health monitoring, starting from the values
 * in Cache. Toggling the switch or picking an interval goes through changeHealthIntervalTime. That
 * method checks the connection and sends the heart-rate setting through YCBTClient. Only when the
 * watch replies with code 0 does it send the temperature setting and then update Cache and the
 * views on the main thread.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentWatchHealthCheckBinding
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.ui.device.watch.setting.dialog.SinglePickerDialogFragment
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.strToInt
import com.mediatek.mt6381eco.utils.ToastUtils
import com.yucheng.ycbtsdk.YCBTClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WatchHealthCheckFragment :
    MBaseFragment<FragmentWatchHealthCheckBinding, WatchSettingViewModel>() {

    /**
     * Built once on the first showPicker call and reused, so its preselected index comes from the
     * interval shown at that first opening.
     */
    private var timePickerDialogFragment: SinglePickerDialogFragment? = null
    companion object {
        /**
         * setIntervalText joins this unit to the number with no space, while picker labels put a
         * space before it. getIntervalValue strips both forms.
         */
        private const val INTERVAL_UNIT = "mins"
    }

    override fun initView() {
        val checkStatus = Cache.watchHeartRateDetectionSwitch
        viewBinding.switchHealthCheck.isChecked = checkStatus
        // The interval row is only made visible here. When the switch is off, it keeps the
        // visibility set by the layout.
        if (checkStatus) {
            viewBinding.relSelectTime.visibility = View.VISIBLE
        }
        setIntervalText(Cache.watchHeartRateIntervalTime)
        onViewClick()
    }

    private val healthCheckTimeList by lazy {
        resources.getStringArray(R.array.health_check_time)
            .toList()
    }

    /**
     * 设置默认间隔的文本值
     */
    private fun setIntervalText(intervalTime: Int) {
        viewBinding.tvIntervalTime.text = "${intervalTime}$INTERVAL_UNIT"
    }

    private fun onViewClick() {
        viewBinding.switchHealthCheck.setOnClickListener {
            val enableStatus = !viewBinding.switchHealthCheck.isChecked
            changeHealthIntervalTime(
                enableStatus, getIntervalValue(
                    viewBinding.tvIntervalTime.text.toString()
                )
            )
        }
        viewBinding.relSelectTime.clickNoRepeat {
            showPicker {
                // `it` is the picked index, and `position` holds the list entry at that index,
                // converted to Int by strToInt.
                val position = healthCheckTimeList.get(it)
                changeHealthIntervalTime(true, position.strToInt())
            }
        }
    }

    /**
     * 修改健康监测的间隔时长
     */
    private fun changeHealthIntervalTime(isEnable: Boolean, intervalTime: Int) {
        if (!WatchHelper.isConnected()) {
            ToastUtils.show(R.string.please_connect_the_device)
            return
        }
        // Disabling sends an interval of 0 to the watch.
        val interval = if (isEnable) intervalTime else 0
        monitor(isEnable, interval) {
            Cache.watchHeartRateDetectionSwitch = isEnable
            if (isEnable) {
                // The interval is saved only when enabling, so after disabling, Cache and the
                // shown text keep the last interval.
                Cache.watchHeartRateIntervalTime = interval
                viewBinding.switchHealthCheck.isChecked = true
                viewBinding.relSelectTime.visibility = View.VISIBLE
                setIntervalText(intervalTime)
            } else {
                viewBinding.switchHealthCheck.isChecked = false
                viewBinding.relSelectTime.visibility = View.GONE
            }
        }
        // Runs right away without waiting for the watch's reply, and passes the unzeroed
        // intervalTime even when disabling.
        viewModel.healthMonitor(isEnable, intervalTime)
    }

    private fun monitor(isEnable: Boolean, interval: Int, call: () -> Unit) {
        // The SDK callback's thread is not shown, so UI work is moved to Main through
        // lifecycleScope. Any code other than 0 is only logged and leaves the switch and Cache
        // unchanged.
        YCBTClient.settingHeartMonitor(if (isEnable) 1 else 0, interval) { i, v, map ->
            LogUtil.d("健康监测-心率 ${i} $map  interval=$interval ")
            lifecycleScope.launch(Dispatchers.Main) {
                if (i == 0) {
                    // The temperature setting is sent only after the heart-rate setting succeeds,
                    // and its result is only logged.
                    monitorTemperature(isEnable, interval)
                    call()
                }
            }
        }
    }

    /**
     * 修改健康监测的间隔时长
     */
    private fun monitorTemperature(isEnable: Boolean, interval: Int) {
        YCBTClient.settingTemperatureMonitor(isEnable, interval) { i, v, map ->
            LogUtil.d("健康监测-温度 ${i} $map interval=$interval")
        }
    }

    /**
     *  间隔时长
     */
    private fun showPicker(itemClick: (position: Int) -> Unit) {
        if (timePickerDialogFragment == null) {
            // For example, "30mins" becomes 30 and then "30". indexOf returns -1 if the array has
            // no entry with that exact text.
            val value = getIntervalValue(viewBinding.tvIntervalTime.text.toString()).toString()
            timePickerDialogFragment = SinglePickerDialogFragment(
                healthCheckTimeList.indexOf(value),
                healthCheckTimeList.map {
                    "${it} $INTERVAL_UNIT"
                },
                { itemClick(it) }
            )
        }
        timePickerDialogFragment?.show(childFragmentManager, "timePickerDialogFragment")
    }

    private fun getIntervalValue(value: String): Int {
        // For example, "30 mins" becomes "30mins" and then "30" before strToInt.
        return value.replace(" ", "").replace(INTERVAL_UNIT, "").strToInt()
    }
}
