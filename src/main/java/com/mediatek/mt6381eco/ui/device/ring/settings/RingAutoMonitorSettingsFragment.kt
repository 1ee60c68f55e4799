/*
 * Edits a ring's automatic monitoring schedule for one mode, reading the current schedule from the
 * device and writing it back. initView picks the mode, asks the ring for its settings and wires
 * every control, and each control flips a property whose setter also updates the view.
 * dataCallback fills those same properties from the device reply for this mode. save() packs them
 * into a MyAutomaticHRMonitoring with a weekday bitmask and sends it. The page closes only when a
 * type "17" reply arrives, and viewBinding must exist before any setter runs.
 */
package com.mediatek.mt6381eco.ui.device.ring.settings

import android.util.Log
import android.view.View
import com.jstyle.blesdk2301.Util.BleSDK
import com.jstyle.blesdk2301.model.AutoMode
import com.jstyle.blesdk2301.model.MyAutomaticHRMonitoring
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentRingAutoMonitorSettingsBinding
import com.mediatek.mt6381eco.ui.device.watch.setting.dialog.SinglePickerDialogFragment
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.strToInt
import com.mediatek.mt6381eco.utils.ToastUtils
import kotlin.math.pow

class RingAutoMonitorSettingsFragment :
    MBaseFragment<FragmentRingAutoMonitorSettingsBinding, BaseViewModel>() {

    companion object {
        private const val INTERVAL_UNIT = "mins"
    }

    /**
     * Loaded on first use, so resources are read only after the fragment is attached. Its entries
     * are what gets written into intervalTime, and the picker matches against them.
     */
    private val intervalTimeArray by lazy {
        resources.getStringArray(R.array.ring_auto_monitor_interval_time).toList()
    }
    /**
     * Mirrors the value onto the switch and hides the whole settings block when off. save() sends
     * open as 2 when this is true, and dataCallback sets it from workModel == 2, so both
     * directions use the same code.
     */
    var isAutoMonitor: Boolean = false
        set(value) {
            field = value
            viewBinding.switchAotuMonitor.isChecked = value
            if (value) {
                viewBinding.llSettings.visibility = View.VISIBLE
            } else {
                viewBinding.llSettings.visibility = View.GONE
            }
        }

    /**
     * Each of the seven day flags shows or hides its check mark. save() turns them into bits in
     * the order Sunday first, Saturday last.
     */
    var sundaySelected: Boolean = false
        set(value) {
            field = value
            if (value) {
                viewBinding.ivSunday.visibility = View.VISIBLE
            } else {
                viewBinding.ivSunday.visibility = View.GONE
            }
        }

    var mondaySelected: Boolean = false
        set(value) {
            field = value
            if (value) {
                viewBinding.ivMonday.visibility = View.VISIBLE
            } else {
                viewBinding.ivMonday.visibility = View.GONE
            }
        }

    var tuesdaySelected: Boolean = false
        set(value) {
            field = value
            if (value) {
                viewBinding.ivTuesday.visibility = View.VISIBLE
            } else {
                viewBinding.ivTuesday.visibility = View.GONE
            }
        }
    var wednesdaySelected: Boolean = false
        set(value) {
            field = value
            if (value) {
                viewBinding.ivWednesday.visibility = View.VISIBLE
            } else {
                viewBinding.ivWednesday.visibility = View.GONE
            }
        }
    var thursdaySelected: Boolean = false
        set(value) {
            field = value
            if (value) {
                viewBinding.ivThursday.visibility = View.VISIBLE
            } else {
                viewBinding.ivThursday.visibility = View.GONE
            }
        }
    var fridaySelected: Boolean = false
        set(value) {
            field = value
            if (value) {
                viewBinding.ivFriday.visibility = View.VISIBLE
            } else {
                viewBinding.ivFriday.visibility = View.GONE
            }
        }
    var saturdaySelected: Boolean = false
        set(value) {
            field = value
            if (value) {
                viewBinding.ivSaturday.visibility = View.VISIBLE
            } else {
                viewBinding.ivSaturday.visibility = View.GONE
            }
        }

    /**
     * Tapping a time row flips this flag, which shows or hides the inline picker instead of
     * opening a dialog.
     */
    var showTimePickerStart: Boolean = false
        set(value) {
            field = value
            if (value) {
                viewBinding.timePickerStart.visibility = View.VISIBLE
            } else {
                viewBinding.timePickerStart.visibility = View.GONE
            }
        }

    var showTimePickerEnd: Boolean = false
        set(value) {
            field = value
            if (value) {
                viewBinding.timePickerEnd.visibility = View.VISIBLE
            } else {
                viewBinding.timePickerEnd.visibility = View.GONE
            }
        }

    /**
     * save() reads these numeric fields, not the formatted text. The time picker listeners and
     * dataCallback are the places that keep both in step.
     */
    var startHour = 0
    var startMinute = 0
    var endHour = 0
    var endMinute = 0
    /**
     * The setter reads the backing field after assigning it, so the label always shows the value
     * just set.
     */
    var startTime: String = ""
        set(value) {
            field = value
            viewBinding.tvStartTime.text = startTime
        }

    var endTime: String = ""
        set(value) {
            field = value
            viewBinding.tvEndTime.text = endTime

        }

    /**
     * Holds only the number. The unit is appended for display only, so the label reads e.g. "30
     * mins" while the field stays "30".
     */
    var intervalTime: String = ""
        set(value) {
            field = value
            viewBinding.tvTimeInterval.text = "$value $INTERVAL_UNIT"
        }
    /**
     * Built once on the first tap and reused afterwards. Its starting index and callback are those
     * captured at that first call.
     */
    private var timePickerDialogFragment: SinglePickerDialogFragment? = null
    /**
     * Replaced in initView by the mode passed to the page. dataCallback uses it to ignore replies
     * meant for other modes.
     */
    private var autoMode = AutoMode.AutoHeartRate
    override fun initView() {

            // A missing parameter falls back to heart rate. The request sent next asks the ring
            // for its stored schedule, and dataCallback's "16" branch applies the answer.
            autoMode = (getParam(0) as AutoMode?) ?: AutoMode.AutoHeartRate
            sendValueToRing(BleSDK.GetAutomatic(autoMode))

            val binding = viewBinding
            // Any mode other than heart rate or SpO2 gets the general vital signs title.
            if(autoMode == AutoMode.AutoHeartRate){
                binding.myToolbar.getTitleView().setText(R.string.hr_auto_settings)
            }else if(autoMode == AutoMode.AutoSpo2){
                binding.myToolbar.getTitleView().setText(R.string.spo2_auto_settings)
            }else{
                binding.myToolbar.getTitleView().setText(R.string.vital_auto_settings)
            }
            binding.switchAotuMonitor.setOnClickListener {
                isAutoMonitor = isAutoMonitor.not()
            }
            binding.relStartTime.setOnClickListener {
                showTimePickerStart = showTimePickerStart.not()
            }
            binding.relEndTime.setOnClickListener {
                showTimePickerEnd = showTimePickerEnd.not()
            }

            // The picker reports an index into intervalTimeArray, and that entry becomes the new
            // interval.
            binding.relIntervalTime.setOnClickListener {
                showPicker{
                    intervalTime = intervalTimeArray[it]
                }
            }
            // Zero pads both parts, e.g. hour 7, minute 5 gives "07:05".
            binding.timePickerStart.setOnTimeChangedListener { timePicker, hour, minute ->
                startTime = (if (hour < 10) "0$hour" else hour.toString()) + ":" + (if (minute < 10) "0$minute" else minute.toString())
                startHour = hour
                startMinute = minute
            }
            binding.timePickerEnd.setOnTimeChangedListener { timePicker, hour, minute ->
                endTime = (if (hour < 10) "0$hour" else hour.toString()) + ":" + (if (minute < 10) "0$minute" else minute.toString())
                endHour = hour
                endMinute = minute
            }
            binding.rlSunday.setOnClickListener {
                sundaySelected= sundaySelected.not()
            }
            binding.rlMonday.setOnClickListener {
                mondaySelected = mondaySelected.not()
            }
            binding.rlTuesday.setOnClickListener {
                tuesdaySelected = tuesdaySelected.not()
            }
            binding.rlWednesday.setOnClickListener {
                wednesdaySelected = wednesdaySelected.not()
            }
            binding.rlThursday.setOnClickListener {
                thursdaySelected = thursdaySelected.not()
            }
            binding.rlFriday.setOnClickListener {
                fridaySelected = fridaySelected.not()
            }
            binding.rlSaturday.setOnClickListener {
                saturdaySelected = saturdaySelected.not()
            }
            binding.timePickerStart.setIs24HourView(true)
            binding.timePickerEnd.setIs24HourView(true)
            // Saving only sends the command. Success feedback and closing wait for the "17" reply
            // in dataCallback.
            binding.tvSave.clickNoRepeat {
                save()
            }

    }

    private fun save() {
        // On is sent as 2, not 1, matching the workModel value dataCallback treats as on.
        val open = if (isAutoMonitor) 2 else 0
        val myAutomaticHRMonitoring = MyAutomaticHRMonitoring()
        val day = ArrayList<Int>()

        day.add(if (sundaySelected) 1 else 0)
        day.add(if (mondaySelected) 1 else 0)
        day.add(if (tuesdaySelected) 1 else 0)
        day.add(if (wednesdaySelected) 1 else 0)
        day.add(if (thursdaySelected) 1 else 0)
        day.add(if (fridaySelected) 1 else 0)
        day.add(if (saturdaySelected) 1 else 0)
        var week = 0
        for (i in 0..6) {
            if (day[i] == 1) {
                // Sets bit i for day i, e.g. Sunday and Wednesday selected gives 1 + 8 = 9.
                week += 2.0.pow(i.toDouble()).toInt()
            }
        }

        myAutomaticHRMonitoring.startHour = startHour
        myAutomaticHRMonitoring.startMinute = startMinute
        myAutomaticHRMonitoring.endHour = endHour
        myAutomaticHRMonitoring.endMinute = endMinute
        // intervalTime comes either from the interval array or from the device reply. Until it
        // holds a whole number, nothing is sent.
        myAutomaticHRMonitoring.time = intervalTime.toIntOrNull() ?: return
        myAutomaticHRMonitoring.week = week
        myAutomaticHRMonitoring.open = open
        sendValueToRing(BleSDK.SetAutomaticHRMonitoring(myAutomaticHRMonitoring,autoMode))
    }

    private fun showPicker( callback:(Int)->Unit) {
        if(timePickerDialogFragment == null){
            // Turns the label back into a number so the dialog can open on the matching entry.
            // indexOf gives -1 when no entry equals it.
            val intervalTimeStr = getIntervalValue( viewBinding.tvTimeInterval.text.toString()).toString()
            val timeIntervalList = mutableListOf<String>()
            intervalTimeArray.forEach {
                // The dialog lists entries with the unit attached, but its callback still returns
                // the plain index.
                timeIntervalList.add("$it $INTERVAL_UNIT")
            }

            timePickerDialogFragment = SinglePickerDialogFragment(intervalTimeArray.indexOf(intervalTimeStr),timeIntervalList){
                callback(it)
            }
        }
        timePickerDialogFragment?.show(childFragmentManager,"timePickerDialogFragment")
    }

    /**
     * 从间隔文本（如 "30 mins"）中解析出分钟数
     */
    private fun getIntervalValue(state: String): Int {
        // Removes spaces and the unit before converting, e.g. "30 mins" becomes "30mins" and then
        // "30".
        return state.replace(" ","").replace(INTERVAL_UNIT,"").strToInt()
    }

    override fun dataCallback(maps: MutableMap<String, Any>?) {
        super.dataCallback(maps)
        Log.e("info",maps.toString())
        // "16" carries a stored schedule and "17" confirms a write. Other types are left to the
        // base class.
        val type = getDataType(maps)
        when(type){
            "16"->{
                // All values arrive as strings, so each one is converted below, and a missing key
                // falls back to 0 or "".
                val dicData = maps?.get("dicData") as Map<String,String>
                val startHour = (dicData["heartStartHour"])?.toInt() ?: 0
                val startMinute = (dicData["heartStartMinter"])?.toInt() ?: 0
                val endHour = (dicData["heartEndHour"])?.toInt() ?: 0
                val endMinute = (dicData["heartEndMinter"])?.toInt() ?: 0
                val intervalTime = (dicData["intervalTime"])?: ""
                val weekValue = (dicData["weekValue"])?: ""
                val workModel = (dicData["workModel"])?.toInt() ?: 0
                val  autoMode = (dicData["autoMode"])?.toInt() ?:0
                // Replies whose autoMode is 1, 2 or 4 are applied only when they match this page's
                // mode. Any other value is applied without that check.
                if(autoMode == 1){
                    if(this.autoMode != AutoMode.AutoHeartRate){//只处理本页面对应模式的数据
                        return
                    }
                }else if(autoMode == 2){
                    if(this.autoMode != AutoMode.AutoSpo2){
                        return
                    }
                }else if(autoMode == 4){
                    if(this.autoMode != AutoMode.AutoHrv){
                        return
                    }
                }
                isAutoMonitor = workModel == 2
                // Expects dash-separated day flags starting with Sunday, e.g. "1-0-0-1-0-0-0"
                // selects Sunday and Wednesday, the same order save() encodes.
                val list = weekValue.split("-")

                for (i in 0..6) {
                    when (i) {
                        0 -> sundaySelected = list[i].toInt() == 1
                        1 -> mondaySelected = list[i].toInt() == 1
                        2 -> tuesdaySelected = list[i].toInt() == 1
                        3 -> wednesdaySelected = list[i].toInt() == 1
                        4 -> thursdaySelected = list[i].toInt() == 1
                        5 -> fridaySelected = list[i].toInt() == 1
                        6 -> saturdaySelected = list[i].toInt() == 1
                    }
                }

                // The pickers are moved to the stored times so that opening them shows the
                // device's values.
                viewBinding.timePickerStart.setCurrentHour(startHour)
                viewBinding.timePickerStart.setCurrentMinute(startMinute)
                viewBinding.timePickerEnd.setCurrentHour(endHour)
                viewBinding.timePickerEnd.setCurrentMinute(endMinute)
                val startHourStr = if(startHour < 10) "0$startHour" else startHour.toString()
                val startMinuteStr = if(startMinute < 10) "0$startMinute" else startMinute.toString()
                val endHourStr = if(endHour < 10) "0$endHour" else endHour.toString()
                val endMinuteStr = if(endMinute < 10) "0$endMinute" else endMinute.toString()
                // The labels are set directly from the same zero-padded format the picker
                // listeners use.
                this.startTime =  "$startHourStr:$startMinuteStr"
                this.endTime = "$endHourStr:$endMinuteStr"
                this.startHour = startHour
                this.startMinute = startMinute
                this.endHour = endHour
                this.endMinute = endMinute
                // Stored as the device sent it, which save() must later parse as a whole number.
                this.intervalTime  = intervalTime
            }
            "17" ->{
                // A write was acknowledged, so the hosting activity is closed.
                ToastUtils.show(R.string.set_success)
                activity?.finish()
            }
        }
    }

}
