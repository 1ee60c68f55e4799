package com.mediatek.mt6381eco.im

/**
 * 会话列表更新事件
 */
class OnConversationListUpdateEvent
