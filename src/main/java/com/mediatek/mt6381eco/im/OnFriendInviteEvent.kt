package com.mediatek.mt6381eco.im

/**
 * 收到好友请求
 */
class OnFriendInviteEvent
