/*
 * Shows found users as rows with name, account and avatar, plus a button whose label and click
 * depend on relationStatus. Status 1 shows "requested" with no action. Status 2 hides the button
 * and makes the row open the user's details. Any other value offers "add friend". Clicks go out
 * through OnAddFriendsListener to the owning screen.
 */
package com.mediatek.mt6381eco.ui.friends.add

import android.text.TextUtils
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.model.UserModel

class AddFriendsAdapter(var listener: OnAddFriendsListener) :
    BaseRecyclerAdapter<UserModel>(R.layout.adapter_add_friends) {

    /**
     * Stored once: setMyUserId writes only while this is still empty, so later calls with other
     * ids are ignored.
     */
    private var myUserId = ""

    fun setMyUserId(userId: String) {
        if (TextUtils.isEmpty(myUserId)) {
            myUserId = userId
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, model: UserModel, position: Int) {
        holder.run {
            text(R.id.tvUserName, model.showName)
            text(R.id.tvAccount, model.account)
            image(
                R.id.ivAvatar,
                model.headImg,
                R.drawable.default_user_icon
            )
            // Rows are recycled, so both listeners are reset to no-ops first. Otherwise a row
            // reused for status 1 would still fire an earlier user's add or detail action.
            holder.findViewById(R.id.tvAdd).setOnClickListener { }
            holder.findViewById(R.id.clParent).setOnClickListener { }
            when (model.relationStatus) {
                1 -> {
                    visible(R.id.tvAdd)
                    text(R.id.tvAdd, R.string.requested)
                    textColorId(R.id.tvAdd, R.color.c_2D93AC)
                }
                2 -> {
                    gone(R.id.tvAdd)
                    holder.findViewById(R.id.clParent).setOnClickListener {
                        listener.onUserClick(model)
                    }
                }
                else -> {
                    visible(R.id.tvAdd)
                    text(R.id.tvAdd, R.string.add_friend)
                    textColorId(R.id.tvAdd, R.color.colorPrimary)
                    holder.findViewById(R.id.tvAdd).setOnClickListener {
                        listener.onAddUserClick(model)
                    }
                }
            }
        }
    }

    interface OnAddFriendsListener {
        fun onAddUserClick(user: UserModel)
        fun onUserClick(user: UserModel)
    }

}
