/*
 * refresh stores the conversations sorted. getItemCount and getItemViewType add the header rows in
 * front of them. onBindViewHolder sends each position to the friends row, the invite row, or a
 * conversation row at index position minus headCount. A conversation row first shows its id and a
 * default avatar, then asks IMUserHelper for the user. The answer replaces the name, avatar and
 * preview only if the holder's tag still holds that conversation id. Unread badges cap at "99+".
 */
package com.mediatek.mt6381eco.ui.friends.conversation

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.emoji.EmojiUtil
import com.mediatek.mt6381eco.im.IMUserHelper
import com.mediatek.mt6381eco.model.UserInviteCountModel
import com.mediatek.mt6381eco.model.UserModel
import com.mediatek.mt6381eco.utils.MTimeUtils
import com.mediatek.mt6381eco.utils.string

/**
 * Conversations, newest first, under up to two header rows: "friend list" (setHasAddFriendsList)
 * and the latest friend request (setUserInviteCountModel). Positions handed to the listener and to
 * getItem are indexes in data; the adapter position of data[i] is headCount + i.
 */
class ConversationListAdapter : BaseRecyclerAdapter<EMConversation>(R.layout.adapter_conversation_list) {

    private var hasAddFriendsList = false
    private var inviteCountModel: UserInviteCountModel? = null
    private var listener: OnConversationListClickListener? = null

    /**
     * The header count runs from 0 to 2. The friends row is always first when present, and the
     * invite row follows it.
     */
    override fun getHeadCount() = (if (hasAddFriendsList) 1 else 0) + (if (inviteCountModel != null) 1 else 0)

    fun setHasAddFriendsList(hasAddFriendsList: Boolean) {
        this.hasAddFriendsList = hasAddFriendsList
        notifyDataSetChanged()
    }

    fun setConversationListClickListener(listener: OnConversationListClickListener) {
        this.listener = listener
    }

    /** A summary without any invite (no name) shows no row. */
    fun setUserInviteCountModel(model: UserInviteCountModel?) {
        // A null model, or one with an empty name, leaves inviteCountModel null, which removes the
        // invite row.
        inviteCountModel = model?.takeIf { it.name.isNotEmpty() }
        notifyDataSetChanged()
    }

    fun clearFriendInviteCount() {
        // The invite row stays but its badge hides, since showCount hides counts of 0.
        inviteCountModel?.count = 0
        notifyDataSetChanged()
    }

    /** Keeps the conversations ordered by their last message, newest first. */
    override fun refresh(list: List<EMConversation>?) {
        // A conversation without a last message sorts as time 0, so it lands at the end.
        super.refresh(list?.sortedByDescending { it.lastMessage?.msgTime ?: 0L })
    }

    /**
     * This is the header rows plus the base adapter's count.
     */
    override fun getItemCount() = headCount + count

    /**
     * With both headers, position 0 is friends, 1 is the invite and 2 is data[0]. With only the
     * invite, position 0 is the invite, because hasAddFriendsList is false and 0 < headCount.
     */
    override fun getItemViewType(position: Int): Int = when {
        hasAddFriendsList && position == 0 -> TYPE_FRIENDS
        position < headCount -> TYPE_INVITE
        else -> TYPE_CONVERSATION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The invite row and conversation rows share one layout, so they can share holders.
        val layoutId = if (viewType == TYPE_FRIENDS) R.layout.adapter_conversation_friends else R.layout.adapter_conversation_list
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setPosition(position)
        when (getItemViewType(position)) {
            TYPE_FRIENDS -> {
                holder.text(R.id.tvFriend, R.string.friend_list)
                holder.itemView.setOnClickListener { listener?.onFriendListClick() }
            }
            // The !! holds: TYPE_INVITE is only returned below headCount when the position is not
            // the friends row, which can only happen when inviteCountModel is set.
            TYPE_INVITE -> bindInvite(holder, inviteCountModel!!, position)
            else -> onBindViewHolder(holder, data[position - headCount], position - headCount)
        }
    }

    /**
     * Here position is the index in data, and that index is what the click listeners report.
     */
    override fun onBindViewHolder(holder: MyViewHolder, model: EMConversation, position: Int) {
        val conversationId = model.conversationId()
        val last = model.lastMessage
        // The tag records which conversation this holder shows now, for the check in the user
        // callback below.
        holder.itemView.tag = conversationId
        holder.text(R.id.tvUserName, conversationId)
        holder.image(R.id.ivAvatar, R.drawable.default_user_icon)
        // The first preview has no peer name yet, so a peer's recall shows empty quotes until the
        // user lookup answers.
        setText(holder, R.id.tvContent, if (last == null) "" else preview(holder, last, ""))
        holder.text(R.id.tvTime, if (last == null) "" else MTimeUtils.getChatTime(last.msgTime))
        showCount(holder, model.unreadMsgCount)
        holder.findViewById(R.id.clItem).setOnClickListener { listener?.onItemClick(position) }
        holder.findViewById(R.id.tvDelete).setOnClickListener {
            listener?.onDeleteConversation(true, position, model)
        }
        IMUserHelper.getUser(conversationId, callback = object : IMUserHelper.OnIMUserInfoCallback {
            override fun onUserCallbackSuccess(userInfo: UserModel?) {
                // The holder may show another conversation by the time a network answer comes.
                if (userInfo != null && holder.itemView.tag == conversationId) {
                    holder.text(R.id.tvUserName, userInfo.showName)
                    holder.image(R.id.ivAvatar, userInfo.headImg, R.drawable.default_user_icon)
                    if (last != null) {
                        setText(holder, R.id.tvContent, preview(holder, last, userInfo.showName))
                    }
                }
            }
        })
    }

    private fun bindInvite(holder: MyViewHolder, model: UserInviteCountModel, position: Int) {
        // Clearing the tag makes any user lookup still pending for a conversation once bound here
        // skip this invite row.
        holder.itemView.tag = null
        holder.text(R.id.tvUserName, R.string.system_notification)
        holder.image(R.id.ivAvatar, model.headImg, R.drawable.default_user_icon)
        val format = when {
            !model.isSender -> R.string.send_add_your_friend_request_format
            model.result == 1 -> R.string.agree_your_friend_request_format
            model.result == 2 -> R.string.rejected_your_friend_request_format
            else -> R.string.i_send_friend_request_format
        }
        setText(holder, R.id.tvContent, holder.itemView.context.getString(format, model.name))
        // An empty createTime shows no time instead of being parsed.
        holder.text(R.id.tvTime, if (model.createTime.isEmpty()) "" else MTimeUtils.getChatTime(model.createTime))
        showCount(holder, model.count)
        holder.findViewById(R.id.clItem).setOnClickListener { listener?.onNotificationClick() }
        holder.findViewById(R.id.tvDelete).setOnClickListener {
            // For the invite row the listener gets false, the adapter position and no
            // conversation.
            listener?.onDeleteConversation(false, position, null)
        }
    }

    /** The last message's line, as the notification shows it. */
    private fun preview(holder: MyViewHolder, message: EMMessage, peerName: String): CharSequence =
        when (val body = message.body) {
            is EMTextMessageBody -> EmojiUtil.parseEmoji(holder.itemView.context, SpannableString(body.message))
            is EMImageMessageBody -> string(R.string.msg_image)
            is EMVideoMessageBody -> string(R.string.msg_video)
            is EMVoiceMessageBody -> string(R.string.msg_voice)
            is EMLocationMessageBody -> string(R.string.msg_location)
            is EMCustomMessageBody -> when {
                // A recall parameter of "1" shows the own-recall text. Any other recall value
                // shows the peer's name in quotes before the other-recall text.
                body.params?.get("recall") == "1" -> string(R.string.chat_recall_des_me)
                body.params?.containsKey("recall") == true -> "\"$peerName\"" + string(R.string.chat_recall_des_other)
                else -> ""
            }
            else -> ""
        }

    /**
     * A view that is not a TextView is silently left alone.
     */
    private fun setText(holder: MyViewHolder, id: Int, text: CharSequence) {
        (holder.findViewById(id) as? TextView)?.text = text
    }

    /**
     * A count of 0 or less hides the badge. A count over 99 shows "99+", e.g. 150 shows "99+".
     */
    private fun showCount(holder: MyViewHolder, count: Int) {
        val view = holder.findViewById(R.id.tvUnreadCount)
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        holder.text(R.id.tvUnreadCount, if (count > 99) "99+" else count.toString())
    }

    /**
     * onItemClick and conversation deletes get the index in data. onDeleteConversation for the
     * invite row gets its adapter position instead.
     */
    interface OnConversationListClickListener {
        fun onItemClick(pos: Int)
        fun onDeleteConversation(isConversation: Boolean, pos: Int, item: EMConversation?)
        fun onFriendListClick()
        fun onNotificationClick()
    }

    /**
     * These are the values getItemViewType returns. Only TYPE_FRIENDS picks a different layout.
     */
    companion object {
        private const val TYPE_CONVERSATION = 0
        private const val TYPE_FRIENDS = 1
        private const val TYPE_INVITE = 2
    }
}
