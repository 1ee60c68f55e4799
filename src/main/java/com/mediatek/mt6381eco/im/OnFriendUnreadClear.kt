package com.mediatek.mt6381eco.im

/**
 * 清空好友申请未读数
 */
class OnFriendUnreadClear
