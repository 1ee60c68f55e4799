/*
 * Runs user-level actions for the mine view model. logout tears down the device helper and deletes
 * the user cache on the IO dispatcher, then hides the progress dialog and runs the callback on
 * Main. The two push methods send or read the push switch through apiService with RxJava, running
 * the request on the io scheduler and delivering the result on the main thread. Results reach
 * callers only through the callbacks. If apiService is null, neither push method sends anything
 * and its callback is not run.
 */
package com.mediatek.mt6381eco.ui.mine

import androidx.lifecycle.viewModelScope
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.device.DeviceHelper
import com.mediatek.mt6381eco.model.PushConfigModel
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.string
import com.mediatek.mt6381eco.viewmodel.Resource
import com.mediatek.mt6381eco.weidget.ProgressDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineViewModel: BaseViewModel() {

    fun logout(callBack:()->Unit) {
        ProgressDialog.getInstance().show(string(R.string.logout))
        DeviceHelper.destroy()
        viewModelScope.launch(Dispatchers.IO) {
            MyHelper.deleteUserCache()
            // The dismissal and callback are posted back to Main only after the cache delete
            // returns, because the dialog and the caller's callback touch the UI.
            viewModelScope.launch(Dispatchers.Main) {
                ProgressDialog.getInstance().dismiss()
                callBack.invoke()
            }
        }
    }

    fun setChangePushConfig(open:Boolean,callBack:(Boolean)->Unit) {
        val params = HashMap<String, Any>()
        // open is the current state and the request asks for its inverse: open=true sends
        // pushSwitchOn=false, and on success the callback receives false, the new state.
        params["pushSwitchOn"] = (!open)
        MyHelper.apiService?.setPushConfig(params)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<Any>>() {
                override fun onSuccess(result: ResponseModel<Any>) {
                    callBack(!open)
                }
                // On failure the callback is not called, so the caller keeps its old state; a
                // toast appears only when a throwable is present.
                override fun onFail(resource: Resource<Any?>) {
                    resource.throwable?.let {
                        ToastUtils.show(it.message)
                    }
                }
            })
    }

    fun getPushConfig(callBack: (Boolean)->Unit) {
        MyHelper.apiService?.pushConfig
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<PushConfigModel>>() {
                override fun onSuccess(result: ResponseModel<PushConfigModel>) {
                    callBack(result.data.pushSwitchOn)
                }
                // Failures are ignored here, so the callback does not run and no message is shown.
                override fun onFail(resource: Resource<Any?>) {

                }
            })
    }
}
