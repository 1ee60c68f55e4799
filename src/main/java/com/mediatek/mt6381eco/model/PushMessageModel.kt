package com.mediatek.mt6381eco.model

/**
 * 推送消息
 */
class PushMessageModel(val index:Int,val appName:String,val resId:Int) {

}
