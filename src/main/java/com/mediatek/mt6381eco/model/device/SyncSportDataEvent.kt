package com.mediatek.mt6381eco.model.device

import com.amap.api.maps.model.LatLng

/**
 * 运动数据同步事件
 */
class SyncSportDataEvent(
    var runInfo: RunInfo,
    var pList: ArrayList<LatLng>
)
