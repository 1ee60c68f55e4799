package com.mediatek.mt6381eco.model

/**
 * Vmed Device Event
 *
 */
class VmedDeviceConnectEvent(val state: Int)
