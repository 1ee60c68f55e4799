/*
 * Holds two resource ids plus max, min and recent strings, each "--" until set.
 */
package com.mediatek.mt6381eco.model

class DeviceItemModel {
    var textResId = 0
    var resId = 0
    var max = "--"
    var min = "--"
    var recent = "--"

    constructor(textResId: Int = 0, resId: Int = 0) {
        this.textResId = textResId
        this.resId = resId
    }
}
