/*
 * Settings screen for a bound watch. On setup it shows the device name, the battery level and the
 * current theme, then wires each row to a dialog, a system settings page or a routed sub-screen.
 * getThemeInfo fills themeTotal and currentThemeIndex, and onThemeClick reads them; until the
 * first successful reply themeTotal stays 0, so the theme row does nothing. SDK callbacks that
 * touch views are posted to Dispatchers.Main through lifecycleScope. Factory reset and disconnect
 * both end by disconnecting BLE, posting DeviceConnectEvent and finishing the host activity.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentWatchSettingBinding
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.DeviceConnectEvent
import com.mediatek.mt6381eco.ui.device.watch.setting.dialog.SinglePickerDialogFragment
import com.mediatek.mt6381eco.ui.main.MainActivity
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.UserCache
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.string
import com.mediatek.mt6381eco.utils.strToInt
import com.yucheng.ycbtsdk.YCBTClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class WatchSettingFragment : MBaseFragment<FragmentWatchSettingBinding, BaseViewModel>() {

    private val TAG: String = "WatchSettingFragment"
    private var themeDialogFragment: SinglePickerDialogFragment? = null
    private var currentThemeIndex = 0
    private var themeTotal = 0
    /**
     * Read once, on first use, from the SDK's bound device. Both the stored alias lookup and the
     * rename use this key.
     */
    private val mac: String by lazy {
        YCBTClient.getBindDeviceMac()
    }

    override fun initView() {
        setViewData()
        onViewClick()

        // The battery value arrives as a string. It is shown with a percent sign and parsed for
        // the progress bar, so "85" becomes "85%" and progress 85. Nothing changes when the model
        // or the value is null.
        WatchHelper.getDeviceInfo { deviceModel ->
            deviceModel?.let { model ->
                model.deviceBatteryValue?.let {
                    viewBinding.tvBatteryValue.text = it + "%"
                    viewBinding.batteryProgress.setProgress(it.strToInt())
                }
            }
        }
    }

    private fun onViewClick() {
        viewBinding.apply {
            ivNameEdit.clickNoRepeat {
                onSetNameClick()
            }
            relTheme.clickNoRepeat {
                onThemeClick()
            }
            relNotice.clickNoRepeat {
                onNoticeClick()
            }
            relLongSite.setOnClickListener {
                RouterActivity.start(context, WatchLongSiteFragment::class.java)
            }
            relHealthCheck.clickNoRepeat {
                RouterActivity.start(context, WatchHealthCheckFragment::class.java)
            }
            relAntiLose.clickNoRepeat {
                RouterActivity.start(context, WatchAntiLoseFragment::class.java)
            }

            relTemperatureAlarm.clickNoRepeat {
                RouterActivity.start(context, WatchTempAlarmFragment::class.java)
            }
            relHeartAlarm.clickNoRepeat {
                RouterActivity.start(context, WatchHeartAlarmFragment::class.java)
            }
            relNotDisturb.clickNoRepeat {
                RouterActivity.start(context, WatchNotDisturbFragment::class.java)
            }
            relReset.clickNoRepeat {
                onResetClick()
            }
            btnDisconnection.clickNoRepeat {
                onDisconnectionClick()
            }
        }
    }

    private fun setViewData() {
        val remindName = UserCache.getDeviceRemind(mac)
        // A stored alias wins only when it is non-null and non-empty; otherwise the name reported
        // by the SDK is shown.
        viewBinding.tvDeviceName.text = if (!remindName.isNullOrEmpty()) {
            remindName
        } else {
            YCBTClient.getBindDeviceName()
        }

        getThemeInfo()
    }

    private fun getThemeInfo() {
        YCBTClient.getThemeInfo { i, v, reDataMap ->
            LogUtil.d("$TAG 主题 $i $reDataMap")
            // A status of 0 counts as success. Any other status leaves both theme fields
            // unchanged. themeTotal is set directly in the callback, while the index and its label
            // are set on the main dispatcher.
            if (i == 0) {
                themeTotal = reDataMap["themeTotal"] as Int
                lifecycleScope.launch(Dispatchers.Main) {
                    currentThemeIndex = reDataMap["themeCurrentIndex"] as Int
                    viewBinding.tvTheme.text = getThemeValue(currentThemeIndex)
                }
            }
        }
    }

    private fun onSetNameClick() {
        // The dialog opens with the name currently on screen. On confirm, the new name is saved as
        // the alias for this MAC and shown at once.
        SetDeviceNameDialogFragment(viewBinding.tvDeviceName.text.toString()) { name ->
            UserCache.setDeviceRemind(mac, name)
            viewBinding.tvDeviceName.text = name
        }.show(childFragmentManager, "SetDeviceNameDialogFragment")
    }

    /**
     * Turns a zero-based index into a one-based label, e.g. position 2 gives the theme string
     * followed by " 3".
     */
    fun getThemeValue(position:Int) = string(R.string.theme) + " ${position + 1}"
    private fun onThemeClick() {
        // Guards against a tap before theme info has arrived, or when the watch reports no themes.
        if (themeTotal < 1) {
            return
        }
        // The picker is built once, with one label per theme and the index as it stands at that
        // moment. Later taps reuse the same instance and list.
        if (null == themeDialogFragment) {
            val arrays = arrayListOf<String>()
            for( i in 0 until themeTotal) {
                arrays.add(getThemeValue(i))
            }
            themeDialogFragment = SinglePickerDialogFragment(currentThemeIndex, arrays) { position ->
                YCBTClient.settingMainTheme(position) { i, v, reMap ->
                    LogUtil.d("$TAG 切换主题 $i $reMap $position")
                    // Only a successful switch moves currentThemeIndex and refreshes the label,
                    // and both happen on the main dispatcher.
                    if (i == 0) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            currentThemeIndex = position
                            viewBinding.tvTheme.text = getThemeValue(currentThemeIndex)
                        }
                    }
                }
            }
        }
        themeDialogFragment?.show(childFragmentManager, "themeDialogFragment")
    }

    private fun onNoticeClick() {

        // Without notification listener access, the system listener settings page opens instead of
        // the push-message screen. The user must come back and tap again.
        if (!isEnabledNotificationListener()) {
            val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
            startActivity(intent)
        } else
            RouterActivity.start(context, WatchPushMessageFragment::class.java)

    }

    /*
    检查NotificationListener权限是否打开

    @return true 有权限 false 未有权限
     */
    private fun isEnabledNotificationListener(): Boolean {
        var enable = false
        context?.let { notificationContext ->

            val pkgName = notificationContext.packageName
            // This secure setting holds a colon-separated list of flattened component names. Each
            // entry is unflattened and its package is compared with this app's package.
            val strFlat: String? = Settings.Secure.getString(
                notificationContext.contentResolver,
                "enabled_notification_listeners"
            )

            if (!strFlat.isNullOrEmpty()) {
                val names = strFlat.split(":")
                for (i in names.indices) {
                    val cn = ComponentName.unflattenFromString(names[i])
                    // Entries that fail to parse are skipped rather than ending the scan.
                    if (cn != null) {
                        if (TextUtils.equals(pkgName, cn.packageName)) {
                            return true
                        }
                    }
                }
            }
        }
        // Reached when the context is null, the setting is empty, or no entry matches, so the
        // result is false.
        return enable
    }


    private fun onRaiseScreenClick() {
    }


    private fun onResetClick() {
        MaterialDialog.Builder(activity!!)
            .title(R.string.prompt)
            .content(R.string.real_reset_factory)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .onPositive { dialog, which ->
                YCBTClient.settingRestoreFactory { i, v, reMap ->
                    LogUtil.d("$TAG 恢复出厂设置 $i $reMap")
                    // Both outcomes run on the main dispatcher. Success shows a toast, drops the
                    // BLE link, notifies subscribers and closes the activity; failure only shows a
                    // toast.
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (i == 0) {
                            ToastUtils.show(R.string.set_success)
                            WatchHelper.disconnectBle()
                            EventBus.getDefault().post(DeviceConnectEvent())
                            activity?.finish()

                        } else {
                            ToastUtils.show(R.string.set_failed)
                        }
                    }
                }
            }.show()
    }

    private fun onDisconnectionClick() {
        MaterialDialog.Builder(activity!!)
            .title(R.string.prompt)
            .content(R.string.disconnection_confirm)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .onPositive { dialog, which ->
                WatchHelper.disconnectBle()
                // Clears the remembered watch entry in UserCache.
                UserCache.setPreviousConnectedWatch(null)
                // The host activity is finished before the event is posted and MainActivity is
                // started from this fragment's context.
                activity?.finish()
                EventBus.getDefault().post(DeviceConnectEvent())

                val intent = Intent(context, MainActivity::class.java)
                // Starts MainActivity with FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }.show()
    }

}
