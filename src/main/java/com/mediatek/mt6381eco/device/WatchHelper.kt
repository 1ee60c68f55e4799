/*
 * Wraps the YCBTClient watch SDK in one singleton that handles scanning, connecting, reconnecting
 * and reading device data, and passes SDK callbacks back on the main thread. init registers
 * connectResponse, which keeps connected up to date, posts DeviceConnectEvent on every state
 * change and calls checkAndConnect when the state code is 3. A successful connectBle saves the
 * device to UserCache, and checkAndConnect and getDeviceName later read that saved device back.
 * startScan and the state listener share retryScanCount and connected as plain mutable fields.
 */
package com.mediatek.mt6381eco.device

import android.app.Application
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.DeviceConnectEvent
import com.mediatek.mt6381eco.model.DeviceModel
import com.mediatek.mt6381eco.utils.JsonUtils
import com.mediatek.mt6381eco.utils.UserCache
import com.mediatek.mt6381eco.utils.rx.RxUtil
import com.mediatek.mt6381eco.utils.rx.task.RxUITask
import com.mediatek.mt6381eco.utils.string
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.bean.ScanDeviceBean
import com.yucheng.ycbtsdk.response.BleConnectResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object WatchHelper {
    private const val TAG = "WatchHelper"

    /**
     * Limits repeat scans: a fresh scan sets it to 1 and each code-2 rescan adds one until it
     * reaches 2.
     */
    private var retryScanCount = 0

    /**
     * Set only by connectResponse, while isConnected asks the SDK directly, so the two can briefly
     * disagree.
     */
    internal var connected = false

    /**
     * State listener registered in init. Code 10 marks the watch as connected. Any other code
     * stops WatchSyncHelper and clears the flag. Both branches post DeviceConnectEvent so
     * subscribers can re-read the state.
     */
    private val connectResponse by lazy {
        BleConnectResponse {
            LogUtil.d("$TAG 连接设备状态回调 code=$it")
            when (it) {
                10 -> {//已连接
                    connected = true
                    EventBus.getDefault().post(DeviceConnectEvent())
                }
                else -> {
                    WatchSyncHelper.stop()
                    connected = false
                    EventBus.getDefault().post(DeviceConnectEvent())
                    // Only state 3 triggers an automatic reconnect to the cached device; other
                    // disconnect codes just report.
                    if (it == 3) {//未连接
                        checkAndConnect()
                    }
                }
            }
        }
    }

    /**
     * 在application中初始化
     */
    fun init(application: Application) {
        // The client is initialised before the state listener and the device-to-app receiver are
        // attached.
        YCBTClient.initClient(application, false)
        YCBTClient.registerBleStateChange(connectResponse)
        YCBTClient.deviceToApp(WatchReceivedHelper())
    }

    /**
     * 扫描设备
     */
    fun startScan(
        callback: (ScanDeviceBean) -> Unit,
        endCallback: () -> Unit,
        retry: Boolean = false,
    ) {
        // A scan that is still running is stopped first, so a retry or new scan replaces it rather
        // than overlapping it.
        if (YCBTClient.isScaning()) {
            YCBTClient.stopScanBle()
        }
        // Example: a fresh call sets the count to 1. A code-2 result retries, the count becomes 2
        // and the scan runs again. A second code 2 finds the count at 2, resets it to 1 and ends
        // through endCallback.
        if (retry) {
            if (retryScanCount >= 2) {
                retryScanCount = 1
                endCallback()
                return
            }
            retryScanCount++
        } else {
            retryScanCount = 1
        }

        LogUtil.d("$TAG startScan 开始搜索--thread${Thread.currentThread().name}")

        GlobalScope.launch(Dispatchers.IO) {
            LogUtil.d("$TAG startScan 开始搜索-------thread${Thread.currentThread().name}")
            YCBTClient.startScanBle({ code, bean ->

                LogUtil.d("$TAG startScan 结果 $code--thread${Thread.currentThread().name} code:$code  ${bean?.deviceMac} ${bean?.deviceName}")
                // The SDK result is moved to the main thread, so callback and endCallback always
                // run there.
                GlobalScope.launch(Dispatchers.Main) {
                    when (code) {
                        0 -> {
                            // Devices with an empty MAC or name, or a name equal to the literal
                            // "NULL", are dropped.
                            if (!bean.deviceMac.isNullOrEmpty() && !bean.deviceName.isNullOrEmpty() && bean.deviceName != "NULL") {
                                callback(bean)
                            }
                        }
                        2 -> {
                            startScan(callback, endCallback, true)
                        }
                        else -> {
                            endCallback()
                        }
                    }
                }
            }, 10)
        }
    }

    /**
     * 停止扫描
     */
    fun stopScan() {
        YCBTClient.stopScanBle()
    }

    /**
     * 是否连接手表
     */
    fun isConnected(): Boolean {
        return YCBTClient.connectState() == 10
    }

    /**
     * 获取设备信息
     */
    fun getDeviceInfo(callBack: (DeviceModel?) -> Unit) {
        // The "data" entry is turned into text and parsed as JSON into DeviceModel. A null map or
        // a parse exception gives null to the callback on the UI thread.
        YCBTClient.getDeviceInfo { code, f, map ->
            LogUtil.d("$TAG 设备信息 $map")
            RxUtil.doInUIThread(object : RxUITask<String>("") {
                override fun doInUIThread(t: String) {
                    if (map == null) {
                        callBack(null)
                    } else {
                        val model = try {
                            JsonUtils.fromJson("${map["data"]}", DeviceModel::class.java)
                        } catch (e: Exception) {
                            null
                        }
                        LogUtil.d("$TAG, 设备id $model")
                        callBack(model)
                    }
                }
            })
        }
    }

    /**
     * 获取已连接设备名称
     */
    fun getDeviceName(callBack: (String?) -> Unit) {
        // The type name is cached per MAC of the last connected watch, so a cache hit answers at
        // once without asking the SDK.
        val previousDevice = UserCache.getPreviousConnectedWatchDevice()
        val deviceMac = previousDevice?.deviceMac
        val name = UserCache.getVmedWDeviceTypeName(deviceMac)

        LogUtil.d("$TAG 获取设备名称 缓存==== $deviceMac  ${UserCache.getPreviousConnectedWatchDevice()?.deviceName}  name=$name ")

        if (!name.isNullOrEmpty()) {
            callBack(name)
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            YCBTClient.getDeviceName { code, f, map ->
                LogUtil.d("$TAG  设备名称 $map")
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        // A missing or non-String value makes the cast throw, and the callback
                        // gets null. An empty name is passed on but not cached.
                        val n = map["data"] as String
                        if (n.isNotEmpty()) {
                            UserCache.setVmedWDeviceTypeName(deviceMac, n)
                        }
                        callBack(n)
                    } catch (e: Exception) {
                        callBack(null)
                    }
                }
            }
        }
    }

    /**
     * 重新连接上次连接的设备
     */
    fun checkAndConnect(): Boolean {
        // Returns true when a reconnect was started, not when it succeeds. The result arrives
        // later through connectResponse.
        val previousDevice = UserCache.getPreviousConnectedWatchDevice()

        if (previousDevice != null && previousDevice.deviceMac.isNotEmpty()) {
            // Any current link is dropped first, and disconnectBle only acts when the SDK reports
            // state 10.
            disconnectBle()

            val deviceMac = previousDevice.deviceMac
            val deviceName = previousDevice.deviceName

            connectBle(deviceMac, deviceName ?: "", {

            }, {

            })
            return true
        }
        return false
    }

    /**
     * 连接设备
     */
    fun connectBle(
        mac: String,
        name: String,
        successCallback: () -> Unit,
        failedCallback: (String) -> Unit,
    ) {
        LogUtil.d("$TAG 连接设备中 mac=$mac")
        if (YCBTClient.isScaning()) {
            YCBTClient.stopScanBle()
        }
        YCBTClient.connectBle(mac) {
            LogUtil.d("$TAG 连接设备结果 code=$it ${YCBTClient.connectState()} ${isConnected()}")
            when (it) {
                0 -> {
                    // The device is saved before successCallback runs, so the callback and later
                    // checkAndConnect calls see it as the previous watch. Device config is added
                    // after the callback.
                    UserCache.setPreviousConnectedWatch(DeviceModel(1, mac, name))
                    successCallback()

                    WatchConfigSyncHelper.addDeviceConfig()
                }

                2 -> {
                    // Code 2 gets the timeout message, and every other non-zero code gets the
                    // generic failure message.
                    failedCallback(string(R.string.connect_timeout))
                }

                else -> {
                    failedCallback(string(R.string.connect_failed))
                }
            }
        }
    }

    /**
     * 防丢提醒设置
     */
    fun settingAntiLose(type: Int, callBack: (Boolean) -> Unit) {
        YCBTClient.settingAntiLose(type) { i: Int, f: Float, mp: HashMap<*, *> ->
            LogUtil.d("$TAG 防丢提醒设置 $type  code=$i $mp")
            // The callback gets true only for result code 0.
            callBack(i == 0)
        }
    }

    /**
     *  断开设备
     */
    fun disconnectBle() {
        // Errors from the SDK disconnect are printed and swallowed, so callers such as
        // checkAndConnect carry on.
        try {
            if (isConnected()) {
                YCBTClient.disconnectBle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getHistoryOutline() {
        // On code 0 each count entry is cast to Int, so a missing or non-Int value throws before
        // the map is logged. Nothing is returned.
        YCBTClient.getHistoryOutline { i, f, mp ->
            if (i == 0) {
                mp["SleepNum"] as Int
                mp["SleepTotalTime"] as Int
                mp["HeartNum"] as Int
                mp["SportNum"] as Int
                mp["BloodNum"] as Int
                mp["BloodOxygenNum"] as Int
                mp["TempHumidNum"] as Int
                mp["TempNum"] as Int
                mp["AmbientLightNum"] as Int

                LogUtil.d("$TAG 获取历史记录概要信息 $mp")
            }

        }


    }

}
