/*
 * Holds a mutable push-message switch that starts on for each new instance.
 */
package com.mediatek.mt6381eco.model

/**
 * 推送消息开关：默认是打开的
 */
class PushConfigModel {
    var pushSwitchOn:Boolean = true
}
