/*
 * Chart data as a list of named point series, empty by default.
 */
package com.mediatek.mt6381eco.model.device

class DeviceChartResult {

    var lines:List<DeviceChartLines> = ArrayList<DeviceChartLines>()
}
