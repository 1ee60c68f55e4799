/*
 * Shows and changes a watch heart-rate alarm: a switch turns it on or off and a picker sets the
 * alarm value. Both paths go through monitor, which sends the setting to the connected watch with
 * YCBTClient. Only when the watch replies with code 0 does it run a callback that updates the
 * views and Cache. reminderValue starts from Cache and changes only after a successful send.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentWatchHeartAlarmBinding
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.ui.device.watch.setting.dialog.SinglePickerDialogFragment
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.strToInt
import com.yucheng.ycbtsdk.YCBTClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WatchHeartAlarmFragment :
    MBaseFragment<FragmentWatchHeartAlarmBinding, WatchSettingViewModel>() {

    /**
     * Entries are strings. A picker position indexes this list, and strToInt turns the chosen
     * entry into the value sent to the watch.
     */
    private val alarmList by lazy { resources.getStringArray(R.array.heart_alarm).asList() }

    /**
     * Built on the first showPicker call and then reused, so its initial selection comes from
     * reminderValue at that first opening only.
     */
    private var pickerDialogFragment: SinglePickerDialogFragment? = null

    private var reminderValue: Int = Cache.watchHeartRateAlarmReminderValue

    override fun initView() {
        val watchAlarmSwitch = Cache.watchHeartRateAlarmSwitch
        viewBinding.switchHeartAlarm.isChecked = watchAlarmSwitch
        if (watchAlarmSwitch) {
            viewBinding.relHeartAlarmValue.visibility = View.VISIBLE
        }
        viewBinding.tvHeartAlarmValue.text = "$reminderValue"
        onViewClick()
    }

    private fun onViewClick() {
        viewBinding.switchHeartAlarm.setOnClickListener {
            switchHeartAlarm()
        }

        viewBinding.relHeartAlarmValue.clickNoRepeat {
            showPicker { position ->
                val value = alarmList[position]
                changeAlarmValue(value.strToInt())
            }
        }
    }

    private fun switchHeartAlarm() {
        val isCheck = viewBinding.switchHeartAlarm.isChecked
        if (isCheck) {
            // The views and Cache change only inside the callback, so a rejected or failed send
            // leaves the shown state as it was.
            monitor(false, reminderValue) {
                viewBinding.switchHeartAlarm.isChecked = false
                viewBinding.relHeartAlarmValue.visibility = View.GONE
                Cache.watchHeartRateAlarmSwitch = false
            }
        } else {
            // Re-enabling sends the last stored reminderValue rather than asking for a new one.
            changeAlarmValue(reminderValue)
        }
    }

    private fun changeAlarmValue(intervalTime: Int) {
        monitor(true, intervalTime) {
            reminderValue = intervalTime
            viewBinding.switchHeartAlarm.isChecked = true
            viewBinding.relHeartAlarmValue.visibility = View.VISIBLE
            viewBinding.tvHeartAlarmValue.text = "$reminderValue"
            Cache.watchHeartRateAlarmSwitch = true
            Cache.watchHeartRateAlarmReminderValue = reminderValue
        }
    }

    private fun monitor(isOpen: Boolean, heartValue: Int, callback: () -> Unit) {
        //开启或关闭
        if (!WatchHelper.isConnected()) {
            ToastUtils.show(R.string.please_connect_the_device)
            return
        }

        val isOpenFormat = if (isOpen) 1 else 0
        // The first argument is 1 to enable and 0 to disable; the third is always 0 here.
        YCBTClient.settingHeartAlarm(isOpenFormat, heartValue, 0) { code, _, hashMap ->
            LogUtil.d("心率报警设置 code=$code hashMap=$hashMap" + "  isOpen=$isOpen" + "  heartValue=$heartValue")
            if (code == 0) {
                // The callback touches views, so it is posted to the main thread through
                // lifecycleScope.
                lifecycleScope.launch(Dispatchers.Main) {
                    callback.invoke()
                }
            }
        }

        // Runs right after the request is sent, without waiting for the reply, so it also runs
        // when the watch rejects the setting.
        viewModel.updateVmedWHeartAlarm(isOpen, heartValue)
    }

    private fun showPicker(callback: ((position: Int) -> Unit)) {
        if (pickerDialogFragment == null) {
            pickerDialogFragment = SinglePickerDialogFragment(
                alarmList.indexOf(reminderValue.toString()),
                alarmList,
                callback
            )
        }
        pickerDialogFragment?.show(childFragmentManager, "SinglePickerDialogFragment")
    }
}
