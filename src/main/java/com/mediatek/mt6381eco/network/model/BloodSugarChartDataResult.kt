/*
 * Converts a blood sugar chart response into the device chart model. Each Line becomes one
 * DeviceChartLines with the same chart name. Each BloodSugarResult in that line becomes one
 * DeviceChartLine point.
 */
package com.mediatek.mt6381eco.network.model

import com.mediatek.mt6381eco.model.device.DeviceChartLine
import com.mediatek.mt6381eco.model.device.DeviceChartLines
import com.mediatek.mt6381eco.model.device.DeviceChartResult

data class BloodSugarChartDataResult(val lines: List<Line>) {
    data class Line(
        val key: String,
        val chartName: String,
        val value: List<BloodSugarResult>,
    )

    fun convertBloodSugarChartDataResultToDeviceChartResult(): DeviceChartResult {
        return DeviceChartResult().apply {
            lines = this@BloodSugarChartDataResult.lines.map {
                    DeviceChartLines().apply {
                        chartName = it.chartName
                        // The key of each line is not carried over, and each point's value is its
                        // integer risk level; for example, riskLevel 3 becomes 3.0f.
                        value = it.value.map { line ->
                                DeviceChartLine().apply {
                                    // A missing timestamp becomes 0, so the point is kept rather
                                    // than dropped.
                                    timestamp = line.timestamp ?: 0
                                    value = line.riskLevel.toFloat()
                                }
                            }
                    }
                }
        }
    }
}
