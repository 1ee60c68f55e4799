/*
 * Looks up chat user profiles by IM username through three tiers: an in-memory map, the local
 * database via IMUserDBHelper, and the server API set by bind. getUser walks the tiers in that
 * order and stops at the first hit unless a refresh is requested. A network result is written back
 * to both the map and the database. bind must run before any network lookup, because a null
 * apiService makes requestUserInfo return without calling back.
 */
package com.mediatek.mt6381eco.im

import android.text.TextUtils
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.im.bean.IMUserInfo
import com.mediatek.mt6381eco.im.db.IMUserDBHelper
import com.mediatek.mt6381eco.model.UserModel
import com.mediatek.mt6381eco.network.ApiService
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 用户信息Helper，当获取到本地用户信息时不会进行网络请求
 */
object IMUserHelper {

    private var isRequest = false

    /**
     * Filled only by network results and by updateUserModel for keys already present; database
     * hits are not copied into it.
     */
    @Volatile
    private var userMap = mutableMapOf<String, UserModel>()

    @JvmStatic
    var apiService: ApiService? = null

    /**
     * 绑定ApiService，会记录到MyHelper和IMUserHelper
     */
    @JvmStatic
    fun bind(service: ApiService?) {
        apiService = service
        MyHelper.apiService = service
    }

    /**
     * 手动更新用户数据
     */
    @JvmStatic
    fun updateUserModel(userModel: UserModel) {
        try {
            // Only an entry already cached is replaced, so an update never adds a user to the map;
            // the database write below happens in every case.
            if (userMap.containsKey(userModel.imUsername)) {
                userMap[userModel.imUsername] = userModel
            }
            IMUserDBHelper.add(covertIMUserModel(userModel))
        } catch (e: Exception) {
        }
    }

    /**
     * 优先从缓存中获取，缓存中没有再从数据库退而获取
     * @param username
     * @param callback
     */
    fun getUser(
        username: String,
        isRefresh: Boolean = false,
        callback: OnIMUserInfoCallback
    ) {

        try {
            val cacheUserModel = if (userMap.containsKey(username)) {
                userMap[username]
            } else {
                null
            }
            // With isRefresh true a hit still calls back but the search goes on, so one call can
            // report the cached user, then the database user, then the server user: up to three
            // callbacks.
            if (!isNeedNext(cacheUserModel, isRefresh, callback)) {
                return
            }
            val dbUserModel = convertUserModel(IMUserDBHelper.getUserInfo(username))
            if (!isNeedNext(dbUserModel, isRefresh, callback)) {
                return
            }
            requestUserInfo(username, callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestUserInfo(username: String, callback: OnIMUserInfoCallback) {
        requestUserInfo(apiService, username, callback)
    }

    @JvmStatic
    fun requestUserInfo(
        service: ApiService?,
        username: String,
        callback: OnIMUserInfoCallback
    ) {
        // With no service there is no request and no callback of either kind.
        val api = service ?: return
        if (isRequest) {
            return
        }
        api.getUserInfoByImUsername(username)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseModel<UserModel>>() {
                override fun onSuccess(result: ResponseModel<UserModel>) {
                    val userInfo = result.data!!
                    val imUserInfo = covertIMUserModel(userInfo)
                    // The map is updated before the callback and the database after it, so a
                    // callback that calls getUser again finds the user in the cache.
                    userMap[username] = userInfo
                    callback.onUserCallbackSuccess(userInfo)
                    IMUserDBHelper.add(imUserInfo)
                }

                override fun onFail(resource: Resource<*>?) {
                    callback.onUserCallbackFailed(resource)
                }
            })
    }

    /**
     * @param userInfo
     * @return false 为不需要继续获取
     */
    private fun isNeedNext(
        userInfo: UserModel?,
        isRefresh: Boolean = false,
        callback: OnIMUserInfoCallback
    ): Boolean {
        // A record with an empty imUsername counts as a miss: it never reaches the callback and
        // the next tier is tried.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.imUsername)) {
            callback.onUserCallbackSuccess(userInfo)
            if (!isRefresh) {
                return false
            }
        }
        return true
    }

    /**
     * Null in gives null out, which isNeedNext treats as a miss.
     */
    private fun convertUserModel(user: IMUserInfo?): UserModel? {
        user ?: return null
        val userModel = UserModel()
        userModel.imUsername = user.imUsername
        userModel.name = user.name
        userModel.headImg = user.headImg
        userModel.userId = user.userId
        userModel.remark = user.remark
        userModel.isFriend = user.isFriend
        userModel.isAllowViewMyData = user.isAllowViewMyData
        userModel.hasPermissionLookData = user.hasPermissionLookData
        return userModel
    }

    private fun covertIMUserModel(userInfo: UserModel): IMUserInfo {
        var imUserInfo = IMUserInfo()
        imUserInfo.imUsername = userInfo.imUsername
        imUserInfo.name = userInfo.name
        imUserInfo.headImg = userInfo.headImg
        imUserInfo.userId = userInfo.userId

        imUserInfo.remark = userInfo.remark
        imUserInfo.isFriend = userInfo.isFriend
        imUserInfo.isAllowViewMyData = userInfo.isAllowViewMyData
        imUserInfo.hasPermissionLookData = userInfo.hasPermissionLookData
        return imUserInfo
    }

    interface OnIMUserInfoCallback {

        fun onUserCallbackSuccess(userInfo: UserModel?)

        /**
         * Has an empty default body, so callers that only need success, like IMNotificationHelper,
         * override only onUserCallbackSuccess.
         */
        fun onUserCallbackFailed(resource: Resource<*>?) {
        }
    }

}
