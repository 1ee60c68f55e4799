package com.mediatek.mt6381eco.model

/**
 * One ECG recording stored on the watch: its number on the watch, when it started (ms) and the
 * send time the watch uses as its delete key.
 */
class EcgModel(
        var collectSN: Int = 0,
        var collectStartTime: Long = 0,
        var collectSendTime: Long = 0
) {

}
