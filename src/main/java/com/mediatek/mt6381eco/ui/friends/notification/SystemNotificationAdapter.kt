/*
 * Binds one UserInviteModel per row, choosing status text and buttons from result and isSender.
 * Delete, accept and reject clicks are handed to the listener, which SystemNotificationActivity
 * implements. Each bind starts by hiding both buttons and greying and disabling the reject view.
 * Only a received invitation that is still unhandled ends up with active buttons.
 */
package com.mediatek.mt6381eco.ui.friends.notification

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.model.UserInviteModel
import com.mediatek.mt6381eco.utils.MTimeUtils

class SystemNotificationAdapter(var listener: OnSystemNotificationListener) :
    BaseRecyclerAdapter<UserInviteModel>(R.layout.adapter_system_notification) {


    /**
     * result 1 and 2 show a read-only status in tvReject; every other value is treated as
     * unhandled.
     */
    override fun onBindViewHolder(holder: MyViewHolder, model: UserInviteModel, position: Int) {
        (holder.findViewById(R.id.tvDelete) as TextView).setOnClickListener {
            // position is captured at bind time and comes back to the activity in onDeleteSuccess.
            listener.onDeleteClick(model,position)
        }
        holder.text(R.id.tvTime, MTimeUtils.getChatTime(model.createTime))
        holder.image(R.id.ivAvatar, model.headImg, R.drawable.default_user_icon)
        holder.text(R.id.tvUserName, model.name)
        val tvAccept = holder.findViewById(R.id.tvAccept) as TextView
        val tvReject = holder.findViewById(R.id.tvReject) as TextView
        // Recycled views keep the visibility, enabled state and colour of the row bound before, so
        // defaults are restored before the when picks a state.
        tvAccept.visibility = View.GONE
        tvReject.visibility = View.GONE
        tvReject.isEnabled = false
        tvReject.setTextColor(Color.parseColor("#979797"))
        when (model.result) {
            //接受或通过
            1 -> {
                // Sender rows always use i_send_friend_request as detail text; receiver rows use
                // send_add_your_friend_request.
                if (model.isSender) {
                    tvReject.visibility = View.VISIBLE
                    tvReject.setTextColor(Color.parseColor("#2D93AC"))
                    tvReject.setText(R.string.bg_received)
                    holder.text(R.id.tvDetail, R.string.i_send_friend_request)
                } else {
                    tvReject.visibility = View.VISIBLE
                    tvReject.setText(R.string.accepted)
                    holder.text(R.id.tvDetail, R.string.send_add_your_friend_request)
                }
            }

            //已拒绝
            2 -> {
                if (model.isSender) {
                    tvReject.visibility = View.VISIBLE
                    tvReject.setTextColor(Color.parseColor("#FF3B30"))
                    tvReject.setText(R.string.be_rejected_i)
                    holder.text(R.id.tvDetail, R.string.i_send_friend_request)
                } else {
                    tvReject.visibility = View.VISIBLE
                    tvReject.setText(R.string.rejected)
                    holder.text(R.id.tvDetail, R.string.send_add_your_friend_request)
                }
            }

            //未处理
            else -> {
                // Reached for any result other than 1 or 2, such as 0 or an unexpected code.
                if (model.isSender) {
                    tvReject.visibility = View.VISIBLE
                    tvReject.setText(R.string.wait_handler)
                    holder.text(R.id.tvDetail, R.string.i_send_friend_request)
                } else {
                    // The only branch that shows tvAccept and enables tvReject. A sender's pending
                    // invite just shows a waiting label in the disabled tvReject.
                    tvAccept.visibility = View.VISIBLE
                    // Click listeners are attached only here. In other states tvAccept is hidden
                    // and tvReject is disabled, so listeners left over from a recycled row are not
                    // reachable.
                    tvAccept.setOnClickListener { listener.onAcceptClick(model) }
                    tvReject.visibility = View.VISIBLE
                    tvReject.isEnabled = true
                    tvReject.setText(R.string.reject)
                    tvReject.setOnClickListener { listener.onRejectClick(model) }
                    holder.text(R.id.tvDetail, R.string.send_add_your_friend_request)
                }
            }
        }
    }

    /**
     * Delete carries the row position; accept and reject only carry the model, which the activity
     * later finds again by logId.
     */
    interface OnSystemNotificationListener {
        fun onAcceptClick(model: UserInviteModel)
        fun onRejectClick(model: UserInviteModel)
        fun onDeleteClick(model: UserInviteModel, position: Int)
    }

}
