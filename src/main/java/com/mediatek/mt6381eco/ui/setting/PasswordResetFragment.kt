/*
 * Checks the current, new and repeated password fields, then sends them to the reset endpoint and
 * handles the reply on the main thread. A 200 reply stores any returned auth data, caches the new
 * password and returns to MainActivity. Any other reply, or a failure, shows a toast.
 * RestPasswordSuccess events from EventBus can also store auth data and return to MainActivity.
 * The two forgot-password links open ForgotPasswordFragment inside ContainerActivity.
 */
package com.mediatek.mt6381eco.ui.setting

import com.mediatek.mt6381eco.AppManager
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.biz.account.password.ForgotPasswordFragment
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentResetPasswordNewBinding
import com.mediatek.mt6381eco.model.event.RestPasswordSuccess
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.AuthResponse
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.ui.ContainerActivity
import com.mediatek.mt6381eco.ui.main.MainActivity
import com.mediatek.mt6381eco.utils.MatchUtil
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.UserCache
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.viewmodel.Resource
import com.mediatek.mt6381eco.weidget.ProgressDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reset password screen.
 */
class PasswordResetFragment :
    MBaseFragment<FragmentResetPasswordNewBinding, BaseViewModel>() {
    override fun initView() {
        super.initView()
        viewBinding.tvCommit.clickNoRepeat {
            resetPwd()
        }
        // The email link passes the extra "type" = 1, while the phone link below passes no extra,
        // so ForgotPasswordFragment gets its default for that case.
        viewBinding.tvForgotPasswordEmail.clickNoRepeat {
            val intent = ContainerActivity.makeIntent(activity, ForgotPasswordFragment::class.java)
            intent.putExtra("type",1)
            startActivity(intent)
        }
        viewBinding.tvForgotPasswordPhone.clickNoRepeat {
            startActivity(ContainerActivity.makeIntent(activity, ForgotPasswordFragment::class.java))
        }
    }

    /**
     * The checks run in order, and the first failure shows a toast and returns, so one tap shows
     * at most one message. The fields are trimmed first, so a field holding only spaces counts as
     * empty.
     */
    private fun resetPwd(){
         viewBinding.etPwd.text!!.trim().let {
             if (it.isEmpty()){
                 ToastUtils.show(R.string.enter_current_pd)
                 return
             }
         }
         viewBinding.etPwdNew.text!!.trim().let {
             if (it.isEmpty()){
                 ToastUtils.show(R.string.enter_new_pd)
                 return
             }
             // Only the new password is checked against MatchUtil's format rule; the current
             // password is only required to be non-empty.
             val isPasswordValidate: Boolean = MatchUtil.checkPassword(it.toString())
             if (!isPasswordValidate) {
                 ToastUtils.show(R.string.password_limit)
                 return
             }
             // Both values are trimmed before they are compared, so "abc1 " and "abc1" count as a
             // match.
             viewBinding.etPwdNew2.text!!.trim().let { it2 ->
                 if (it.toString() != it2.toString()) {
                     ToastUtils.show(context, R.string.pwd_not_match)
                     return
                 }
                 val apiService = MyHelper.apiService
                 // When apiService is null, the tap does nothing and no message is shown.
                 if(apiService != null){
                     ProgressDialog.getInstance().show()
                     // The request body uses the keys oldPassword, password and repeatPassword,
                     // and the old password is read from its field again and trimmed.
                     apiService.resetPwd(mutableMapOf("oldPassword" to viewBinding.etPwd.text.toString().trim(),"password" to it.toString(),"repeatPassword" to it2.toString()))
                         .observeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(object: BaseObserver<ResponseModel<AuthResponse>>(){
                             // The dialog is dismissed before the code check, so it closes for
                             // every reply. A code other than 200 shows the server's message
                             // instead.
                             override fun onSuccess(result: ResponseModel<AuthResponse>) {
                                 ProgressDialog.getInstance().dismiss()
                                 if (result.code == 200) {
                                     ProgressDialog.getInstance().dismiss()
                                     ToastUtils.show(context, R.string.pwd_reset_success)
                                     if (result.data != null) {
                                         MyHelper.authHelper?.set(result.data, false)
                                     }
                                     // The cached value is the trimmed new password that was just
                                     // sent.
                                     UserCache.setLoginPwd(it.toString())
                                     AppManager.returnToActivity(MainActivity::class.java)
                                 } else {
                                     ToastUtils.show(result.message)
                                 }
                                }

                             // BaseObserver reports the failure path here; the dialog is closed
                             // and the Resource is shown as a toast.
                             override fun onFail(resource: Resource<*>) {
                                ProgressDialog.getInstance().dismiss()
                                ToastUtils.show(resource)
                             }

                         })
                 }
             }
         }

    }

    /**
     * Returning true is what onEvent below relies on to receive RestPasswordSuccess events.
     */
    override fun registerEventBus(): Boolean {
        return true
    }
    /**
     * Runs on the main thread. An event whose authResponse is null is ignored and causes no
     * navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RestPasswordSuccess) {
        event.authResponse?.let {
            MyHelper.authHelper?.set(event.authResponse, false)
            AppManager.returnToActivity(MainActivity::class.java)
        }

    }
}
