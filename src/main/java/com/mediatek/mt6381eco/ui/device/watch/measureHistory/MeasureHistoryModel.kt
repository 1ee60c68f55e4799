/*
 * Holds a history chart's state: general and temperature result lists, x-axis bounds, and high/low
 * pairs for the top and bottom y ranges. All start at null or zero.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import android.util.Pair
import com.mediatek.mt6381eco.network.model.MeasureResult
import com.mediatek.mt6381eco.network.model.TemperatureResult

class MeasureHistoryModel {
    var listData: List<MeasureResult>? = null
    var tempListData: List<TemperatureResult>? = null
    var xMin = 0L
    var xMax = 0L
    var yTopHighLow: Pair<Float, Float> = Pair(0f, 0f)
    var yBottomHighLow: Pair<Float, Float> = Pair(0f, 0f)
}
