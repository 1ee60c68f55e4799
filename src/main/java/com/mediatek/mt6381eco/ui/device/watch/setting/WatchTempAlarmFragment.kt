/*
 * Lets the user turn the watch's body-temperature alarm on or off and pick its threshold. The
 * threshold is stored and sent in ℉, but when MyHelper.isChinese() holds it is shown and picked in
 * ℃ and converted at each boundary. Each change goes through monitor, which needs a connected
 * watch, sends the setting through YCBTClient and updates the view model. The switch, the shown
 * value and Cache change only in the callback that runs after the SDK replies.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentWatchTemperatureAlarmBinding
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.ui.device.watch.setting.dialog.SinglePickerDialogFragment
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.yucheng.ycbtsdk.YCBTClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//体温预警
class WatchTempAlarmFragment :
    MBaseFragment<FragmentWatchTemperatureAlarmBinding, WatchSettingViewModel>() {

    //体温预警
    private var pickerDialogFragment:SinglePickerDialogFragment?=null
    /**
     * Picker options are the whole degrees 37 to 42 ℃, each passed through tempCConvertF when the
     * ℃ display is not used, so the list is always in the display unit.
     */
    internal val alarmList:List<Int> by lazy { (37..42).toList().map { if(MyHelper.isChinese()) it else MyHelper.tempCConvertF(it.toFloat()) } }
    private var tempUnit=if(MyHelper.isChinese()) "℃" else "℉"

    //记录体温预警值 数据提交为℉ 故记录℉
    private var reminderValue=Cache.watchTempAlarmReminderValue

    override fun initView() {
        val switch=Cache.watchTempAlarmSwitch
        viewBinding.switchTemperatureAlarm.isChecked =switch
        if(switch)viewBinding.relTemperatureAlarmValue.visibility=View.VISIBLE
        reminderValue=Cache.watchTempAlarmReminderValue
        setTempText()
        onViewClick()
    }

    private fun setTempText(){
        // reminderValue is held in ℉, so it is converted back to ℃ for display in the ℃ case.
        viewBinding.tvTemperatureAlarmValue.text="${if(MyHelper.isChinese()) MyHelper.tempFConvertC(reminderValue.toFloat()) else reminderValue}$tempUnit"
    }

    private fun onViewClick(){
        viewBinding.switchTemperatureAlarm.setOnClickListener {
            switchTemperatureAlarm()
        }

        viewBinding.relTemperatureAlarmValue.clickNoRepeat {
            showPicker {
                // The picked index is read from the display-unit list, then turned into ℉ when the
                // list is in ℃, because changeTemperatureTime expects ℉.
                val value=if(MyHelper.isChinese()){
                    MyHelper.tempCConvertF(alarmList[it].toFloat())
                }else{
                    alarmList[it]
                }
                changeTemperatureTime(value)
            }
        }
    }

    private fun switchTemperatureAlarm() {
        if(viewBinding.switchTemperatureAlarm.isChecked){
            //开变关
            monitor(false,reminderValue) {
                    viewBinding.switchTemperatureAlarm.isChecked = false
                    viewBinding.relTemperatureAlarmValue.visibility=View.GONE
                    Cache.watchTempAlarmSwitch = false
            }
        }else{
            //关变开
            changeTemperatureTime(reminderValue)
        }
    }

    /**
     * reminderValue and Cache are only overwritten inside the reply callback, so the old threshold
     * stays if the watch is not connected or the SDK never replies.
     */
    internal fun changeTemperatureTime(tmpF:Int) {
        monitor(true,tmpF){
            reminderValue=tmpF
            viewBinding.switchTemperatureAlarm.isChecked=true
            viewBinding.relTemperatureAlarmValue.visibility=View.VISIBLE
            Cache.watchTempAlarmSwitch = true
            Cache.watchTempAlarmReminderValue = reminderValue
            setTempText()
        }
    }

    private fun monitor(isOpen:Boolean, temp:Int, callback:()->Unit){
        if(!WatchHelper.isConnected()){
            ToastUtils.show(R.string.please_connect_the_device)
            return
        }
        // The reply arrives on an SDK thread and is moved to Main before touching views. The
        // callback runs whatever result code i holds.
        YCBTClient.settingTemperatureAlarm(isOpen, temp) { i, f, p2 ->
            LogUtil.d("温度报警 $i $p2 isOpen=$isOpen temp=$temp")
            lifecycleScope.launch(Dispatchers.Main){
                callback()
            }
        }
        // The view model is updated right after the send and does not wait for the reply.
        viewModel.updateVmedWTempAlarm(isOpen,temp)
    }

    private fun showPicker(callback:(position:Int)->Unit) {
        // The dialog is built once and reused, so its starting index comes from reminderValue at
        // the first opening only. indexOf gives -1 when the saved value is not one of the options.
        if(pickerDialogFragment==null){
            val list= mutableListOf<String>()
            alarmList.forEach {
                list.add("$it $tempUnit")
            }
            //记录体温预警值 数据提交为℉ 故记录℉ 但本地区间显示℃
            val index=if(MyHelper.isChinese()){alarmList.indexOf(MyHelper.tempFConvertC(reminderValue.toFloat()))}else{alarmList.indexOf(reminderValue)}
            pickerDialogFragment= SinglePickerDialogFragment(index,list,callback)
        }
        pickerDialogFragment?.show(childFragmentManager,"SinglePickerDialogFragment")
    }

}
