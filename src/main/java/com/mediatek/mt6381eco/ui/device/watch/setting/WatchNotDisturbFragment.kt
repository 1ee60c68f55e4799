/*
 * Lets the user turn a watch's do-not-disturb mode on or off and choose its start and end times.
 * The switch and both time pickers all go through setNotDisturb, which sends the setting to the
 * connected watch and also passes it to the view model. Only when the watch answers with code 0
 * does the success callback run on the main thread. That callback updates the fields, the views
 * and Cache together. Times are first read from Cache, so the screen opens with the last saved
 * values.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentWatchNotDisturbBinding
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.device.DotDisturbParamModel
import com.mediatek.mt6381eco.ui.device.watch.setting.dialog.PickerHourMinDialogFragment
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.JsonUtils
import com.mediatek.mt6381eco.utils.ToastUtils
import com.yucheng.ycbtsdk.YCBTClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WatchNotDisturbFragment : MBaseFragment<FragmentWatchNotDisturbBinding, WatchSettingViewModel>() {

    private var startPickerDialogFragment: PickerHourMinDialogFragment? = null
    private var endPickerDialogFragment: PickerHourMinDialogFragment? = null

    /**
     * These hold the times on screen. They change only in openNotDisturb's success callback, so a
     * rejected or unsent request leaves them as they were.
     */
    private var startTimeHour = Cache.watchDotDisturbStartHour
    private var startTimeMin = Cache.watchDotDisturbStartMin
    private var endTimeHour = Cache.watchDotDisturbEndHour
    private var endTimeMin = Cache.watchDotDisturbEndMin

    override fun initView() {
        val isOpen = Cache.watchDotDisturbSwitch
        viewBinding.switchNotDisturb.isChecked = isOpen
        // The panel is only ever made visible here. When the switch is off, it keeps whatever
        // visibility the layout gives it.
        if (isOpen) viewBinding.llSettingParent.visibility = View.VISIBLE
        setTimeView()
        onViewClick()
    }

    private fun setTimeView() {
        viewBinding.tvStartTime.text = "${formatTime(startTimeHour)}:${formatTime(startTimeMin)}"
        viewBinding.tvEndTime.text = "${formatTime(endTimeHour)}:${formatTime(endTimeMin)}"
    }

    /**
     * Pads to two digits, for example 7 becomes "07" and 15 stays "15", so 9 and 5 show as
     * "09:05".
     */
    private fun formatTime(value: Int): String {
        return if (value < 10) {
            "0$value"
        } else value.toString()
    }

    private fun onViewClick() {
        viewBinding.switchNotDisturb.setOnClickListener {
            changeSwitch(switch = !viewBinding.switchNotDisturb.isChecked)
        }
        viewBinding.relStartTime.clickNoRepeat {
            showStartPicker()
        }
        viewBinding.relEndTime.clickNoRepeat {
            showEndPicker()
        }
    }

    /**
     * Enabling reuses openNotDisturb with the current times. Disabling still sends those times
     * but, on success, only hides the panel and stores the off state, leaving the saved times
     * untouched.
     */
    private fun changeSwitch(switch: Boolean) {
        if (switch) {
            openNotDisturb(
                startTimeHour,
                startTimeMin,
                endTimeHour,
                endTimeMin
            )
        } else {
            setNotDisturb(
                false,
                startTimeHour,
                startTimeMin,
                endTimeHour,
                endTimeMin
            ) {
                viewBinding.switchNotDisturb.isChecked = false
                viewBinding.llSettingParent.visibility = View.GONE
                Cache.watchDotDisturbSwitch = false
            }
        }
    }

    private fun openNotDisturb(
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
    ) {
        setNotDisturb(
            true,
            startHour,
            startMin,
            endHour,
            endMin
        ) {
            // The new times are committed only after the watch confirms them, so a failed pick
            // does not change what is shown or cached.
            this@WatchNotDisturbFragment.startTimeHour = startHour
            this@WatchNotDisturbFragment.startTimeMin = startMin
            endTimeHour = endHour
            endTimeMin = endMin
            viewBinding.switchNotDisturb.isChecked = true
            viewBinding.llSettingParent.visibility = View.VISIBLE
            setTimeView()
            Cache.watchDotDisturbSwitch = true
            Cache.watchDotDisturbStartHour = startTimeHour
            Cache.watchDotDisturbStartMin = startTimeMin
            Cache.watchDotDisturbEndHour = endTimeHour
            Cache.watchDotDisturbEndMin = endTimeMin
        }
    }

    /**
     * Choosing a start time also switches the mode on, because the result goes through
     * openNotDisturb with the current end time.
     */
    private fun showStartPicker() {
        if (startPickerDialogFragment == null) {
            val dialogFragment = PickerHourMinDialogFragment { hour, min ->
                openNotDisturb(hour, min, endTimeHour, endTimeMin)
            }
            // Hour and minute are set only when the dialog is first created. Later opens reuse the
            // same instance without refreshing them.
            dialogFragment.hour = startTimeHour
            dialogFragment.min = startTimeMin
            startPickerDialogFragment = dialogFragment
        }
        startPickerDialogFragment?.show(childFragmentManager, "startPickerDialogFragment")
    }

    /**
     * Same as the start picker, but it keeps the current start time and replaces only the end.
     */
    private fun showEndPicker() {
        if (endPickerDialogFragment == null) {
            val dialogFragment = PickerHourMinDialogFragment { hour, min ->
                openNotDisturb(startTimeHour, startTimeMin, hour, min)
            }
            dialogFragment.hour = endTimeHour
            dialogFragment.min = endTimeMin
            endPickerDialogFragment = dialogFragment
        }
        endPickerDialogFragment?.show(childFragmentManager, "endPickerDialogFragment")
    }

    private fun setNotDisturb(
        isOpen: Boolean,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        callback: () -> Unit
    ) {
        // With no connection, nothing is sent to the watch or the view model, and the callback
        // never runs.
        if (!WatchHelper.isConnected()) {
            ToastUtils.show(R.string.please_connect_the_device)
            return
        }
        // The device expects 0 to enable and 1 to disable the mode
        YCBTClient.settingNotDisturb(
            if (isOpen) 0 else 1, startHour, startMin, endHour, endMin
        ) { code, _, map ->
            LogUtil.d("勿扰模式$code $map  isOpen:$isOpen $startHour:$startMin -- $endHour:$endMin")
            // Any non-zero code is only logged, so the switch, panel and Cache stay unchanged.
            if (code == 0) {
                // Launching on the main dispatcher makes the view updates run on the main thread
                // whatever thread the SDK answers on. Using lifecycleScope drops them once the
                // fragment's lifecycle ends.
                lifecycleScope.launch(Dispatchers.Main) {
                    callback.invoke()
                }
            }
        }

        // This request is made right after the watch request and does not wait for its answer, so
        // it goes out even if the watch later rejects the setting.
        viewModel.notDisturb(
            isOpen,
            JsonUtils.toJson(DotDisturbParamModel().apply {
                this.startHour = startHour
                this.startMin = startMin
                this.endHour = endHour
                this.endMin = endMin
            })
        )

    }
}
