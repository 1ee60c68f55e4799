/*
 * Reads the JSON extras of each push notification from the chat SDK and turns friend-related
 * pushes into EventBus events: newFriendRequest posts OnFriendInviteEvent, delFriend posts
 * OnDeleteFriendEvent. Other types are ignored. A null message, bad JSON, or a delFriend push
 * missing delUsername or delUserId ends in the catch with no event.
 */
package com.mediatek.mt6381eco.im

import android.content.Context
import com.hyphenate.notification.EMNotificationMessage
import com.hyphenate.notification.core.EMNotificationIntentReceiver
import com.mediatek.mt6381eco.log.LogUtil

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * IM推送接收器
 */
class PushReceiver : EMNotificationIntentReceiver() {
    override fun onNotifyMessageArrived(context: Context?, notificationMessage: EMNotificationMessage?) {
        LogUtil.d("推送->$notificationMessage")
        try {
            val jsonObject = JSONObject(notificationMessage!!.extras)
            val msgType = jsonObject.optString("msgType")
            if (msgType == "newFriendRequest") {
                EventBus.getDefault().post(OnFriendInviteEvent())
            } else if (msgType == "delFriend") {
                val imUsername = jsonObject.getString("delUsername")
                val userId = jsonObject.getString("delUserId")
                EventBus.getDefault().post(OnDeleteFriendEvent(imUsername, userId))
            }
        } catch (ignored: Exception) {
        }
    }
}
