/*
 * Keeps watch settings in step between a server-side record, the local Cache and the connected
 * watch. addDeviceConfig reads the device info and asks the server for that device's config. A
 * response code of 10003 sends control to addDevice, which resets Cache and uploads a new record
 * built from it. Any other response goes to syncConfig, which copies the server's values into
 * Cache. Both paths finish in changeDeviceConfig, which pushes every setting group from Cache to
 * the watch, so Cache must hold the final values before that call.
 */
package com.mediatek.mt6381eco.device

import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.device.DotDisturbParamModel
import com.mediatek.mt6381eco.model.device.LongSiteParamModel
import com.mediatek.mt6381eco.model.device.VmedWConfigModel
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.JsonUtils
import com.mediatek.mt6381eco.utils.Tools
import com.mediatek.mt6381eco.viewmodel.Resource
import com.yucheng.ycbtsdk.YCBTClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 *  设备远端本地数据 双向同步配置
 */
object WatchConfigSyncHelper {

    /**
     * Prefix put on every log line from this object so its messages can be filtered together.
     */
    private const val TAG = "手表设置同步>>>"

    /**
     * 同步设备设置
     */
    fun addDeviceConfig() {
        LogUtil.d("$TAG addDeviceConfig======")
        // Nothing happens when the callback delivers null device info, so no server request is
        // made and the watch is left unchanged.
        WatchHelper.getDeviceInfo { data ->
            data?.let { deviceInfo ->
                getDeviceConfig(
                    deviceInfo.deviceId,
                    deviceInfo.deviceVersion,
                    YCBTClient.getBindDeviceName()
                )
            }
        }

    }

    /**
     * 获取设备配置信息
     *
     * @param deviceId
     * @param version
     * @param deviceName
     */
    private fun getDeviceConfig(deviceId: String, version: String, deviceName: String) {
        // When apiService is null the whole sync silently does nothing.
        MyHelper.apiService?.let { apiService ->
            LogUtil.d("$TAG apiService======")
            apiService.geVmedWConfigInfo(deviceId)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseModel<VmedWConfigModel>>() {
                    override fun onSuccess(response: ResponseModel<VmedWConfigModel>) {
                        // Code 10003 means the server has no record for this deviceId, so one is
                        // created from local values; any other code is treated as an existing
                        // record, even when its data is null.
                        if (response.code == 10003) {
                            // 配置不存在 新增配置
                            addDevice(
                                deviceId,
                                version,
                                deviceName
                            )
                        } else { // 配置存在，同步配置到设备
                            // response.data may be null, in which case syncConfig returns at once
                            // and nothing is pushed to the watch.
                            syncConfig(response.data)
                        }
                    }

                    override fun onFail(resource: Resource<*>) {}

                })
        }
    }

    /**
     * 同步设备配置
     */
    private fun syncConfig(config: VmedWConfigModel?) {
        if (config == null) {
            return
        }
        LogUtil.d("$TAG start syncConfig======")
        // 通知配置
        config.pushConfig.apply {
            // Cache is written only when the value differs from what is already stored.
            if (this.isOn != Cache.watchPushSwitch) {
                Cache.watchPushSwitch = this.isOn
            }
            // Only a 16-character string is accepted, because settingNotify splits it into two
            // 8-bit binary halves; a string of any other length leaves the cached per-app switches
            // as they were.
            if (this.params != null && this.params.length == 16) {
                Cache.watchPushAppSwitch = this.params
            }
        }
        // 久坐提醒
        val longSiteParam = config.longSittingReminder
        if (longSiteParam.isOn != Cache.watchLongSiteSwitch) {
            Cache.watchLongSiteSwitch = longSiteParam.isOn
        }
        // If the params JSON fails to parse, the exception is swallowed and every cached long-sit
        // time keeps its previous value, while the switch above is already updated.
        try {
            JsonUtils.fromJson(
                longSiteParam.params,
                LongSiteParamModel::class.java
            ).run {
                Cache.watchLongSiteIntervalTime = intervalTime
                Cache.watchLongSiteIntervalWeek = intervalWeek
                Cache.watchLongSiteAmStartHour = amStartHour
                Cache.watchLongSiteAmStartMin = amStartMin
                Cache.watchLongSiteAmEndHour = amEndHour
                Cache.watchLongSiteAmEndMin = amEndMin
                Cache.watchLongSitePmStartHour = pmStartHour
                Cache.watchLongSitePmStartMin = pmStartMin
                Cache.watchLongSitePmEndHour = pmEndHour
                Cache.watchLongSitePmEndMin = pmEndMin

            }

        } catch (e: Exception) {
        }
        // 健康监测
        config.healthMonitor.run {
            // One switch and one interval drive both heart-rate and temperature monitoring; see
            // healthMonitor.
            Cache.watchHeartRateDetectionSwitch = isOn
            Cache.watchHeartRateIntervalTime = spaceTime
        }
        // 防丢
        Cache.watchAntiLoseSwitch = config.lossReminder

        // 温度报警
        config.dangerousTemperatureAlarm.run {
            Cache.watchTempAlarmSwitch = isOn
            Cache.watchTempAlarmReminderValue = dangerousValue
        }
        // 心率报警
        config.dangerousHeartBeatAlarm.run {
            Cache.watchHeartRateAlarmSwitch = isOn
            Cache.watchHeartRateAlarmReminderValue = dangerousValue
        }
        // 勿扰模式
        config.doNotDisturbMode.run {
            Cache.watchDotDisturbSwitch = isOn
            // As with long-sit, a parse failure keeps the previous do-not-disturb times but still
            // applies the new switch.
            try {
                JsonUtils.fromJson(
                    params,
                    DotDisturbParamModel::class.java
                ).run {
                    Cache.watchDotDisturbStartHour = startHour
                    Cache.watchDotDisturbStartMin = startMin
                    Cache.watchDotDisturbEndHour = endHour
                    Cache.watchDotDisturbEndMin = endMin
                }

            } catch (e: Exception) {
            }
        }
        // 同步到手表
        changeDeviceConfig()
    }

    /**
     * 新增设备配置
     *
     * @param deviceId
     * @param version
     * @param deviceName
     */
    fun addDevice(
        deviceId: String,
        version: String,
        deviceName: String
    ) {
        // The upload map below is built from Cache reads made after this reset, so a new server
        // record always carries what resetWatch leaves in Cache, not the values held before.
        Cache.resetWatch()
        hashMapOf<String, Any>(
            "mode" to deviceName,
            "version" to version,
            "deviceId" to deviceId,
            "theme" to "1",
            "pushConfig" to hashMapOf(
                "isOn" to Cache.watchPushSwitch,
                "params" to Cache.watchPushAppSwitch
            ),
            "longSittingReminder" to hashMapOf(
                "isOn" to Cache.watchLongSiteSwitch,
                "params" to JsonUtils.toJson(LongSiteParamModel().apply {
                    intervalTime = Cache.watchLongSiteIntervalTime
                    intervalWeek = Cache.watchLongSiteIntervalWeek
                    amStartHour = Cache.watchLongSiteAmStartHour
                    amStartMin = Cache.watchLongSiteAmStartMin
                    amEndHour = Cache.watchLongSiteAmEndHour
                    amEndMin = Cache.watchLongSiteAmEndMin
                    pmStartHour = Cache.watchLongSitePmStartHour
                    pmStartMin = Cache.watchLongSitePmStartMin
                    pmEndHour = Cache.watchLongSitePmEndHour
                    pmEndMin = Cache.watchLongSitePmEndMin
                })
            ),
            "healthMonitor" to hashMapOf(
                "isOn" to Cache.watchHeartRateDetectionSwitch,
                "spaceTime" to Cache.watchHeartRateIntervalTime
            ),
            "lossReminder" to Cache.watchAntiLoseSwitch,
            "dangerousTemperatureAlarm" to hashMapOf(
                "isOn" to Cache.watchTempAlarmSwitch,
                "dangerousValue" to Cache.watchTempAlarmReminderValue
            ),
            "dangerousHeartBeatAlarm" to hashMapOf(
                "isOn" to Cache.watchHeartRateAlarmSwitch,
                "dangerousValue" to Cache.watchHeartRateAlarmReminderValue
            ),
            "doNotDisturbMode" to hashMapOf(
                "isOn" to Cache.watchDotDisturbSwitch,
                "params" to JsonUtils.toJson(DotDisturbParamModel().apply {
                    startHour = Cache.watchDotDisturbStartHour
                    startMin = Cache.watchDotDisturbStartMin
                    endHour = Cache.watchDotDisturbEndHour
                    endMin = Cache.watchDotDisturbEndMin
                })
            )
        ).run {
            // The watch is configured only after the server accepts the new record; if apiService
            // is null, neither the upload nor the push happens.
            MyHelper.apiService?.addDeviceVmedW(this)
                ?.observeOn(Schedulers.io())
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : BaseObserver<ResponseModel<*>>() {
                    override fun onSuccess(response: ResponseModel<*>) {
                        LogUtil.d("$TAG 设备添加成功")
                        changeDeviceConfig()
                    }

                    override fun onFail(resource: Resource<*>) {}

                })
        }
    }

    /**
     * 设置手表  是否在线
     */
    private fun changeDeviceConfig() {
        // Returns without error when no watch is connected; Cache has still been updated, so a
        // later call pushes the same values.
        if (!WatchHelper.isConnected()) {
            return
        }

        // 消息通知
        settingNotify()
        // 久坐提醒
        settingLongsite()
        // 健康监测
        healthMonitor()
        // 防丢
        antiLose()
        // 温度提醒
        tempAlarm()
        // 心率提醒
        heartAlarm()
        // 勿扰
        dotDisturb()
    }

    // 消息通知
    private fun settingNotify() {
        // Example: a cached string of "1010000000000001" gives mMessageSwitch1 = 0b10100000 = 160
        // and mMessageSwitch2 = 0b00000001 = 1. The string must be at least 16 characters long and
        // contain only 0 and 1, or substring or parseInt throws.
        val mEntire = if (Cache.watchPushSwitch) 1 else 0
        val mPushAppSwitch = Cache.watchPushAppSwitch
        val mMessageSwitch1 = Integer.parseInt(mPushAppSwitch.substring(0, 8), 2)
        val mMessageSwitch2 = Integer.parseInt(mPushAppSwitch.substring(8, 16), 2)


        YCBTClient.settingNotify(
            mEntire,
            mMessageSwitch1,
            mMessageSwitch2
        ) { code, _, map ->
            LogUtil.d("$TAG 消息通知 ==  $code, $map")
        }
    }

    // 久坐提醒
    private fun settingLongsite() {
        val longSite = Cache.watchLongSiteSwitch
        val intervalTime = Cache.watchLongSiteIntervalTime
        val repeaAtEvery = Cache.watchLongSiteIntervalWeek

        var amStartHour = Cache.watchLongSiteAmStartHour
        var amStartMin = Cache.watchLongSiteAmStartMin
        var amEndHour = Cache.watchLongSiteAmEndHour
        var amEndMin = Cache.watchLongSiteAmEndMin


        val pmStartHour = Cache.watchLongSitePmStartHour
        val pmStartMin: Int = Cache.watchLongSitePmStartMin
        val pmEndHour: Int = Cache.watchLongSitePmEndHour
        val pmEndMin: Int = Cache.watchLongSitePmEndMin

        // When long-sit is off, the morning window is overwritten with the afternoon window, so
        // both windows sent to the watch are the same.
        if (!longSite) {
            amStartHour = pmStartHour
            amStartMin = pmStartMin
            amEndHour = pmEndHour
            amEndMin = pmEndMin
        }

        // The on/off state becomes one extra trailing bit after the weekday bits. For example,
        // intervalWeek "1111100" with long-sit on gives "11111001". Tools.binaryToHex converts
        // that string, and the result is parsed as base 16 into the mask that is sent.
        val weekTemp = if (longSite) "${repeaAtEvery}1" else "${repeaAtEvery}0"

        val longWeek = Integer.parseInt(Tools.binaryToHex(weekTemp), 16)

        LogUtil.d(
            "$TAG 久坐提醒 $amStartHour:${amStartMin}" +
                    "  $amEndHour:$amEndMin" +
                    "  $pmStartHour:$pmStartMin" +
                    "  $pmEndHour:$pmEndMin" +
                    "   $intervalTime $longWeek"
        )

        YCBTClient.settingLongsite(
            amStartHour, amStartMin,
            amEndHour, amEndMin,
            pmStartHour, pmStartMin,
            pmEndHour, pmEndMin,
            intervalTime, longWeek
        ) { code, _, map ->
            LogUtil.d("$TAG 久坐提醒 $code ${map}")
        }
    }

    // 健康监测，心率，热温度
    private fun healthMonitor() {
        // The same switch and interval are sent to both the heart-rate monitor and the temperature
        // monitor, so the two cannot be set apart here.
        val switch = if (Cache.watchHeartRateDetectionSwitch) 1 else 0
        val interval = Cache.watchHeartRateIntervalTime

        YCBTClient.settingHeartMonitor(
            switch,
            interval
        ) { code, _, map ->
            LogUtil.d("$TAG 健康监测-心率 $code ${map} ${switch != 0}  interval=$interval ")
        }

        YCBTClient.settingTemperatureMonitor(
            switch != 0,
            interval
        ) { code, _, map ->
            LogUtil.d("$TAG 健康监测-温度 $code $map ${switch != 0} interval=$interval")
        }
    }

    // 温度报警
    private fun tempAlarm() {
        val isOpen = Cache.watchTempAlarmSwitch
        val temp = Cache.watchTempAlarmReminderValue
        // When the alarm is off, 0 is sent as the threshold instead of the cached value.
        YCBTClient.settingTemperatureAlarm(
            isOpen,
            if (isOpen) (temp) else 0
        ) { code, _, map ->
            LogUtil.d("$TAG 温度报警 $code $map isOpen=$isOpen temp=${temp}")
        }
    }

    // 防丢
    private fun antiLose() {
        val isOpen = Cache.watchAntiLoseSwitch
        // The anti-lose setting is sent as 2 when enabled and 0 when disabled.
        WatchHelper.settingAntiLose(if (isOpen) 2 else 0) {
            LogUtil.d("$TAG 防丢 isOpen:$isOpen result:$it")
        }
    }

    // 心率报警
    private fun heartAlarm() {
        val isOpen = Cache.watchHeartRateAlarmSwitch
        val temp = Cache.watchHeartRateAlarmReminderValue
        // The switch and threshold come from Cache; the third argument is always 0.
        YCBTClient.settingHeartAlarm(
            if (isOpen) 1 else 0,
            temp,
            0
        ) { code, _, map ->
            LogUtil.d("$TAG 心率报警设置 $code $map isOpen=$isOpen temp=${temp}")
        }
    }

    // 勿扰模式
    private fun dotDisturb() {
        val startHour = Cache.watchDotDisturbStartHour
        val startMin = Cache.watchDotDisturbStartMin
        val endHour = Cache.watchDotDisturbEndHour
        val endMin = Cache.watchDotDisturbEndMin
        val isOpen = Cache.watchDotDisturbSwitch
        val isOpenI = if (isOpen) 1 else 0
        // The switch is inverted before sending: an enabled do-not-disturb sends 0 and a disabled
        // one sends 1.
        YCBTClient.settingNotDisturb(
            isOpenI xor 1,
            startHour, startMin, endHour, endMin
        ) { code, _, map ->
            LogUtil.d("$TAG 勿扰模式$code $map  isOpen:$isOpen ${startHour}:${startMin} -- $endHour:$endMin")
        }
    }

}
