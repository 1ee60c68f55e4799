/*
 * Fetches ring home data and paged sleep records with RxJava, subscribing on the io scheduler and
 * delivering results on the main thread. Each fetch has its own busy flag, so a call made while
 * the same request is still running is dropped. Results go both to a LiveData for observers and to
 * the caller's callback, and failures are reported through the same paths with null.
 */
package com.mediatek.mt6381eco.ui.device.ring

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.model.RingSleepModel
import com.mediatek.mt6381eco.model.VmedRLatestData
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.PageResult
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.viewmodel.Resource
import com.mediatek.mt6381eco.weidget.ProgressDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RingHomeViewModel : BaseViewModel() {
    private var isRequestHomeData: Boolean = false
    var homeDataLiveData: MutableLiveData<VmedRLatestData> = MutableLiveData()

    /**
     * The loading dialog is shown before the busy check. A repeated call shows it and returns at
     * once, and the running request dismisses it when it finishes.
     */
    fun getHomeData(showLoading: Boolean, callback: (VmedRLatestData?) -> Unit) {
        if (showLoading) {
            ProgressDialog.getInstance().show()
        }
        if (isRequestHomeData) {
            return
        }
        isRequestHomeData = true
        // If apiService or its home-data source is null, no request is made and the callback is
        // not invoked.
        MyHelper.apiService?.vmedRHomeLastData?.let {
            it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).let { obs ->
                obs.subscribe(object : BaseObserver<ResponseModel<VmedRLatestData>>() {
                    override fun onSuccess(result: ResponseModel<VmedRLatestData>?) {
                        isRequestHomeData = false
                        ProgressDialog.getInstance().dismiss()
                        homeDataLiveData.postValue(result?.data)
                        callback(result?.data)
                    }

                    // Posting null lets observers clear stale data. The callback receives null,
                    // just as it does on success with no data.
                    override fun onFail(resource: Resource<*>) {
                        homeDataLiveData.postValue(null)
                        isRequestHomeData = false
                        ProgressDialog.getInstance().dismiss()
                        ToastUtils.show(resource)
                        callback(null)
                    }
                })
            }
        }
    }

    private var isRequestRecordList: Boolean = false
    var dailySleepDatas: MutableLiveData<List<RingSleepModel>> = MutableLiveData()
    /**
     * page and pageSize go straight to the API; when omitted, pageSize is 30.
     */
    fun getSleepRecordList(
        startTime: String,
        endTime: String,
        page: Int,
        pageSize: Int = 30,
        callback: (isLastPage: Boolean, datas: ArrayList<RingSleepModel>?) -> Unit
    ) {
        MyHelper.apiService?.let { api ->
            if (isRequestRecordList) {
                return
            }
            isRequestRecordList = true
            api.getRingSleepList(startTime, endTime, page, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    BaseObserver<ResponseModel<PageResult<RingSleepModel>>>() {
                    override fun onSuccess(result: ResponseModel<PageResult<RingSleepModel>>?) {
                        isRequestRecordList = false
                        viewModelScope.launch(Dispatchers.Main) {
                            // Posts the list only when it is non-null; an empty list is still
                            // posted.
                            result?.data?.list?.let { dailySleepDatas.postValue(it) }
                            // If the response carries no page data, this reports callback(true,
                            // null), which marks the end of paging. For example, a full page of 30
                            // records with is_last_page false yields callback(false, list).
                            result?.data?.let { callback(it.is_last_page, it.list) }
                                ?: callback(true, null)
                        }
                    }

                    override fun onFail(resource: Resource<*>) {
                        isRequestRecordList = false
                        viewModelScope.launch(Dispatchers.Main) {
                            // A failure is reported the same way as missing data, as the last page
                            // with a null list, so a pager stops asking for more.
                            callback(true, null)
                        }
                    }
                })
        }
    }
}
