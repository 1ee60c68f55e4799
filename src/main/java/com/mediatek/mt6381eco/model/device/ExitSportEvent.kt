package com.mediatek.mt6381eco.model.device

/**
 * Posted when the watch ends a sport session: data[0] is the exit state, data[1] the sport type.
 */
class ExitSportEvent(val data: ByteArray) {
}
