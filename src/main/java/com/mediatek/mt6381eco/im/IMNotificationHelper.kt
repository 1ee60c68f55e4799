/*
 * Posts a system notification for an incoming chat message and cancels such notifications later.
 * show builds a notification with a fixed title and alert, attaches a PendingIntent that opens
 * ChatActivity on the message's conversation, ensures the channel exists on Android O and later,
 * then posts it under the conversation id's hashCode. The cancel methods reuse that id, so a
 * conversation's notification can be removed by its id string alone.
 */
package com.mediatek.mt6381eco.im

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.PendingIntent
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.os.Build
import android.text.SpannableString

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.emoji.EmojiUtil
import com.mediatek.mt6381eco.model.UserModel
import com.mediatek.mt6381eco.ui.friends.conversation.ChatActivity
import com.mediatek.mt6381eco.utils.string

/**
 * 消息通知器
 */
object IMNotificationHelper {

    /**
     * Used for both the builder and the channel from getNotificationChannel; they must match for
     * the notification to appear on Android O and later.
     */
    private const val CHANNEL_ID = "vmed"

    /**
     * Returns true only when a notification was posted; false means an unhandled body type or a
     * thrown exception, and MessageListener then vibrates instead.
     */
    fun show(message: EMMessage): Boolean {
        try {
            val context = MApplication.getInstance()
            var content: CharSequence? = null
            val body = message.body
            // Text, image, video, voice, location and custom bodies go on; any other body type
            // returns false before anything is built.
            when (body) {
                is EMTextMessageBody -> {
                    content = EmojiUtil.parseEmoji(context, SpannableString(body.message))
                }
                is EMImageMessageBody -> content = string(R.string.msg_image)
                is EMVideoMessageBody -> content = string(R.string.msg_video)
                is EMVoiceMessageBody -> content = string(R.string.msg_voice)
                is EMLocationMessageBody -> content = string(R.string.msg_location)
                is EMCustomMessageBody -> {
                    // A custom body with a recall key is a recall notice: recall equal to 1 reads
                    // as the user's own recall, any other value, such as the 0 that
                    // MessageListener sets, as the other side's.
                    if (body.params?.containsKey("recall") == true) {
                        if (body.params["recall"] == "1") {
                            content = string(R.string.chat_recall_des_me)
                        } else {
                            content = string(R.string.chat_recall_des_other)
                            IMUserHelper.getUser(
                                message.userName,
                                callback = object : IMUserHelper.OnIMUserInfoCallback {
                                    override fun onUserCallbackSuccess(userInfo: UserModel?) {
                                        if (userInfo != null) {
                                            content =
                                                "\"${userInfo.showName}\"" + string(R.string.chat_recall_des_other)
                                        }

                                    }
                                })
                        }
                    }

                }
                else -> {
                    return false
                }
            }

            val title = context.getString(R.string.vmed)
            val alert = context.getString(R.string.have_new_message)

            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(alert)
                .setAutoCancel(true)

            val mainActivityIntent = Intent(context, ChatActivity::class.java)
            mainActivityIntent.putExtra("PARAM_CONVERSATION_ID", message.conversationId())
            // The extra tells ChatActivity which conversation to open; NEW_TASK is needed to start
            // an activity from the application context, and CLEAR_TOP clears activities above an
            // existing ChatActivity.
            mainActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            // Android 12 (S) and later require an explicit mutability flag. The request code is
            // the conversation's, so each conversation has its own PendingIntent.
            val mainActivityPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    message.conversationId().hashCode(),
                    mainActivityIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                // FLAG_UPDATE_CURRENT replaces the conversation's PendingIntent extras with the
                // latest ones.
                PendingIntent.getActivity(
                    context,
                    message.conversationId().hashCode(),
                    mainActivityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            builder.setContentIntent(mainActivityPendingIntent)

            val notification = builder.build().apply {
                flags = flags or Notification.FLAG_AUTO_CANCEL
            }
            val notificationManager =
                context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel that already exists adds no second channel, so doing it on every
            // message just makes sure it exists before notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    getNotificationChannel(title)
                )
            }
            // Same id per conversation, so a newer message there replaces its earlier notification
            // instead of adding one; cancelNotification derives the same id.
            notificationManager.notify(message.conversationId().hashCode(), notification)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getNotificationChannel(title: String): NotificationChannel {
        return NotificationChannel(
            CHANNEL_ID,
            title,
            IMPORTANCE_DEFAULT
        )
    }

    /**
     * Removes every notification this app has posted, not only chat ones; errors are ignored.
     */
    fun cancelAllNotification(context: Context) {
        val notifyMgr = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        try {
            notifyMgr.cancelAll()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Removes only the notification show posted for this conversation; if none is showing, nothing
     * happens.
     */
    fun cancelNotification(context: Context, conversationId: String) {
        val notifyMgr = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        try {
            notifyMgr.cancel(conversationId.hashCode())
        } catch (ignored: Exception) {
        }
    }
}
