/*
 * Loads sport run records for one sport type and uploads a single measurement map, reporting each
 * outcome through its own LiveData field. Both calls go through MyHelper.apiService with RxJava.
 * Callbacks are observed on the IO scheduler, so results are posted rather than set, and toasts
 * are moved to the main thread through viewModelScope. If apiService is null, neither request runs
 * and neither LiveData changes.
 */
package com.mediatek.mt6381eco.ui.sprot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.db.entries.SportRunModel
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.device.SportUploadSuccess
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.PageResult
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.viewmodel.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class SportViewModel: BaseViewModel() {

    /**
     * Holds the fetched records. A failure and a missing list both post an empty list, so
     * observers see empty rather than null.
     */
    val sportListLiveData: MutableLiveData<List<SportRunModel>> = MutableLiveData()

    /**
     * Upload outcome flag: 1 after a successful report, 0 after a failure.
     */
    val uploadSportLiveData: MutableLiveData<Int> = MutableLiveData()

    fun getSportData(sportType: Int){
        // The empty string and the numbers 1 and 100 are fixed, so only sportType changes what is
        // requested.
        MyHelper.apiService?.getSportList("",sportType,1,100)
            ?.observeOn(Schedulers.io())
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<PageResult<SportRunModel>>>() {
                override fun onSuccess(result: ResponseModel<PageResult<SportRunModel>>) {
                    val data: PageResult<SportRunModel>? = result.data
                    // A null data or a null list falls back to an empty list, so this path never
                    // posts null.
                    sportListLiveData.postValue(data?.list ?: arrayListOf())
                }

                override fun onFail(resource: Resource<*>) {
                    sportListLiveData.postValue(arrayListOf())
                    // Toasts must be shown on the main thread, but this callback runs on the IO
                    // scheduler chosen by observeOn.
                    viewModelScope.launch(Dispatchers.Main) {
                        ToastUtils.show(resource)
                    }
                }
            })
    }

    /**
     * 数据上报
     */
    fun uploadSportData(sportType: Int,map: Map<String, Any>){
        // The map is sent unchanged. sportType is not part of the request and only tags the
        // success event.
        MyHelper.apiService?.reportMeasureDataSingle(map)
            ?.observeOn(Schedulers.io())
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<*>>() {
                override fun onSuccess(result: ResponseModel<*>?) {
                    LogUtil.d("运动数据上报成功success")
                    uploadSportLiveData.postValue(1)
                    // Besides the LiveData flag, other subscribers on the default EventBus learn
                    // of the upload, tagged with the sport type passed in.
                    EventBus.getDefault().post(
                        SportUploadSuccess(sportType)
                    )
                }

                override fun onFail(resource: Resource<*>) {
                    uploadSportLiveData.postValue(0)
                    viewModelScope.launch(Dispatchers.Main) {
                        ToastUtils.show(resource)
                    }
                }
            })
    }

}
