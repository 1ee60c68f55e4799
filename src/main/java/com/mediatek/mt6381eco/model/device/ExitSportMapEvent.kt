package com.mediatek.mt6381eco.model.device

/**
 * 退出运动进入室内模式地图
 */
class ExitSportMapEvent
