/*
 * A named series of chart points, starting with an empty name and an empty list.
 */
package com.mediatek.mt6381eco.model.device

class DeviceChartLines {

    var chartName:String=""
    var value:List<DeviceChartLine> =ArrayList<DeviceChartLine>()
}
