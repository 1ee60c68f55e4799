/*
 * Loads the banner list and the latest home summary through MyHelper.apiService and publishes the
 * results as LiveData for VmedSHomeFragment. A banner failure posts an empty list so the observer
 * always gets a list, while a home-data failure shows a toast and posts nothing. isRequestHomeData
 * keeps repeated getHomeData calls from starting a second home request while one is pending.
 */
package com.mediatek.mt6381eco.ui.device.vmeds

import androidx.lifecycle.MutableLiveData
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.model.BannerModel
import com.mediatek.mt6381eco.model.VmedSHomeModel
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.viewmodel.Resource
import com.mediatek.mt6381eco.weidget.ProgressDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class VmedSHomeViewModel : BaseViewModel() {

    /**
     * Set before a home request and cleared in both callbacks; while it is true, getHomeData
     * returns early.
     */
    private var isRequestHomeData: Boolean = false


    var homeDataLiveData: MutableLiveData<VmedSHomeModel> = MutableLiveData()
    var bannerLiveData: MutableLiveData<List<BannerModel>> = MutableLiveData()

    fun getBanner(){
        // The result arrives after a one-second delay on a new thread, which is why postValue is
        // used here.
        MyHelper.apiService?.getBannerList()
            ?.observeOn(Schedulers.io())
            ?.delay(1, TimeUnit.SECONDS, Schedulers.newThread(), false)
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :BaseObserver<ResponseModel<List<BannerModel>>>(){
                override fun onSuccess(result: ResponseModel<List<BannerModel>>) {
                    // Null data becomes an empty list, which keeps the fragment's !! valid.
                    bannerLiveData.postValue(result.data ?: arrayListOf())
                }

                override fun onFail(resource: Resource<*>) {
                    bannerLiveData.postValue(arrayListOf())
                }


            })
    }

    fun getHomeData(showLoading: Boolean){
        // The dialog is shown before the in-flight check, so a repeat call while a request is
        // pending still shows it, and that request's callback dismisses it.
        if (showLoading){
            ProgressDialog.getInstance().show()
        }
        if (isRequestHomeData){
            return
        }
        isRequestHomeData = true
        MyHelper.apiService?.getVmedsHomeLastData()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :BaseObserver<ResponseModel<VmedSHomeModel>>(){
                override fun onSuccess(result: ResponseModel<VmedSHomeModel>?) {
                    isRequestHomeData = false
                    ProgressDialog.getInstance().dismiss()
                    // data may be null; the fragment's observer handles this with safe calls.
                    homeDataLiveData.postValue(result?.data)
                }

                override fun onFail(resource: Resource<*>) {
                    isRequestHomeData = false
                    ProgressDialog.getInstance().dismiss()
                    // Nothing is posted on failure, so the screen keeps its previous values.
                    ToastUtils.show(resource)
                }
            })
    }




}
