/*
 * Asks the API for the blood sugar result of one sequence id on an IO thread and hands it to the
 * callback on the main thread. While the server keeps answering with code 10003, it polls again
 * every two seconds.
 */
package com.mediatek.mt6381eco.ui.device.ring.bloodSugar

import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.BloodSugarResult
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RingBloodSugarResultViewModel : BaseViewModel() {
    fun getBloodSugarResult(seq: String, callback: (BloodSugarResult) -> Unit) {
        // If apiService is null, the safe calls skip the request and the callback is never
        // invoked.
        MyHelper.apiService?.getBloodSugarResult(seq)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<BloodSugarResult>>() {
                override fun onSuccess(result: ResponseModel<BloodSugarResult>) {
                    // code 10003: wait 2 s and request again
                    if (result.code == 10003) {
                        // The retry calls this method again with the same seq and callback, so
                        // polling has no limit. A failure goes to the empty onFail, which also
                        // leaves the callback uncalled.
                        AndroidSchedulers.mainThread().scheduleDirect({
                            getBloodSugarResult(seq, callback)
                        }, 2000, TimeUnit.MILLISECONDS)
                    } else {
                        callback(result.data)
                    }
                }
                override fun onFail(resource: Resource<*>) {}
            })
    }
}
