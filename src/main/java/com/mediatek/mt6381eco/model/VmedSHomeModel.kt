/*
 * Pairs one measurement and one temperature reading; either may be null.
 */
package com.mediatek.mt6381eco.model

/**
 *
 * VmedS Home
 *
 */
class VmedSHomeModel {
    var measurement: VmedSMeasureModel? = null
    var temperature: VmedSTempModel? = null
}
