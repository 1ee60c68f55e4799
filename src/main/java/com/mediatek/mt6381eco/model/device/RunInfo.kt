/*
 * Holds one exercise session's totals and derives speed, pace and calories from distance in metres
 * and runTime in seconds. Set distance and runTime before calling makeKmh or calCalorie, because
 * both methods read only those two fields. Each method fills its own outputs and leaves the
 * other's alone.
 */
package com.mediatek.mt6381eco.model.device

import com.mediatek.mt6381eco.utils.TimeHelper

class RunInfo {

    var beginDate = System.currentTimeMillis()

    var runTime: Long = 0L//时长 /s

    var distance: Int = 0//距离 /m

    var calorie: Int = 0//卡路里

    var type: Int = -1//运动类型

    var kmh: Double = 0.toDouble()//公里/小时

    var minkm: String = "0'0\""//分钟/公里

    var distances: Float = 0.toFloat()

    var mapCoordinatesList: String? = null//地图详情

    var heartRate: Int = 0

    //是否上传
    var isUpload: Boolean = false

    fun makeKmh() {
        val distanceOfKm = TimeHelper.threeDecimalFormat.format(distance.toDouble() / 1000).toDouble()
        if (runTime > 0 && distanceOfKm > 0) {
            val runTimeOfHour = TimeHelper.threeDecimalFormat.format(runTime.toDouble() / 3600).toDouble()
            // The hour value has already been through a TimeHelper format, so this check keeps kmh
            // at its previous value instead of dividing by zero.
            if (runTimeOfHour > 0) {
                kmh = TimeHelper.doubleDecimalFormat.format(distanceOfKm / runTimeOfHour).toDouble()
            }
        }
        if (distance > 0 && distanceOfKm > 0) {
            val runTimeOfMinute = TimeHelper.doubleDecimalFormat.format(runTime.toDouble() / 60).toDouble()
            // Pace is whole seconds per km, rounded before it is handed to paceText for display.
            minkm = TimeHelper.paceText(Math.round(runTimeOfMinute / distanceOfKm * 60))
        }
    }

    /**
     * 计算卡路里
     */
    fun calCalorie(type:Int) {

        var base=0f
        var factor=0f
        // Both branches compute the same base; only the factor changes, so 5000 m gives base 300
        // and 310 calories for type 1 or 246 otherwise.
        if (type==1){
            base=distance*60f/1000
            factor=1.036f
        }else{
            base=distance*60f/1000
            factor=0.8214f
        }
        calorie=(base*factor).toInt()
    }
}
