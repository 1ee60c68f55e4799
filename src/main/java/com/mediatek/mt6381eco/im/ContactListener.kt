/*
 * Receives the Hyphenate SDK's contact callbacks. Only additions and deletions are logged, while
 * invitations, accepted requests and declined requests do nothing.
 */
package com.mediatek.mt6381eco.im

import com.hyphenate.EMContactListener
import com.mediatek.mt6381eco.log.LogUtil

/**
 * Desc 好友相关监听，添加好友、删除好友
 */
class ContactListener : EMContactListener {
    override fun onContactAdded(username: String?) {
        LogUtil.d("好友消息 添加好友 $username")
    }

    override fun onContactInvited(username: String, reason: String?) {

    }

    override fun onFriendRequestAccepted(username: String?) {

    }

    override fun onFriendRequestDeclined(username: String?) {

    }

    override fun onContactDeleted(username: String?) {
        LogUtil.d("好友消息 删除好友 $username")
    }
}
