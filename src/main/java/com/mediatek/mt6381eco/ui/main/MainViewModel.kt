/*
 * Loads the home banner list from the API service and publishes it through bannerLiveData, which
 * MainFragment observes.
 */
package com.mediatek.mt6381eco.ui.main

import androidx.lifecycle.MutableLiveData
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.model.BannerModel
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MainViewModel: BaseViewModel() {

    var bannerLiveData = MutableLiveData<List<BannerModel>>()

    fun getBanner(){
        // If apiService is null, the chain is skipped and nothing is posted. The delay emits on a
        // new thread, so both callbacks run off the main thread and must use postValue.
        MyHelper.apiService?.bannerList
            ?.observeOn(Schedulers.io())
            ?.delay(1, TimeUnit.SECONDS, Schedulers.newThread(), false)
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<List<BannerModel>>>() {

                override fun onSuccess(result: ResponseModel<List<BannerModel>>) {
                    // Null data becomes an empty list, as on failure, so either callback posts a
                    // non-null list.
                    bannerLiveData.postValue(result.data?: arrayListOf())
                }

                override fun onFail(resource: Resource<*>?) {
                    bannerLiveData.postValue(arrayListOf())
                }

            })
    }
}
