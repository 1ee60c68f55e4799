package com.mediatek.mt6381eco.im

import com.hyphenate.chat.EMMessage

/**
 * 消息撤回事件
 */
class OnMessageRecallEvent(var messages: List<EMMessage>)
