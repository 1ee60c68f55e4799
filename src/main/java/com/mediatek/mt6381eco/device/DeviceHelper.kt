/*
 * Holds the shared peripheral, an in-memory device id cache keyed by MAC address, and fixed lists
 * of device entries grouped by form factor. It also downsamples and clamps ECG samples. destroy()
 * stops watch syncing and drops any open watch or peripheral link.
 */
package com.mediatek.mt6381eco.device

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral
import com.mediatek.mt6381eco.model.DeviceInfoModel
import com.mediatek.mt6381eco.model.DeviceItemModel

const val DEVICE_TYPE_VMED_S: Int = 0
const val DEVICE_TYPE_WATCH: Int = 1
const val DEVICE_TYPE_VMED: Int = 2
const val DEVICE_TYPE_VMED_R: Int = 3

object DeviceHelper {
    /**
     * Null means no peripheral is assigned; isVmedsConnected and destroy both check it.
     */
    var peripheral: IPeripheral? = null

    /**
     * Kept only in memory, so saved ids are gone once the process ends.
     */
    private var deviceIdMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Returns an empty string for an unknown MAC; saveDeviceId overwrites any earlier id.
     */
    fun getDeviceIdCache(macAddress: String) = deviceIdMap[macAddress] ?: ""

    fun saveDeviceId(macAddress: String, deviceId: String) {
        deviceIdMap[macAddress] = deviceId
    }

    /**
     * Holds the same two shared lazy instances as handDevicesList, in reverse order with Vmed-S
     * first.
     */
    val handDevicesListHome by lazy {
        mutableListOf(device_vmeds, device_vmed)
    }

    // connection state 3 means the peripheral is connected
    fun isVmedsConnected(): Boolean {
        return peripheral != null && peripheral!!.connectionState == 3
    }

    private val device_vmed by lazy {
        DeviceInfoModel(DEVICE_TYPE_VMED, R.drawable.device_vmed, "Vmed")
    }

    private val device_vmeds by lazy {
        DeviceInfoModel(DEVICE_TYPE_VMED_S, R.drawable.device_vmed_s, "Vmed-S")
    }

    val handDevicesList by lazy {
        mutableListOf(device_vmed, device_vmeds)
    }

    /**
     * The Vmed-R entry here uses a different drawable resource than the one in
     * wearableDevicesList.
     */
    val braceletDevicesList by lazy {
        mutableListOf(
            DeviceInfoModel(DEVICE_TYPE_WATCH, R.drawable.device_watch, "Vmed-W"),
            DeviceInfoModel(DEVICE_TYPE_VMED_R, R.drawable.vmed_r, "Vmed-R")
        )
    }

    val wearableDevicesList by lazy {
        mutableListOf(
            DeviceInfoModel(DEVICE_TYPE_WATCH, R.drawable.device_watch, "Vmed-W"),
            DeviceInfoModel(DEVICE_TYPE_VMED_R, R.drawable.device_vmed_r, "Vmed-R")
        )
    }



    val ringDeviceList by lazy {
        mutableListOf(
            DeviceInfoModel(DEVICE_TYPE_VMED_R, R.drawable.device_vmed_r, "Vmed-R")
        )
    }

    /**
     * The getter builds a new list on every read, so changes to a returned list are not kept.
     */
    val watchHomeList: MutableList<DeviceItemModel>
        get() = mutableListOf(
            DeviceItemModel(R.string.bp_, R.drawable.btn_home_consulting),
            DeviceItemModel(R.string.hr_, R.drawable.btn_home_consulting),
            DeviceItemModel(R.string.spo_, R.drawable.btn_home_consulting)
        )

    // Keeps every third sample, each scaled and clamped by ecgConvert
    fun ectListConvert(list: List<Int>): ArrayList<Int> {
        val result = arrayListOf<Int>()
        // For seven samples, indices 0, 3 and 6 are kept, giving three outputs.
        list.forEachIndexed { index, item ->
            if (index % 3 == 0) {
                result.add(ecgConvert(item))
            }
        }
        return result
    }


    // Scales a raw ECG value down by 120 and clamps it to [-500, 500]
    fun ecgConvert(item: Int): Int {
        // Integer division truncates toward zero: 70000 gives 583, clamped to 500, and -1000 gives
        // -8.
        val data = item / 40 / 3
        return when {
            data > 500 -> 500
            data < -500 -> -500
            else -> data
        }
    }

    /**
     * Order is watch sync first, then the watch BLE link, then the peripheral; the peripheral
     * reference stays assigned.
     */
    fun destroy() {
        WatchSyncHelper.stop()
        if (WatchHelper.isConnected()) {
            WatchHelper.disconnectBle()
        }

        if (peripheral != null && peripheral!!.connectionState == 3) {
            peripheral?.disconnect()
        }
    }
}
