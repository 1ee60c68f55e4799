package com.mediatek.mt6381eco.model.device

/**
 * The watch's periodic health monitoring and its interval.
 */
class VmedWHealthMonitorModel {

    var isOn = false
    var spaceTime = 0

}
