package com.mediatek.mt6381eco.im

import com.hyphenate.chat.EMMessage

/**
 * 自定义系统消息事件
 */
class SystemMessageEvent(var message: EMMessage)
