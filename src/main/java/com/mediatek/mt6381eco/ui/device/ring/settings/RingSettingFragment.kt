/*
 * Shows and edits the settings of a connected ring. Some settings come from a server and some are
 * read from the ring over BLE. `fetchRingSettings` loads the alarm config from the server and
 * applies it on the main thread through `syncConfig`. Each alarm edit updates local fields and the
 * view, then posts the whole body back through `saveRingSettings`. Ring values are requested with
 * `VmedRBleManager.writeValue`, and the replies arrive in `dataCallback`, keyed by data type. Each
 * reply there sends the next request: battery, then version, and auto heart rate, then SpO2, then
 * HRV, then step goal. A confirmed disconnect, a reset reply or a lost link all leave through
 * `popToRoot`.
 */
package com.mediatek.mt6381eco.ui.device.ring.settings

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.jstyle.blesdk2301.Util.BleSDK
import com.jstyle.blesdk2301.model.AutoMode
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentRingSettingsBinding
import com.mediatek.mt6381eco.device.RingSyncManager
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.model.DeviceConnectEvent
import com.mediatek.mt6381eco.model.DeviceDisconnectedEvent
import com.mediatek.mt6381eco.model.device.VmedRConfigModel
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.ui.device.watch.setting.dialog.SinglePickerDialogFragment
import com.mediatek.mt6381eco.ui.main.MainActivity
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.strToInt
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.UserCache
import com.mediatek.mt6381eco.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RingSettingFragment :
    MBaseFragment<FragmentRingSettingsBinding, BaseViewModel>() {
    private val TAG = "RingSettingFragment"
    /**
     * Holds the last config from the server. `saveRingSettings` copies `mode`, `version` and
     * `deviceId` from it, so a save made before the fetch returns sends empty strings for those
     * three fields.
     */
    var config: VmedRConfigModel? = null
    /**
     * A value of 0 is shown as "--" by `setStepGoal`. It is also looked up in `stepGoalArray` to
     * preselect the picker, where 0 matches no entry and gives index -1.
     */
    private var stepGoal = 0
    private var heartRateAlarmOn = false
    /**
     * Sent as the heart-rate alarm's `dangerousValue`. The heart-rate picker finds its start
     * position by matching this number's string form in `heartRateAlarmList`.
     */
    private var hearRateAlarmValue = 0
    private var temperatureAlarmOn = false
    private var temperatureAlarmValue = 0.0
    /**
     * Each picker is built once, on first use, and then reused. Its preselected index is computed
     * only at that first build, so later value changes do not move the starting selection.
     */
    private var stepGoalPickerDialogFragment: SinglePickerDialogFragment? = null
    private var pickerDialogFragment: SinglePickerDialogFragment? = null
    private var heartRatePickerDialogFragment: SinglePickerDialogFragment? = null

    internal val heartRateAlarmList: List<String> by lazy {
        resources.getStringArray(R.array.heart_alarm).toList()
    }

    /**
     * Six entries for 37..42 °C. In the Chinese locale they stay as Celsius integers; otherwise
     * each one goes through `tempCConvertF`. The picker labels and the picked index both depend on
     * this order.
     */
    internal val temperatureAlarmList: List<Int> by lazy {
        arrayListOf<Int>().also {
            for (i in 37..42) {
                it.add(if (MyHelper.isChinese()) i else MyHelper.tempCConvertF(i.toFloat()))
            }
        }
    }
    /**
     * Chosen by the same locale check as `temperatureAlarmList`, so each unit label matches the
     * numbers it follows.
     */
    private var tempUnit = if (MyHelper.isChinese()) "℃" else "℉"
    /**
     * Read from `Cache` once, when the fragment is constructed. It is used only to preselect the
     * temperature picker.
     */
    private var reminderValue = Cache.ringTempAlarmReminderValue
    /**
     * Parses the same resource array as `stepGoalTitleArray`, so index i in the picker's titles
     * maps to the numeric goal at index i. `toInt` throws if any entry is not numeric.
     */
    internal val stepGoalArray by lazy {
        resources.getStringArray(R.array.ring_step_goals).map {
            it.toInt()
        }
    }
    private val stepGoalTitleArray: List<String> by lazy {
        resources.getStringArray(R.array.ring_step_goals).toList()
    }

    private var requestedAutoMode: AutoMode = AutoMode.AutoHeartRate

    /**
     * Keeps the flag, the switch and the visibility of the value row in step. Both user toggles
     * and `syncConfig` go through here, so server state and taps drive the view the same way.
     */
    private fun setHeartRateAlarmOn(on: Boolean) {
        heartRateAlarmOn = on
        viewBinding?.switchHeartAlarm?.isChecked = on
        if (on) {
            viewBinding?.relHeartAlarmValue?.visibility = View.VISIBLE
        } else {
            viewBinding?.relHeartAlarmValue?.visibility = View.GONE
        }
    }

    /**
     * Updates only the field and its label. Callers decide whether to save.
     */
    internal fun setHearRateAlarmValue(value: Int) {
        hearRateAlarmValue = value
        viewBinding?.tvHeartAlarmValue?.text = value.toString()
    }

    private fun setTemperatureAlarmOn(on: Boolean) {
        temperatureAlarmOn = on
        viewBinding?.switchTemperatureAlarm?.isChecked = on
        if (on) {
            viewBinding?.relTemperatureAlarmValue?.visibility = View.VISIBLE
        } else {
            viewBinding?.relTemperatureAlarmValue?.visibility = View.GONE
        }
    }

    /**
     * The value is stored as given. For display, the Chinese locale converts it with
     * `tempFConvertC`, and other locales truncate it to Int; for example, 100.4 shows as "100℉".
     */
    internal fun setTemperatureAlarmValue(value: Double) {
        temperatureAlarmValue = value
        val shownValue =
            if (MyHelper.isChinese()) MyHelper.tempFConvertC(value.toFloat()) else value.toInt()
        viewBinding?.tvTemperatureAlarmValue?.text =
            "${shownValue}$tempUnit"
    }

    internal fun setStepGoal(value: Int) {
        stepGoal = value
        if (value == 0) {
            viewBinding?.tvStepGoal?.text = "--"
        } else {
            viewBinding?.tvStepGoal?.text = value.toString()
        }
    }

    /**
     * Click handlers are wired before any request goes out. Then the server fetch starts, and the
     * battery request starts the BLE reply chain in `dataCallback`.
     */
    override fun initView() {
        onViewClick()
        fetchRingSettings()
        getDeviceInfo()
    }

    /**
     * The config is looked up by the connected ring's BLE address. A failure shows a toast,
     * launched on the main dispatcher because the callback may run off the UI thread.
     */
    private fun fetchRingSettings() {
        val deviceId = VmedRBleManager.getInstance().address
        MyHelper.apiService?.geVmedRConfigInfo(deviceId)?.observeOn(Schedulers.io())
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :
                BaseObserver<ResponseModel<VmedRConfigModel>>() {
                override fun onFail(resource: Resource<*>?) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        ToastUtils.show(R.string.meet_an_error)
                    }
                }

                override fun onSuccess(result: ResponseModel<VmedRConfigModel>) {
                    // A reply with code 10003, or one with null data, is ignored. The screen then
                    // keeps its default values.
                    if (result.code != 10003) {
                        result.data?.let { config ->
                            lifecycleScope.launch(Dispatchers.Main) {
                                syncConfig(config)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Builds the full request body on every call. The heart-rate, SpO2 and vital monitors are
     * always sent as on with `spaceTime` 60; only the two alarm entries reflect the current
     * fields. Both callbacks are empty, so the result is never shown.
     */
    fun saveRingSettings() {
        val params = hashMapOf<String, Any>()
        params["mode"] = config?.mode ?: ""
        params["version"] = config?.version ?: ""
        params["deviceId"] = config?.deviceId ?: ""
        params["heartRateMonitor"] = hashMapOf("isOn" to true, "spaceTime" to 60)
        params["spO2Monitor"] = hashMapOf(
            "isOn" to true, "spaceTime" to 60
        )
        params["vitalMonitor"] = hashMapOf(
            "isOn" to true, "spaceTime" to 60
        )
        params["dangerousTemperatureAlarm"] = hashMapOf(
            "isOn" to temperatureAlarmOn, "dangerousValue" to temperatureAlarmValue
        )
        params["dangerousHeartBeatAlarm"] = hashMapOf(
            "isOn" to heartRateAlarmOn, "dangerousValue" to hearRateAlarmValue
        )
        MyHelper.apiService?.addDeviceVmedR(params)?.observeOn(Schedulers.io())
            ?.subscribeOn(AndroidSchedulers.mainThread())?.subscribe(object :
                BaseObserver<ResponseModel<*>>() {
                override fun onFail(resource: Resource<*>?) {

                }

                override fun onSuccess(result: ResponseModel<*>) {
                }
            })
    }

    /**
     * Stores the config for later saves, then pushes the four alarm fields through their setters.
     * It does not write anything back to the server.
     */
    fun syncConfig(config: VmedRConfigModel) {
        this.config = config
        setHeartRateAlarmOn(config.dangerousHeartBeatAlarm.isOn)
        setHearRateAlarmValue(config.dangerousHeartBeatAlarm.dangerousValue)
        setTemperatureAlarmOn(config.dangerousTemperatureAlarm.isOn)
        setTemperatureAlarmValue(config.dangerousTemperatureAlarm.dangerousValue)
    }

    private fun onViewClick() {
        viewBinding?.apply {
            relTheme.clickNoRepeat {
            }
            // Each of the three auto-monitor rows opens `RingAutoMonitorSettingsFragment` with its
            // own `AutoMode`: heart rate, SpO2, or HRV for the vital monitor.
            relAutoHeartRate.clickNoRepeat {
                RouterActivity.start(
                    requireContext(), RingAutoMonitorSettingsFragment::class.java,
                    AutoMode.AutoHeartRate
                )
            }
            relAutoSpo2.clickNoRepeat {
                RouterActivity.start(
                    requireContext(), RingAutoMonitorSettingsFragment::class.java,
                    AutoMode.AutoSpo2
                )
            }
            relVitalMonitor.clickNoRepeat {
                RouterActivity.start(
                    requireContext(), RingAutoMonitorSettingsFragment::class.java,
                    AutoMode.AutoHrv
                )
            }

            switchHeartAlarm.clickNoRepeat {
                // Flips the stored flag rather than reading the switch, then saves the whole
                // settings body.
                setHeartRateAlarmOn(!heartRateAlarmOn)
                saveRingSettings()
            }

            relHeartAlarmValue.clickNoRepeat {
                // The picked index selects a string from `heartRateAlarmList`. That string is
                // parsed with `strToInt` before it is stored and saved.
                showHeartRatePicker { index ->
                    setHearRateAlarmValue(heartRateAlarmList[index].strToInt())
                    saveRingSettings()
                }
            }

            switchTemperatureAlarm.setOnClickListener {
                setTemperatureAlarmOn(!temperatureAlarmOn)
                saveRingSettings()
            }

            relTemperatureAlarmValue.clickNoRepeat {
                // In the Chinese locale the list holds Celsius, so the entry is converted before
                // storing. Index 0 gives 37 there, which is then passed through `tempCConvertF`.
                // In other locales the entry is already the value.
                showPicker { index ->
                    // The alarm value is always stored in Fahrenheit
                    val value =
                        if (MyHelper.isChinese()) MyHelper.tempCConvertF(temperatureAlarmList[index].toFloat())
                        else temperatureAlarmList[index]
                    setTemperatureAlarmValue(value.toDouble())
                    saveRingSettings()
                }
            }

            relStepGoal.clickNoRepeat {
                showStepGoalPicker { index ->
                    VmedRBleManager.getInstance()?.writeValue(BleSDK.SetStepGoal(stepGoalArray[index]))
                    setStepGoal(stepGoalArray[index])
                }
            }

            btnResetFactory.clickNoRepeat {
                onResetClick()
            }

            btnDisconnection.clickNoRepeat {
                onDisconnectionClick()
            }

        }
    }

    /**
     * Reruns the auto-mode read chain each time the fragment resumes, including on return from the
     * auto-monitor screens.
     */
    override fun onResume() {
        super.onResume()
        setViewData()
    }

    /**
     * The name from `RingSyncManager` is shown at once and may later be replaced by a type "15"
     * reply. The battery request leads to a version request once its reply arrives.
     */
    fun getDeviceInfo() {
        val deviceName = RingSyncManager.getDeviceName()
        viewBinding?.tvDeviceName?.text = deviceName
        VmedRBleManager.getInstance()?.writeValue(BleSDK.GetDeviceBatteryLevel())
    }

    /**
     * Only the first mode is requested here. The type "16" handling in `dataCallback` asks for
     * each of the rest.
     */
    private fun setViewData() {
        VmedRBleManager.getInstance()?.writeValue(BleSDK.GetAutomatic(AutoMode.AutoHeartRate))
    }

    /**
     * A factory reset is sent only from the dialog's positive action.
     */
    private fun onResetClick() {
        MaterialDialog.Builder(requireActivity())
            .title(R.string.prompt)
            .content(R.string.ring_reset_factory)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .onPositive { _, _ ->
                sendValueToRing(BleSDK.Reset())
            }
            .show()
    }

    private fun onDisconnectionClick() {
        MaterialDialog.Builder(requireActivity())
            .title(R.string.prompt)
            .content(R.string.disconnection_confirm)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .onPositive { _, _ ->
                VmedRBleManager.getInstance().disconnectDevice()
                popToRoot()
            }
            .show()
    }

    /**
     * A lost ring link while this screen is shown is reported as an error, and the screen returns
     * to MainActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceDisconnectedEvent) {
        ToastUtils.show(R.string.meet_an_error)

        popToRoot()

    }

    override fun registerEventBus(): Boolean = true

    /**
     * Replies are dropped while the fragment is not visible. Since each next request is sent from
     * here, that also stops any read chain in progress. The casts assume `dicData` is a map of
     * strings, and the `as String` casts throw on a missing key.
     */
    override fun dataCallback(maps: MutableMap<String, Any>?) {
        super.dataCallback(maps)
        if (!isFragmentVisible) return
        Log.e("info", maps.toString())
        when (getDataType(maps)) {
            "2" -> {

            }
            "9" -> {
                // Type "9" carries the battery level as a string, shown as a percent and as
                // progress. It then triggers the version request answered as type "11".
                val dicdata = maps?.get("dicData") as Map<String, String>
                val batteryLevel = dicdata["batteryLevel"] as String
                viewBinding?.tvBatteryValue?.text = "${batteryLevel}%"
                viewBinding?.batteryProgress?.setProgress(batteryLevel.strToInt())
                VmedRBleManager.getInstance()?.writeValue(BleSDK.GetDeviceVersion())
            }
            "11" -> {
                val dicdata = maps?.get("dicData") as Map<String, String>
                val deviceVersion = dicdata["deviceVersion"] as String
                viewBinding?.tvDeviceVersion?.text = "V $deviceVersion"
            }
            "12" -> {
                // A type "12" reply leaves the screen the same way a disconnect does.
                popToRoot()
            }
            "15" -> {
                Log.e(TAG, "GetDeviceName")
                val dicdata = maps?.get("dicData") as Map<String, String>
                val deviceName = dicdata["deviceName"] as String
                viewBinding?.tvDeviceName?.text = deviceName
            }
            "16" -> {
                val dicdata = maps?.get("dicData") as Map<String, String>
                val intervalTime = dicdata["intervalTime"] ?: ""
                val workModel = dicdata["workModel"]
                // A `workModel` of 2 counts as on and shows the interval in minutes. Any other
                // value, or a missing one, shows "off".
                val open = workModel?.toInt() == 2
                // Each reply requests the next setting in turn
                when (dicdata["autoMode"]?.toInt()) {
                    // `autoMode` 0x01, 0x02 and 0x04 fill the heart-rate, SpO2 and vital rows. Any
                    // other value sends no further request, so the chain ends there.
                    0x01 -> {
                        if (open) {
                            viewBinding?.tvAutoHeartRate?.text = "$intervalTime min"
                        } else {
                            viewBinding?.tvAutoHeartRate?.setText(R.string.off)
                        }
                        VmedRBleManager.getInstance()?.writeValue(BleSDK.GetAutomatic(AutoMode.AutoSpo2))
                    }
                    0x02 -> {
                        if (open) {
                            viewBinding?.tvAutoSpo2?.text = "$intervalTime min"
                        } else {
                            viewBinding?.tvAutoSpo2?.setText(R.string.off)
                        }
                        VmedRBleManager.getInstance()?.writeValue(BleSDK.GetAutomatic(AutoMode.AutoHrv))
                    }
                    0x04 -> {
                        if (open) {
                            viewBinding?.tvVitalMonitor?.text = "$intervalTime min"
                        } else {
                            viewBinding?.tvVitalMonitor?.setText(R.string.off)
                        }
                        // The last auto mode hands over to the step-goal request, whose reply is
                        // type "7".
                        VmedRBleManager.getInstance()?.writeValue(BleSDK.GetStepGoal())
                    }
                }
            }

            "7" -> {
                Log.i(TAG, "GetStepGoal")
                val dicdata = maps?.get("dicData") as Map<String, String>
                val stepGoal = dicdata["stepGoal"] as String
                // `toInt` throws if the ring sends a non-numeric `stepGoal`. A goal of 0 shows as
                // "--".
                setStepGoal(stepGoal.toInt())
            }
        }

    }

    /**
     * Clears the remembered ring, finishes the host activity and posts `DeviceConnectEvent`. It
     * then starts `MainActivity` with `FLAG_ACTIVITY_NEW_TASK`, using the fragment's context.
     */
    fun popToRoot() {
        UserCache.setPreviousConnectedRing(null)
        activity?.finish()
        EventBus.getDefault().post(DeviceConnectEvent())
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    /**
     * If `hearRateAlarmValue` is not one of the list's strings, `indexOf` gives -1 as the starting
     * index.
     */
    private fun showHeartRatePicker(callBack: (Int) -> Unit) {
        if (heartRatePickerDialogFragment == null) {
            heartRatePickerDialogFragment = SinglePickerDialogFragment(
                heartRateAlarmList.indexOf(hearRateAlarmValue.toString()),
                heartRateAlarmList
            ) { callBack(it) }
        }
        heartRatePickerDialogFragment?.show(childFragmentManager, "SinglePickerDialogFragment")
    }

    private fun showPicker(callBack: (Int) -> Unit) {
        if (pickerDialogFragment == null) {
            // Each label is the list number, a space and the unit; in the Chinese locale 37
            // becomes "37 ℃".
            val data = arrayListOf<String>()
            temperatureAlarmList.forEach { i ->
                data.add("$i $tempUnit")
            }
            // The cached reminder value is compared in the list's own unit: it is converted with
            // `tempFConvertC` for the Chinese list and used as is otherwise. No match gives -1.
            val index =
                if (MyHelper.isChinese()) (temperatureAlarmList.indexOf(MyHelper.tempFConvertC(reminderValue.toFloat())))
                else temperatureAlarmList.indexOf(reminderValue)
            pickerDialogFragment = SinglePickerDialogFragment(index, data) {
                callBack(it)
            }
        }
        pickerDialogFragment?.show(childFragmentManager, "SinglePickerDialogFragment")
    }

    /**
     * Starts at the position of the current `stepGoal` in `stepGoalArray`. It shows the matching
     * titles and is tagged separately from the other two pickers.
     */
    private fun showStepGoalPicker(callBack: (Int) -> Unit) {
        if (stepGoalPickerDialogFragment == null) {
            stepGoalPickerDialogFragment =
                SinglePickerDialogFragment(
                    stepGoalArray.indexOf(stepGoal),
                    stepGoalTitleArray
                ) {
                    callBack(it)
                }
        }
        stepGoalPickerDialogFragment?.show(childFragmentManager, "StepGoalPickerDialogFragment")
    }
}
