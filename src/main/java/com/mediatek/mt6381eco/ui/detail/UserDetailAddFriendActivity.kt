/*
 * Shows the profile of a user passed in the "user" Serializable intent extra, with avatar, name
 * and account, and sends a friend request for that user when the add button is tapped.
 * initEventAndData fills userModel, which addFriends later reads, so the request is only built
 * after that setup has run. The request goes out through IMUserHelper's apiService, and its
 * outcome is reported with a toast.
 */
package com.mediatek.mt6381eco.ui.detail

import android.os.Bundle

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseActivity
import com.mediatek.mt6381eco.databinding.ActivityUserDetailAddFriendBinding
import com.mediatek.mt6381eco.im.IMUserHelper
import com.mediatek.mt6381eco.model.UserModel
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.viewmodel.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class UserDetailAddFriendActivity : MBaseActivity<ActivityUserDetailAddFriendBinding, BaseViewModel>() {

    private var userModel: UserModel? = null
    override fun initEventAndData(savedInstanceState: Bundle?) {
        // If the extra is missing, the screen closes at once and nothing else is bound.
        userModel = intent.getSerializableExtra("user") as UserModel?
        if (userModel == null) {
            finish()
            return
        }
        // Glide shows default_user_icon whenever the avatar URL fails to load.
        Glide.with(this)
            .load(userModel?.headImg)
            .apply(RequestOptions().error(R.drawable.default_user_icon))
            .into(viewBinding!!.ivAvatar)
        viewBinding!!.tvUserName.text = userModel?.name ?: ""
        viewBinding!!.tvAccount.text = userModel?.account ?: ""
    }

    override fun onViewClick() {
        viewBinding!!.btnAddFriend.setOnClickListener {
            addFriends()
        }
    }

    private fun addFriends() {
        val map: MutableMap<String, Any> = HashMap()
        // The friend request carries the user's id, an empty remark and message, and permission
        // for the friend to view this user's data.
        map["userId"] = userModel?.userId ?: ""
        map["remark"] = ""
        map["msg"] = ""
        map["isAllowViewMyData"] = true
        val apiService = IMUserHelper.apiService
        // If apiService is null, the safe calls skip the request without any feedback. The request
        // runs on the io scheduler, and its callbacks run on the main thread so the toasts can be
        // shown.
        apiService?.addFriend(map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<Any?>>() {
                // The failed Resource goes to ToastUtils, which shows it to the user.
                override fun onFail(resource: Resource<*>) {
                    ToastUtils.show(resource)
                }

                override fun onSuccess(result: ResponseModel<Any?>) {
                    ToastUtils.show(R.string.send_success)
                }
            })
    }


}
