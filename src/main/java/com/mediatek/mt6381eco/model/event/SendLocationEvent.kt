package com.mediatek.mt6381eco.model.event

/**
 * A place picked to send in the chat: coordinates, its address and the building's name.
 */
class SendLocationEvent(val lat: Double, val lng: Double, val address: String, val buildingName: String)
