package com.mediatek.mt6381eco.model.device

/**
 * Periodic health monitoring on the watch: on/off and the interval in minutes.
 */
class VmedWHealthMonitorModel {

    var isOn = false
    var spaceTime = 0

}
