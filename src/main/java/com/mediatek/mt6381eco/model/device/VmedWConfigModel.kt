/*
 * Device settings grouping a theme, a loss-reminder flag, and nested switch, monitor and alarm
 * models. Both alarms use VmedWAlarmModel, so the temperature threshold is an integer here.
 */
package com.mediatek.mt6381eco.model.device

class VmedWConfigModel {
    var theme: String=""

    var lossReminder=false

    var longSittingReminder: VmedWSwitchModel = VmedWSwitchModel()

    var healthMonitor:VmedWHealthMonitorModel=VmedWHealthMonitorModel()

    var dangerousTemperatureAlarm = VmedWAlarmModel()

    var dangerousHeartBeatAlarm= VmedWAlarmModel()

    var doNotDisturbMode= VmedWSwitchModel()

    var pushConfig = VmedWSwitchModel()



}
