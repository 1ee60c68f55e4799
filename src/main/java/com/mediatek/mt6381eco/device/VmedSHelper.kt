/*
 * Scans for BLE peripherals that advertise either of two service UUIDs and connects to a chosen
 * one through PeripheralService and DeviceHelper.peripheral. Scan results are kept in a map keyed
 * by address, and the caller's callback gets the whole list each time a new address appears. A
 * connection first starts the service, then waits up to 10 s for ServiceStartedEvent on RxBus
 * before connecting. On success it saves a BondDevice and caches the MAC address. The scan
 * subscription is held apart from the others, so starting a connection stops scanning while state
 * listeners stay alive.
 */
package com.mediatek.mt6381eco.device

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Build

import com.mediatek.blenativewrapper.BluetoothAdapterWrapper
import com.mediatek.blenativewrapper.DiscoverPeripheral
import com.mediatek.blenativewrapper.RxBleScanner
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.biz.peripheral.IBlePeripheral
import com.mediatek.mt6381eco.biz.peripheral.PeripheralService
import com.mediatek.mt6381eco.biz.peripheral.ServiceStartedEvent
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.db.EasyDao
import com.mediatek.mt6381eco.db.entries.BondDevice
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.VmedDeviceConnectEvent
import com.mediatek.mt6381eco.rxbus.RxBus
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.string
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.weidget.ProgressDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class VmedSHelper(var context: Context) {

    companion object {
        const val TAG = "VmedSHelper>>"
    }

    /**
     * Told true or false after each connect attempt; while it is null, a failed connect shows no
     * toast either.
     */
    var connectionListener: OnConnectionListener? = null

    /**
     * Holds the service-start wait, connection-state and device-id subscriptions; only clear()
     * disposes them.
     */
    private val mDisposables = CompositeDisposable()
    /**
     * Holds only the scan subscription, which is disposed by a new scan, by connection() and by
     * clear().
     */
    private val scanDisposables = CompositeDisposable()
    /**
     * Built on first use from the default Bluetooth adapter.
     */
    private val rxBleScanner: RxBleScanner by lazy { RxBleScanner(context, BluetoothAdapterWrapper(BluetoothAdapter.getDefaultAdapter())) }

    //上次搜索的设备
    private var mLastDiscoverPeripherals: ConcurrentHashMap<String, DiscoverPeripheral> = ConcurrentHashMap()


    /**
     * Each call drops the previous results and subscription first. Repeated advertisements do not
     * re-fire the callback: sightings A, A, B give two calls, [A] and then [A, B]. A scan error
     * delivers an empty list.
     */
    fun scan(timeoutSecond: Int = 0, callback: (List<DiscoverPeripheral>) -> Unit) {
        mLastDiscoverPeripherals.clear()
        scanDisposables.clear()
        val peripherals = arrayOf(
                UUID.fromString("db176eed-14ae-4ce8-8ee2-4cab6c34573c"),
                UUID.fromString("88381c26-e6bc-47c0-9c39-a34a29d7e48a"))
        val disposable = rxBleScanner
                .scan(peripherals, timeoutSecond)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LogUtil.d("$TAG 搜索设备==${it.address}")
                    if (!mLastDiscoverPeripherals.containsKey(it.address)) {
                        mLastDiscoverPeripherals[it.address] = it
                        callback.invoke(mLastDiscoverPeripherals.values.toList())
                    }
                }, {
                    callback.invoke(arrayListOf())
                })
        scanDisposables.add(disposable)
    }

    /**
     * The scan is stopped before the service starts, so no further discoveries arrive during the
     * connect.
     */
    fun connection(model: DiscoverPeripheral, showLoading: Boolean = true) {
        LogUtil.d("$TAG 开始连接==${model.address}")
        if (showLoading) ProgressDialog.getInstance().show(string(R.string.connecting))
        scanDisposables.clear()
        // The RxBus listener is subscribed before the service is started, so the event cannot be
        // missed. After a 10 s timeout, onErrorComplete still leads to requestConnect, which
        // reports failure if no peripheral exists yet.
        mDisposables.add(RxBus.getInstance().toFlowable(ServiceStartedEvent::class.java)
                .take(1)
                .timeout(10, TimeUnit.SECONDS)
                .ignoreElements()
                .onErrorComplete()
                .subscribe {
                    requestConnect(model.address)
                })
        val intent = Intent(context, PeripheralService::class.java)
        intent.putExtra("PERIPHERAL", model)
        // From API 26 on the service is started as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    /**
     * Relies on PeripheralService having set DeviceHelper.peripheral.
     */
    private fun requestConnect(address: String) {
        // Without a peripheral, the loading dialog is dismissed and the listener is told of failure.
        if (DeviceHelper.peripheral == null) {
            ProgressDialog.getInstance().dismiss()
            connectionListener?.onConnectionListener(false)
            return
        }
        DeviceHelper.peripheral!!.connect()
                .doOnComplete {
                    val appDatabase = MyHelper.appDatabase
                    val dao = appDatabase!!.jsonDao()
                    val easyDao = EasyDao(dao)
                    easyDao.save(BondDevice().apply {
                        macAddress = address
                        // The cast assumes the peripheral implements IBlePeripheral; otherwise it
                        // throws inside the chain.
                        name = (DeviceHelper.peripheral as IBlePeripheral).name
                    })
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ProgressDialog.getInstance().dismiss()
                    connectionListener?.onConnectionListener(true)
                    Cache.vmedSMacAddress = address
                    LogUtil.d("$TAG 连接成功")
                }, {
                    ProgressDialog.getInstance().dismiss()
                    // The failure toast is tied to a listener being present.
                    if (connectionListener != null) {
                        connectionListener?.onConnectionListener(false)
                        ToastUtils.show(R.string.connect_failed)
                    }
                    LogUtil.d("$TAG 连接失败 $it")
                })
    }

    /**
     * Does nothing while DeviceHelper.peripheral is null, so it must run after the peripheral
     * exists. Each state is reposted on EventBus as a VmedDeviceConnectEvent.
     */
    fun onConnectionChange() {
        if (DeviceHelper.peripheral != null) {
            LogUtil.d("$TAG 连接状态监听")
            val disposable = DeviceHelper.peripheral!!.onConnectionChange()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        LogUtil.d("$TAG 连接状态变更 >>> $it")
                        EventBus.getDefault().post(VmedDeviceConnectEvent(it))
                    }
            mDisposables.add(disposable)
        }
    }

    fun getDeviceId() {
        if (DeviceHelper.peripheral != null) {
            val disposable = DeviceHelper.peripheral!!.getDeviceId()
                    .doOnSubscribe {
                    }
                    .subscribe({
                    }, {
                    })
            mDisposables.add(disposable)
        }
    }


    fun disconnection() {
        DeviceHelper.peripheral?.disconnect()
    }

    /**
     * Cancels every subscription held by both disposables but keeps the listener and the last scan
     * results.
     */
    fun clear() {
        scanDisposables.clear()
        mDisposables.clear()
    }

    interface OnConnectionListener {
        fun onConnectionListener(isConnected: Boolean)
    }

    /**
     * Returns true as soon as a cached MAC exists, before any scan result arrives. It then scans
     * for 30 s and connects without a dialog when that address shows up. connection() clears the
     * scan subscription on the main thread, so later discoveries cannot trigger a second connect.
     */
    fun checkDeviceAndConnection(): Boolean {
        val macAddress = Cache.vmedSMacAddress
        if (macAddress.isNotEmpty()) {
            scan(30) {
                LogUtil.d("$TAG checkDeviceAndConnection $mLastDiscoverPeripherals $macAddress")
                if (mLastDiscoverPeripherals.containsKey(macAddress)) {
                    LogUtil.d("$TAG checkDeviceAndConnection 设备存在")
                    mLastDiscoverPeripherals[macAddress]?.apply {
                        connection(this, false)
                    }
                }
            }
            return true
        }
        return false
    }
}
