package com.mediatek.mt6381eco.model.device

import com.amap.api.maps.model.LatLng

/**
 * One sport session as uploaded: steps, calories, distance (m), start and end (ms), sport mode,
 * speed (km/h), duration (s) and the GPS track.
 */
class SportReportModel {
    var step: Int = 0
    var calorie: Int = 0
    var distance: Int = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var sportMode: Int = 0
    var speed: Double = 0.0
    var runTime: Long = 0
    var pathList: MutableList<LatLng> = ArrayList()
}
