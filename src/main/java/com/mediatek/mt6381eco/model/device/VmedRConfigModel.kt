/*
 * Device configuration holding a mode, version and ID, three monitors that each have an on flag
 * and a spacing time, and heart-beat and temperature alarms with Int and Double thresholds.
 */
package com.mediatek.mt6381eco.model.device

class VmedRConfigModel {

    class Monitor{
        var isOn=false
        var spaceTime=0
    }

    class IntAlarm{
        var isOn=false
        var dangerousValue=0
    }

    class DoubleAlarm{
        var isOn=false
        var dangerousValue=0.0
    }

    var mode=""

    var version=""

    var deviceId=""

    var heartRateMonitor= Monitor()

    var spO2Monitor= Monitor()

    var vitalMonitor= Monitor()

    var dangerousHeartBeatAlarm=IntAlarm()

    var dangerousTemperatureAlarm=DoubleAlarm()
}
