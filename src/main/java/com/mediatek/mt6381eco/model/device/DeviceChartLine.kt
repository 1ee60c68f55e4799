/*
 * One chart point: a timestamp and a float value, both zero by default.
 */
package com.mediatek.mt6381eco.model.device

class DeviceChartLine {

    var timestamp:Long=0L
    var value:Float=0F
}
