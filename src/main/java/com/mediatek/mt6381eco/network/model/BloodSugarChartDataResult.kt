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

    /**
     * Builds one DeviceChartLines per line, keeping chartName but not key; each point's value is
     * the riskLevel.
     */
    fun convertBloodSugarChartDataResultToDeviceChartResult(): DeviceChartResult {
        return DeviceChartResult().apply {
            setLines(
                lines.map {
                    DeviceChartLines().apply {
                        setChartName(it.chartName)
                        setValue(
                            it.value.map { line ->
                                DeviceChartLine().apply {
                                    // A missing timestamp becomes 0, so the point is kept rather
                                    // than dropped.
                                    setTimestamp(line.timestamp ?: 0)
                                    setValue(line.riskLevel)
                                }
                            }
                        )
                    }
                }
            )
        }
    }
}
