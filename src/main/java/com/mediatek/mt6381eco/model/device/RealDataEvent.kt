package com.mediatek.mt6381eco.model.device

/**
 * 设备实时数据事件，code 区分数据类型
 */
class RealDataEvent(val code: Int,val hashMap:HashMap<Any,Any>)
