/*
 * Receives chat SDK message callbacks and turns them into notifications, vibration and EventBus
 * events. Received and read messages are forwarded as events. Recalled messages are replaced in
 * their conversation by a local recall notice, and those notices are posted as an
 * OnMessageRecallEvent.
 */
package com.mediatek.mt6381eco.im

import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.utils.CompatUtils
import com.mediatek.mt6381eco.utils.VibrateHelper

import org.greenrobot.eventbus.EventBus

/**
 * 消息处理监听
 */
class MessageListener : EMMessageListener {
    override fun onMessageReceived(messages: MutableList<EMMessage>) {
        LogUtil.d("收到消息 $messages")
        if (MyHelper.isPushOpen) {
            // Only the last message of a batch is notified, and only while the app is in the
            // background; in the foreground show is not called.
            val isShow = if (messages.isNotEmpty() && CompatUtils.isBackground(MApplication.getInstance())) {
                IMNotificationHelper.show(messages.last())
            } else {
                false
            }
            // Vibration stands in whenever no notification was posted: app in the foreground,
            // empty batch, unsupported body type or a failed show.
            if (!isShow) {
                VibrateHelper.addVibrate()
            }
        }
        // Posted whether or not push is enabled, so screens refresh even with notifications off.
        EventBus.getDefault().post(OnReceiveMessageEvent(messages))
    }

    override fun onCmdMessageReceived(messages: MutableList<EMMessage>) {
        LogUtil.d("收到透传消息")
    }

    override fun onMessageRead(messages: MutableList<EMMessage>) {
        LogUtil.d("收到已读回执")
        EventBus.getDefault().post(OnMessageReadEvent(messages))
    }

    override fun onMessageDelivered(message: MutableList<EMMessage>) {
        LogUtil.d("收到已送达回执")
    }

    override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
        LogUtil.d("消息被撤回")
        if (messages == null || messages.isEmpty()) {
            return
        }
        val localMsgs = mutableListOf<EMMessage>()
        // A recall for a conversation not on this device is skipped by the return@forEach below.
        messages.forEach { msg ->
            var conversation = EMClient.getInstance().chatManager()
                .getConversation(msg.conversationId()) ?: return@forEach
            conversation.removeMessage(msg.msgId)

            try {
                val message =
                    EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
                        val customBody = EMCustomMessageBody("NOTIFICATION")
                        val params = hashMapOf<String, String>()
                        params["recall"] = "0"
                        customBody.params = params
                        addBody(customBody)
                        msgTime = msg.msgTime
                        to = msg.from
                        from = msg.to
                        chatType = msg.chatType
                        isUnread = false
                        msgId = msg.msgId
                        setLocalTime(System.currentTimeMillis())
                    }
                if (EMClient.getInstance().chatManager().getConversation(msg.conversationId())
                        .insertMessage(message)
                ) {
                    localMsgs.add(message)
                }
            } catch (ignore: Exception) {
            }
        }
        if (localMsgs.isNotEmpty()) {
            EventBus.getDefault().post(OnMessageRecallEvent(localMsgs))
        }
    }


    override fun onMessageChanged(message: EMMessage?, change: Any?) {
        LogUtil.d("消息状态变动")
    }

}
