/*
 * Extends DeviceModel with a resource id and name, passing type to the superclass.
 */
package com.mediatek.mt6381eco.model

class DeviceInfoModel: DeviceModel {
    var resId = 0
    var name: String

    constructor(type: Int = 0, resId: Int, name: String) : super(type) {
        this.resId = resId
        this.name = name
    }
}
