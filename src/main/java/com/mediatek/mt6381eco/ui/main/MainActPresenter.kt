/*
 * Presenter for the main activity. At construction it hands the injected API service, database and
 * auth helper to shared static helpers, then logs in to IM and records the user id in UserCache.
 * destroy() clears its disposables.
 */
package com.mediatek.mt6381eco.ui.main

import android.util.Log
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.db.AppDatabase
import com.mediatek.mt6381eco.im.IMHelper
import com.mediatek.mt6381eco.im.IMUserHelper
import com.mediatek.mt6381eco.network.ApiService
import com.mediatek.mt6381eco.network.OAuthHelper
import com.mediatek.mt6381eco.utils.UserCache
import com.mediatek.mt6381eco.utils.upload.UploadFileHelper
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MainActPresenter @Inject constructor(
    val mView: MainActContract.View,
    val mApiService: ApiService,
    val appDatabase: AppDatabase,
    val authHelper: OAuthHelper,
) : MainActContract.Presenter {

    private val mDisposables = CompositeDisposable()

    /**
     * Empty until the profile lookup in init succeeds; it stays empty when there is no stored
     * profile.
     */
    private var myUserId = ""

    init {
        IMUserHelper.bind(mApiService)
        MyHelper.appDatabase = appDatabase
        MyHelper.authHelper = authHelper
        UploadFileHelper.bind(mApiService)
        // A failure in login or the profile lookup is logged, leaving myUserId empty and
        // UserCache not set.
        try {
            IMHelper.login(authHelper.getEasemobModel(), appDatabase.profileDao().findProfile())
            // The profile is read again after login; a null profile stores empty strings for both
            // the user id and the profile id.
            val profile = appDatabase.profileDao().findProfile()
            myUserId = profile?.userId ?: ""
            UserCache.setUserId(myUserId, profile?.profileId ?: "")
        }catch (e:Exception){
            Log.e("MainActPresenter", "IM login or profile lookup failed", e)
        }

    }


    override fun destroy() {
        mDisposables.clear()
    }

    fun searchUser(value: String, page: Int) {

    }


}
