package com.mediatek.mt6381eco.model.event

/**
 * The skin picked in SkinPickFragment, by its position.
 */
class SkinEvent(val skin: Int)
