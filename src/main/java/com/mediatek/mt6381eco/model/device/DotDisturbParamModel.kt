/*
 * Start and end hour and minute, defaulting to 23:00 and 7:30, a window that spans midnight.
 */
package com.mediatek.mt6381eco.model.device

class DotDisturbParamModel {

    var startHour=23

    var startMin=0

    var endHour=7

    var endMin=30

}
