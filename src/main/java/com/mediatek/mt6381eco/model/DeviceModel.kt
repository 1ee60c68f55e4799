/*
 * Serializable device record: type, MAC and optional name come from the constructor; battery,
 * version and id start empty.
 */
package com.mediatek.mt6381eco.model

import java.io.Serializable

open class DeviceModel(var type: Int = 0, var deviceMac:String = "", var deviceName: String? = null):
        Serializable {
    var deviceBatteryState = ""
    var deviceVersion = ""
    var deviceBatteryValue = ""
    var deviceId = ""
}
