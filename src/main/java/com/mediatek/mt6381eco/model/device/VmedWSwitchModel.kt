package com.mediatek.mt6381eco.model.device

/**
 * A watch setting that is switched on or off, with its parameters as JSON text (or, for the push
 * config, a 16-digit 0/1 string).
 */
class VmedWSwitchModel {

    var isOn = false
    var params: String = ""

}
