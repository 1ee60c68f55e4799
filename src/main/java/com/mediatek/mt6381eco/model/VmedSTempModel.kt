/*
 * One temperature reading with its timestamp, both zero until set.
 */
package com.mediatek.mt6381eco.model

/**
 * VmedS Temp
 *
 */
class VmedSTempModel {
    var temperature: Float = 0f
    var timestamp: Long  = 0
}
