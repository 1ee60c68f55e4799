package com.mediatek.mt6381eco.model.device

/**
 * 测量结束事件
 */
class EcgEndEvent
