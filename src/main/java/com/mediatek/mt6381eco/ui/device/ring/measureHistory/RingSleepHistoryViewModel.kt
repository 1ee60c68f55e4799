/*
 * Loads paged ring sleep records from the API service and sends each page both to a LiveData and
 * to a caller-supplied callback. Day-tab pages go to dailySleepDatas and all other tabs go to
 * sleepDatas. The request runs on an IO thread and is observed on the main thread, and the result
 * is then handled in a coroutine on the main dispatcher. A boolean guard allows only one list
 * request at a time. Both the success path and the failure path clear that guard, so the next call
 * can proceed.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.model.RingSleepModel
import com.mediatek.mt6381eco.model.device.DeviceChartResult
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.PageResult
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.MeasureTabType
import com.mediatek.mt6381eco.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RingSleepHistoryViewModel : BaseViewModel() {

    /**
     * Set just before subscribing and cleared in both onSuccess and onFail. While it is true,
     * getRecordList returns at once and never invokes that call's callback.
     */
    private var isRequestRecordList = false

    /**
     * Receives pages fetched for the DAY tab type.
     */
    var dailySleepDatas = MutableLiveData<List<RingSleepModel>>()
    /**
     * Receives pages fetched for every tab type other than DAY.
     */
    var sleepDatas = MutableLiveData<List<RingSleepModel>>()

    val measureHistoryListLiveData = MutableLiveData<DeviceChartResult>()

    /**
     * 获取睡眠记录列表
     */
    fun getRecordList(
        durationType: MeasureTabType,
        startTime: String,
        endTime: String,
        page: Int,
        pageSize: Int = 30,
        callback: (isLastPage: Boolean, data: ArrayList<RingSleepModel>?) -> Unit,
    ) {
        // When MyHelper.apiService is null the method does nothing, and the callback is never
        // invoked.
        val apiService = MyHelper.apiService
        if (apiService != null) {
            if (isRequestRecordList) {
                return
            }
            isRequestRecordList = true
            // startTime, endTime, page and pageSize are passed through unchanged, and pageSize
            // defaults to 30.
            apiService.getRingSleepList(startTime, endTime, page, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                    BaseObserver<ResponseModel<PageResult<RingSleepModel>>>() {
                    override fun onSuccess(result: ResponseModel<PageResult<RingSleepModel>>?) {
                        // The guard is cleared before the coroutine runs the callback, so a
                        // callback that asks for the next page is not blocked.
                        isRequestRecordList = false
                        viewModelScope.launch(Dispatchers.Main) {

                            // For DAY, dailySleepDatas is only posted when the list is non-null.
                            // Other tab types post an empty list when the list is null.
                            if (durationType == MeasureTabType.DAY) {
                                result?.data?.list?.let {
                                    dailySleepDatas.postValue(it)
                                }
                            } else {
                                sleepDatas.postValue(result?.data?.list ?: arrayListOf())
                            }

                            // A response with no data object is reported as the last page with a
                            // null list.
                            if (result?.data == null) {
                                callback.invoke(true, null)
                                return@launch
                            }
                            // is_last_page comes from the server's page object, and the list
                            // passed here may still be null.
                            callback.invoke(result.data!!.is_last_page, result.data?.list)
                        }
                    }

                    override fun onFail(resource: Resource<*>?) {
                        // The guard is cleared here too, or every later request would be silently
                        // dropped.
                        isRequestRecordList = false
                        // A failure reaches the callback as (true, null), exactly like an empty
                        // final page, so callers cannot tell the two apart.
                        viewModelScope.launch(Dispatchers.Main) {
                            // Ignoring error
                            callback.invoke(
                                true,
                                null
                            )
                        }
                    }
                })
        }
    }

    fun getSleepData(
        userId: String,
        deviceType: String,
        dataType: String,
        startTime: String,
        endTime: String,
        page: Int,
        pageSize: Int = 30,
    ) {
    }
}
