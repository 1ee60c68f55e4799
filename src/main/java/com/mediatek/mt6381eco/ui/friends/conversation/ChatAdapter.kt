/*
 * Shows the messages of one chat conversation, choosing one of eleven layouts per message from its
 * direction (sent on the right, received on the left) and its body type, with custom
 * "NOTIFICATION" bodies shown as a system line. onBindViewHolder fills the time, avatar and read
 * state, then binds the content and click and long-click handlers for each body type. A long-click
 * opens ChatItemMorePopwindow, whose copy, delete and recall actions change the SDK conversation
 * and this adapter's data. Voice playback is tracked in voicePlayerModel, which the audioPlayer
 * listener updates before refreshing the playing row so that the rebind starts or stops its
 * animation.
 */
package com.mediatek.mt6381eco.ui.friends.conversation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.db.entries.Profile
import com.mediatek.mt6381eco.emoji.EmojiUtil
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.UserModel
import com.mediatek.mt6381eco.ui.location.ShowLocationFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.DisplayUtil
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.string
import com.mediatek.mt6381eco.utils.MTimeUtils
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.audio.AudioPlayManager
import com.mediatek.mt6381eco.utils.audio.IAudioPlayListener

/**
 * conversation is only used to delete messages from the SDK store. The layout given to the base
 * class is the left text layout, which onCreateViewHolder also uses as its fallback.
 */
class ChatAdapter(private val chatClickListener: OnChatClickListener, var conversation: EMConversation?) :
        BaseRecyclerAdapter<EMMessage>(R.layout.adapter_chat_text_left) {
    /**
     * Holds the popup opened most recently; each long-click replaces it with a new one.
     */
    private var morePopWindow: ChatItemMorePopwindow? = null

    /**
     * The local user's profile, used only for the avatar of sent messages; while it is null the
     * default icon is shown.
     */
    var profile: Profile? = null
    /**
     * The chat partner: avatar of received messages, name in the recall notice and argument of
     * onUserClick, so it should be set before rows are bound.
     */
    private var targetUser: UserModel? = null
    var isFragmentShow = true

    fun setTargetUser(user: UserModel) {
        targetUser = user
    }

    /**
     * Maps each type from getItemViewType to its layout; any other value gets the left text
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutId = when (viewType) {
            TYPE_L_TEXT -> R.layout.adapter_chat_text_left
            TYPE_R_TEXT -> R.layout.adapter_chat_text_right
            TYPE_L_IMAGE -> R.layout.adapter_chat_image_left
            TYPE_R_IMAGE -> R.layout.adapter_chat_image_right
            TYPE_L_VIDEO -> R.layout.adapter_chat_video_left
            TYPE_R_VIDEO -> R.layout.adapter_chat_video_right
            TYPE_L_VOICE -> R.layout.adapter_chat_voice_left
            TYPE_R_VOICE -> R.layout.adapter_chat_voice_right
            TYPE_L_LOCATION -> R.layout.adapter_chat_location_left
            TYPE_R_LOCATION -> R.layout.adapter_chat_location_right
            TYPE_SYSTEM_MESSAGE -> R.layout.adapter_chat_system
            else -> R.layout.adapter_chat_text_left
        }

        return MyViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    /**
     * MAX_TYPE is 11, one more than the highest type constant (10); adding a type means raising
     * it.
     */
    override fun getViewTypeCount() = MAX_TYPE
    /**
     * This is the form that RecallMessageCallback inserts in place of a recalled message.
     */
    private fun isSystemMessage(messageBody: EMMessageBody) = messageBody is EMCustomMessageBody
            && messageBody.event() == "NOTIFICATION"

    /**
     * Binding depends on getItemViewType having picked a layout that holds the views looked up for
     * this body type.
     */
    override fun onBindViewHolder(holder: MyViewHolder, data: EMMessage, position: Int) {
        val messageBody = data.body
        //如果是recall消息
        if (isSystemMessage(messageBody)) {
            //TODO 需优化
            if ((messageBody as EMCustomMessageBody).params.containsKey("recall")) {
                // A recall value of "1" means the local user recalled the message; any other value
                // puts the partner's name in quotes before the other-party text, with empty quotes
                // if targetUser is unknown.
                holder.text(R.id.tv_notification, if (messageBody.getParams()["recall"].equals("1")) string(R.string.chat_recall_des_me)
                else "\"" + (targetUser?.showName ?: "") + "\"" + string(R.string.chat_recall_des_other))
            }
            // System rows stop here, so they get no time, avatar, read receipt or content binding.
            return
        }
        holder.text(R.id.tvTime, MTimeUtils.getChatTime(data.msgTime))
        if (isSend(data)) {
            holder.image(R.id.ivAvatar, profile?.headImg, R.drawable.default_user_icon)
            // A sent message shows as read once it is acked, or for voice once it is marked
            // listened.
            holder.text(R.id.tv_read_state, if (data.isAcked || data.isListened) R.string.have_read else R.string.unread)
        } else {
            //清空当前消息的未读数
            holder.image(R.id.ivAvatar, targetUser?.headImg, R.drawable.default_user_icon)
            // The listener gets targetUser as it stands at click time, which may be null.
            holder.findViewById(R.id.ivAvatar).setOnClickListener { chatClickListener.onUserClick(targetUser) }
            // Binding a received message that is not yet marked acked sends a read receipt to its
            // sender.
            if (!data.isAcked) {
                EMClient.getInstance().chatManager().ackMessageRead(data.from, data.msgId)
            }
        }
        when (messageBody) {
            is EMTextMessageBody -> {
                val tvContent = holder.findViewById(R.id.tvMsg)
                // The text goes through EmojiUtil rather than being set directly, so face codes in
                // the message are handled there.
                EmojiUtil.identifyFaceExpression(tvContent, messageBody.message)
                holder.findViewById(R.id.tvMsg).setOnLongClickListener {
                    // Popup type codes: text uses 0 when the message can still be recalled and 1
                    // otherwise; media rows below use 2 and 3 in the same way.
                    val type = if (!isCanRecall(data)) 1 else 0
                    onItemMoreClick(it.context, type, holder.findViewById(R.id.ivAvatar), it, data, messageBody.message)
                    true
                }
                val unread = data.isUnread
                val status = data.status()
                val message = messageBody.message
                val conversationId = data.conversationId()
                val direct = data.direct()
                val fromId = data.from
                val toId = data.to
                LogUtil.d("$position    ----$unread  " + "$status --- > $message  ---  $conversationId  ---  $direct ---  $fromId---  $toId")
            }
            is EMImageMessageBody -> {
                val ivPic = holder.findViewById(R.id.ivPic) as ImageView
                val imgParams = ivPic.layoutParams
                // The view is reset to a square of IMG_WIDTH on each bind, so a recycled view does
                // not keep the previous image's size; the Glide target resizes it once the bitmap
                // arrives.
                imgParams.height = IMG_WIDTH
                imgParams.width = IMG_WIDTH
                ivPic.layoutParams = imgParams

                // The side's bubble drawable serves as placeholder and error image.
                val defImg = if (getItemViewType(position) == TYPE_L_IMAGE) R.drawable.chat_text_left_bg else R.drawable.chat_text_right_bg

                // The remote URL wins over the local URI, and the click reports which one was used
                // through the isLocal flag.
                if (!TextUtils.isEmpty(messageBody.remoteUrl)) {
                    Glide.with(holder.itemView.context).asBitmap().apply(RequestOptions().placeholder(defImg).error(defImg))
                            .load(messageBody.remoteUrl).into(RemoteImageTarget(imgParams, ivPic))
                    ivPic.setOnClickListener { chatClickListener.onImageClick(false, messageBody.remoteUrl) }
                } else {
                    // With no remote URL and a null local URI, nothing is loaded and no click
                    // handler is set.
                    if (messageBody.localUri != null) {
                        Glide.with(holder.itemView.context).asBitmap().load(messageBody.localUri).into(LocalImageTarget(imgParams, ivPic))
                        ivPic.setOnClickListener { chatClickListener.onImageClick(true, messageBody.localUri.toString()) }
                    }
                }
                ivPic.setOnLongClickListener {
                    val type = if (isCanRecall(data)) 2 else 3
                    onItemMoreClick(it.context, type, holder.findViewById(R.id.ivAvatar), it, data, "")
                    true
                }
            }
            is EMVideoMessageBody -> {
                // The thumbnail prefers the local file and falls back to the remote thumbnail URL
                // when that is null or empty.
                var videoUrl = messageBody.localThumb
                if (videoUrl.isNullOrEmpty())
                    videoUrl = messageBody.thumbnailUrl
                println("78dpfffffffff=== ${messageBody.thumbnailWidth}  $${messageBody.thumbnailHeight}  $videoUrl")
                holder.image(R.id.ivPic, videoUrl,
                        if (getItemViewType(position) == TYPE_L_VIDEO) R.drawable.chat_video_left_bg else R.drawable.chat_video_right_bg)
                holder.findViewById(R.id.ivPic)?.setOnClickListener {
                    // Playback uses the remote URL when present, otherwise the local one.
                    val url = if (messageBody.remoteUrl.isNullOrEmpty()) messageBody.localUrl else messageBody.remoteUrl
                    chatClickListener.onVideoClick(url)
                }
                holder.findViewById(R.id.ivPic)?.setOnLongClickListener {
                    val type = if (isCanRecall(data)) 2 else 3
                    onItemMoreClick(it.context, type, holder.findViewById(R.id.ivAvatar), it, data, "")
                    true
                }
            }
            is EMVoiceMessageBody -> {
                val ivVoice = holder.findViewById(R.id.ivVoiceAnim) as ImageView
                val tvDuration = holder.findViewById(R.id.tvVoiceDuration) as TextView
                val llVoice = holder.findViewById(R.id.llVoice) as LinearLayout
                val voiceDrawable = ivVoice.drawable as AnimationDrawable
                val duration = messageBody.length
                // The bubble grows linearly with length: 50dp plus 70dp per 60 units, so a length
                // of 30 gives 50 + 35 = 85dp. There is no upper cap.
                val w = DisplayUtil.dp2px(50f) + DisplayUtil.dp2px(70 * (duration / 60f))
                llVoice.layoutParams.width = w
                llVoice.requestLayout()

                // This row is the message now playing (state 1). Its position is refreshed here so
                // the listener's later notifications reach the row the message sits in now.
                if (voicePlayerModel != null && voicePlayerModel!!.messageId == data.msgId && voicePlayerModel!!.state == 1) {
                    voicePlayerModel!!.position = position
                    if (!voiceDrawable.isRunning) {
                        voiceDrawable.start()
                    }
                    tvDuration.text =  duration.toString()+ "”"
                } else {
                    tvDuration.text = duration.toString()+ "”"
                    // Recycled views may hold a running animation, so every row that is not
                    // playing is stopped and reset to its first frame.
                    voiceDrawable.stop()
                    voiceDrawable.selectDrawable(0)
                }

                // Tapping the message that is playing stops it; tapping any other voice row starts
                // it, preferring the local file over the remote URL.
                llVoice.clickNoRepeat {
                    if (voicePlayerModel != null && voicePlayerModel!!.messageId == data.msgId && voicePlayerModel!!.state == 1) {
                        AudioPlayManager.getInstance().stopPlay()
                    } else {
                        val url = messageBody.localUrl ?: messageBody.remoteUrl
                        audioPlayer(it.context, data.msgId, duration, url, position)

                        // The first play of a received voice message marks it listened and read,
                        // stores that through updateMessage, hides the unread dot and sends a read
                        // receipt.
                        if (!isSend(data) && !data.isListened) {
                            data.isListened = true
                            data.isUnread = false
                            EMClient.getInstance().chatManager().updateMessage(data)
                            holder.gone(R.id.viewUnRead)
                            EMClient.getInstance().chatManager().ackMessageRead(data.from, data.msgId)
                        }
                    }
                }
                // The unread dot is only managed for received messages.
                if (!isSend(data)) {
                    holder.findViewById(R.id.viewUnRead).visibility = if (data.isListened) View.GONE else View.VISIBLE
                }
                llVoice.setOnLongClickListener {
                    val type = if (isCanRecall(data)) 2 else 3
                    onItemMoreClick(it.context, type, holder.findViewById(R.id.ivAvatar), it, data, "")
                    true
                }
            }
            is EMLocationMessageBody -> {
                // The map centre is written as longitude, then latitude.
                val center = "${(messageBody.longitude)},${(messageBody.latitude)}"
                // Image size is 80% of (screen width minus 135dp) by 80% of 100dp; on a 1080px
                // screen at density 3 that is (1080 - 405) * 0.8 = 540 by 300 * 0.8 = 240 pixels.
                val width = ((DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(135f)) * 0.8f).toInt()
                val height = (DisplayUtil.dp2px(100f) * 0.8f).toInt()
                // Static map image request at zoom 19 with the computed size and one marker at the
                // centre.
                val url = "https://restapi.amap.com/v3/staticmap" +
                        "?key=YOUR_AMAP_KEY" +
                        "&zoom=19" +
                        "&size=${width}*${height}" +
                        "&markers=-1,https://static.example/public/icon/position_icon.png,0:" + center
                val bg = if (getItemViewType(position) == TYPE_L_LOCATION) {
                    R.drawable.chat_text_left_bg
                } else {
                    R.drawable.chat_text_right_bg
                }
                holder.text(R.id.tv_location_name, messageBody.buildingName ?: "")
                holder.text(R.id.tv_location_desc, messageBody.address ?: "")
                holder.image(R.id.ivPic, url, bg)
                val view = holder.findViewById(R.id.cl_location)
                // Tapping opens ShowLocationFragment with the coordinates, building name and
                // address, with null texts passed as empty strings.
                view?.setOnClickListener {
                    RouterActivity.start(it.context, ShowLocationFragment::class.java,
                            messageBody.longitude, messageBody.latitude, messageBody.buildingName
                            ?: "", messageBody.address ?: "")
                }
                view?.setOnLongClickListener {
                    val type = if (isCanRecall(data)) 2 else 3
                    onItemMoreClick(it.context, type, holder.findViewById(R.id.ivAvatar), it, data, "")
                    true
                }
            }
        }
    }

    /**
     * Only sent messages with status SUCCESS qualify, and only within 3 * 60 * 1000 = 180000 ms of
     * msgTime. The check runs when the popup opens, not when the row is bound.
     */
    private fun isCanRecall(data: EMMessage) = isSend(data) && data.status() == EMMessage.Status.SUCCESS &&
            (System.currentTimeMillis() - data.msgTime) < 3 * 60 * 1000

    private fun isSend(m: EMMessage) = m.direct() == EMMessage.Direct.SEND

    /**
     * Tracks at most one playing voice message. It is shared by bind, which reads it, and the
     * audioPlayer listener, which writes it; state 1 means playing and 0 means stopped.
     */
    private var voicePlayerModel: VoicePlayerModel? = null

    /**
     * System messages are checked first, then the side is chosen from the direction. Bodies other
     * than image, video, voice and location, including custom bodies without the NOTIFICATION
     * event, get the text type.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position) as EMMessage
        val body = message.body
        if (isSystemMessage(body)) return TYPE_SYSTEM_MESSAGE
        val isSend = isSend(message)
        val imgType = if (isSend) TYPE_R_IMAGE else TYPE_L_IMAGE
        val videoType = if (isSend) TYPE_R_VIDEO else TYPE_L_VIDEO
        val voiceType = if (isSend) TYPE_R_VOICE else TYPE_L_VOICE
        val locType = if (isSend) TYPE_R_LOCATION else TYPE_L_LOCATION
        val txtType = if (isSend) TYPE_R_TEXT else TYPE_L_TEXT
        return when (body) {
            is EMImageMessageBody -> imgType
            is EMVideoMessageBody -> videoType
            is EMVoiceMessageBody -> voiceType
            is EMLocationMessageBody -> locType
            else -> txtType
        }
    }

    /**
     * Starts playback through the shared AudioPlayManager. Each callback refreshes the affected
     * row with payload 0, and if notifyItemChanged throws, the whole list is refreshed instead.
     */
    private fun audioPlayer(context: Context, messageId: String, duration: Int, url: String, position: Int) {
        AudioPlayManager.getInstance().startPlay(context, Uri.parse(url), object : IAudioPlayListener {
            override fun onStart(uri: Uri) {
                // A new model replaces any previous one, so only the latest started message counts
                // as playing.
                voicePlayerModel = VoicePlayerModel(messageId, duration, position)
                voicePlayerModel?.setData(1, 0)
                try {
                    notifyItemChanged(position, 0)
                } catch (e: Exception) {
                    notifyDataSetChanged()
                }
            }

            // A manual stop is handled like a normal completion.
            override fun onStop(uri: Uri) {
                onComplete(uri)
            }

            override fun onComplete(uri: Uri) {
                if (voicePlayerModel == null) return
                // The model is kept with state 0 so its position is still known for the refresh,
                // and bind then stops the animation.
                voicePlayerModel?.state = 0
                try {
                    notifyItemChanged(voicePlayerModel!!.position, 0)
                } catch (e: Exception) {
                    notifyDataSetChanged()
                }
            }

            override fun onPlayTimeChanged(time: Int) {
                if (voicePlayerModel == null) return
                // Reported time is capped at the length: a time of 12 for a length of 10 stores
                // 10.
                if (time > duration) {
                    voicePlayerModel?.setData(1, duration)
                } else {
                    voicePlayerModel?.setData(1, time)
                }
                try {
                    notifyItemChanged(voicePlayerModel!!.position, 0)
                } catch (e: Exception) {
                    notifyDataSetChanged()
                }
            }

        })
    }

    /**
     * Puts the text on the clipboard as a plain-text clip with an empty label; if the clipboard
     * service is null, nothing happens.
     */
    fun copyText(text: String) {
        val cm = MApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val mClipData = ClipData.newPlainText("", text)
        cm?.primaryClip = mClipData
    }

    /**
     * anchor is the row's avatar and itemView is the long-pressed content view; isSend decides
     * which variant of the popup is built.
     */
    private fun onItemMoreClick(context: Context, type: Int, anchor: View, itemView: View, message: EMMessage, text: String) {
        morePopWindow = ChatItemMorePopwindow(context, type, isSend(message), object : OnChatItemMoreClickListener {
            override fun onCopyClick() {
                copyText(text)
                ToastUtils.show(string(R.string.has_copy))
            }

            override fun onDeleteClick() {
                // The message is removed from the SDK conversation first. If it is no longer in
                // data, only the stored copy goes away.
                conversation?.removeMessage(message.msgId)
                try {
                    val i = data.indexOf(message)
                    if (i >= 0) {
                        data.removeAt(i)
                        notifyItemRemoved(i)
                        // Rows after the removed one are rebound because click handlers captured
                        // their old positions; removing index 2 of 5 rebinds indices 2 and 3.
                        notifyItemRangeChanged(i, data.size - i)
                    }
                } catch (e: Exception) {

                }
            }

            override fun onRecallClick() {
                val emClient = EMClient.getInstance().chatManager()
                // The result arrives asynchronously in RecallMessageCallback, which swaps the row
                // for a recall notice.
                emClient.asyncRecallMessage(message, RecallMessageCallback(message, this@ChatAdapter, itemView))
            }
        })
        morePopWindow?.showAsDropDown(anchor, itemView)
    }

    companion object {
        private const val TYPE_L_TEXT = 0
        private const val TYPE_R_TEXT = 1
        private const val TYPE_L_IMAGE = 2
        private const val TYPE_R_IMAGE = 3
        private const val TYPE_L_VIDEO = 4
        private const val TYPE_R_VIDEO = 5
        private const val TYPE_L_VOICE = 6
        private const val TYPE_R_VOICE = 7
        private const val TYPE_L_LOCATION = 8
        private const val TYPE_R_LOCATION = 9
        private const val TYPE_SYSTEM_MESSAGE = 10
        private const val MAX_TYPE = 11

        /**
         * Width in pixels of 130dp. It is the initial square size of image rows and the maximum
         * width used by both image targets.
         */
        @JvmField
        internal val IMG_WIDTH = DisplayUtil.dp2px(130f)
    }

    /**
     * Implemented by the host screen: isLocal tells whether url is a local URI string or a remote
     * URL.
     */
    interface OnChatClickListener {
        fun onImageClick(isLocal: Boolean, url: String)
        fun onVideoClick(url: String)
        fun onUserClick(user: UserModel?)
    }
}
