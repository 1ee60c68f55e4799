/*
 * Loads the latest watch home summary and publishes it through homeDataLiveData for the screen to
 * observe. getHomeData can show the shared progress dialog and runs the request on the io
 * scheduler. On either success or failure it clears the in-flight flag, dismisses the dialog, and
 * posts the data or null.
 */
package com.mediatek.mt6381eco.ui.device.watch

import androidx.lifecycle.MutableLiveData
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.model.VmedWHomeModel
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.viewmodel.Resource
import com.mediatek.mt6381eco.weidget.ProgressDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WatchHomeViewModel : BaseViewModel() {

    /**
     * Set while a request is outstanding, so repeated calls return early instead of starting a
     * second request.
     */
    private var isRequestHomeData = false
    var homeDataLiveData: MutableLiveData<VmedWHomeModel> = MutableLiveData()

    fun getHomeData(showLoading: Boolean) {
        if (showLoading) {
            ProgressDialog.getInstance().show()
        }
        if (isRequestHomeData) return
        isRequestHomeData = true
        MyHelper.apiService?.getVmedWHomeLastData()
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<VmedWHomeModel>>() {
            override fun onSuccess(result: ResponseModel<VmedWHomeModel>?) {
                isRequestHomeData = false
                ProgressDialog.getInstance().dismiss()
                homeDataLiveData.postValue(result?.data)
            }

            override fun onFail(resource: Resource<*>) {
                // On failure, observers receive null, the same value they get when a successful
                // response carries no data.
                homeDataLiveData.postValue(null)
                isRequestHomeData = false
                ProgressDialog.getInstance().dismiss()
                ToastUtils.show(resource)
            }
        })
    }

}
