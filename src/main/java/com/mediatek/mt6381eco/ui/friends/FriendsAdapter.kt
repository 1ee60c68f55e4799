/*
 * Binds each UserModel to a row with its display name and avatar, falling back to a default icon.
 * Taps on the user icon, the whole row and the delete view go to the listener given at
 * construction.
 */
package com.mediatek.mt6381eco.ui.friends

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.model.UserModel

class FriendsAdapter(var listener: OnFriendsUserListener) : BaseRecyclerAdapter<UserModel>(R.layout.adapter_friends) {

    override fun onBindViewHolder(holder: MyViewHolder, model: UserModel, position: Int) {

        holder.text(R.id.tvUserName, model.showName)

        holder.image(R.id.ivAvatar, model.headImg, R.drawable.default_user_icon)

        // Each bind replaces the click listeners, so the lambdas always capture the model now
        // shown in this holder.
        holder.findViewById(R.id.ivUser).setOnClickListener {

            listener.onUserClick(model)

        }

        holder.findViewById(R.id.clParent).setOnClickListener {

            listener.onItemClick(model)

        }

        holder.findViewById(R.id.tvDelete).setOnClickListener {

            listener.onItemDelete(model)

        }

    }

    interface OnFriendsUserListener {

        fun onUserClick(userModel: UserModel)

        fun onItemClick(userModel: UserModel)

        fun onItemDelete(userModel: UserModel)

    }

}
