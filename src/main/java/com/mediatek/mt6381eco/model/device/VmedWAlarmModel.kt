/*
 * Alarm switch with an integer threshold, off and zero by default.
 */
package com.mediatek.mt6381eco.model.device

class VmedWAlarmModel {

    var isOn = false
    var dangerousValue=0

}
