/*
 * Finishes a recall started from ChatAdapter's popup. On success it builds a custom NOTIFICATION
 * message with recall "1" that reuses the recalled message's id, time and recipient, inserts it
 * into the SDK conversation, and puts it in the adapter's list at the original index so the row
 * rebinds as a system notice. On failure it shows the recall error text with the error code
 * appended.
 */
package com.mediatek.mt6381eco.ui.friends.conversation

import android.view.View
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.utils.ToastUtils

class RecallMessageCallback(private val message: EMMessage, private val adapter: ChatAdapter, private val contentView: View) : EMCallBack {

    override fun onSuccess() {
        try {
            val cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
            val cmdBody = EMCustomMessageBody("NOTIFICATION")
            //消息扩展
            val params = hashMapOf("recall" to "1")
            cmdBody.params = params
            cmdMsg.addBody(cmdBody)
            //消息ID
            cmdMsg.msgId = message.msgId
            //消息的时间戳
            cmdMsg.msgTime = message.msgTime
            //消息发送的目标
            cmdMsg.to = message.to
            //单聊
            cmdMsg.chatType = EMMessage.ChatType.Chat
            //消息的本地时间戳
            cmdMsg.localTime = System.currentTimeMillis()
            //消息的已读状态
            cmdMsg.isUnread = false
            // The notice is stored in the conversation, so it replaces the message when the list
            // is loaded again as well.
            EMClient.getInstance().chatManager().getConversation(message.conversationId()).insertMessage(cmdMsg)
            val i = adapter.data.indexOf(message)
            // If the message has already left the adapter's list, only the stored conversation
            // gets the notice.
            if (i >= 0) {
                adapter.data.removeAt(i)
                adapter.data.add(i, cmdMsg)
                // post runs the refresh on the UI thread of contentView, whatever thread delivered
                // onSuccess.
                contentView.post { adapter.notifyItemChanged(i) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(code: Int, error: String?) {
        ToastUtils.show(contentView.context.getString(R.string.chat_recall_error) + code)
    }
}
