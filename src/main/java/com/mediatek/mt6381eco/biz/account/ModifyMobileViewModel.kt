/*
 * Handles changing the account's mobile number through two server calls: one asks the server to
 * send a verification code to a number, the other submits the number together with a code. Both
 * build a map of form fields, receive the response on the Android main thread, and report back
 * through the callbacks they are given. A successful change also updates the locally stored
 * profile and posts a ModifyMobileSuccessEvent, so other parts of the app can learn the new
 * number.
 */
package com.mediatek.mt6381eco.biz.account

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.model.event.ModifyMobileSuccessEvent
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.viewmodel.Resource
import com.mediatek.mt6381eco.weidget.ProgressDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus

class ModifyMobileViewModel : BaseViewModel() {

    fun sendCode(
        countryCode: String,
        phone: String,
        callback: () -> Unit,
        callbackFailed: () -> Unit
    ) {
        // While apiService is null, the safe calls turn this whole chain into a no-op, so neither
        // callback ever runs.
        MyHelper.apiService?.sendBindMobileCode(
            hashMapOf(
                "countryCode" to countryCode,
                "mobile" to phone
            )
        )?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<Any>>() {
                override fun onSuccess(result: ResponseModel<Any>) {
                    // Only server code 200 counts as success. Any other code shows the server's
                    // message and takes the failure path.
                    if (result.code == 200) {
                        ToastUtils.show(R.string.send_success)
                        callback()
                    } else {
                        ToastUtils.show(result.message)
                        callbackFailed()
                    }
                }

                // A transport or observer failure also runs callbackFailed, here before the toast
                // rather than after it.
                override fun onFail(resource: Resource<*>) {
                    callbackFailed()
                    ToastUtils.show(resource)
                }
            })
    }

    fun modifyMobile(
        countryCode: String,
        phone: String,
        code: String,
        callback: () -> Unit
    ) {
        MyHelper.apiService?.bindPhone(
            hashMapOf(
                "countryCode" to countryCode,
                "mobile" to phone,
                "code" to code
            )
        )?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<Any>>() {
                override fun onSuccess(result: ResponseModel<Any>) {
                    // The shared progress dialog is dismissed first on every outcome, including a
                    // rejected request and a failure.
                    ProgressDialog.getInstance().dismiss()
                    if (result.code == 200) {
                        // The stored profile gets the new number and is re-inserted. If there is
                        // no database or no profile, this step is skipped and only the event and
                        // callback follow.
                        val dao = MyHelper.appDatabase?.profileDao()
                        val profile = dao?.findProfile()
                        profile?.let {
                            profile.countryCode = countryCode
                            profile.mobile = phone
                            dao?.insertProfile(profile)
                        }
                        EventBus.getDefault().post(ModifyMobileSuccessEvent(countryCode, phone))
                        ToastUtils.show(R.string.modify_mobile_success)
                        callback()
                    } else {
                        ToastUtils.show(result.message)
                    }
                }

                override fun onFail(resource: Resource<*>) {
                    ProgressDialog.getInstance().dismiss()
                    ToastUtils.show(resource)
                }
            })
    }
}
