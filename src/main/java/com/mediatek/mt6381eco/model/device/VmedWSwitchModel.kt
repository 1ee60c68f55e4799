package com.mediatek.mt6381eco.model.device

/**
 * A watch setting that is switched on or off, with its parameters as text.
 */
class VmedWSwitchModel {

    var isOn = false
    var params: String = ""

}
