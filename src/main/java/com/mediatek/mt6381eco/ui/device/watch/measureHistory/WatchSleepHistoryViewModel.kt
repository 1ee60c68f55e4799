/*
 * Loads watch history data from the API service and publishes it through LiveData. Both requests
 * run on the io scheduler and deliver results on the main thread through BaseObserver. Chart data
 * goes to measureHistoryListLiveData. Paged sleep records go to dailyWatchSleepDatas or
 * sleepDatas, depending on the tab type, and are also handed to a caller callback. A flag blocks
 * overlapping record-list requests until the previous one succeeds or fails.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.model.SleepModel
import com.mediatek.mt6381eco.model.device.DeviceChartResult
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.PageResult
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.viewmodel.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WatchSleepHistoryViewModel : BaseViewModel() {
    /**
     * Set before a record-list request starts and cleared in both onSuccess and onFail; while it
     * is true, getRecordList returns without calling back.
     */
    private var isRequestRecordList = false
    /**
     * Receives lists only from MeasureTabType.DAY requests, and only when the list is non-empty.
     */
    var dailyWatchSleepDatas = MutableLiveData<List<SleepModel>>()
    /**
     * Receives the list for any non-DAY tab, including null when the response carries no data.
     */
    var sleepDatas = MutableLiveData<List<SleepModel>>()
    fun getSleepData(
        userId: String,
        deviceType: String,
        dataType: String,
        startTime: String,
        endTime: String,
        page: Int,
        pageSize: Int = 30
    ) {

    }

    val measureHistoryListLiveData = MutableLiveData<DeviceChartResult>()
    /**
     * The Long times are sent as their string form; if apiService is null, no request is made and
     * the LiveData is left untouched.
     */
    fun getChartsData(userId: String, deviceType: String, columns: String, startTime: Long, endTime: Long) {
        MyHelper.apiService?.getDeviceChartData(deviceType, columns, startTime.toString(), endTime.toString(), userId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<DeviceChartResult>>() {
                override fun onSuccess(result: ResponseModel<DeviceChartResult>?) {
                    // A null response or null data becomes an empty DeviceChartResult, so
                    // observers always receive a non-null value.
                    measureHistoryListLiveData.postValue(result?.data ?: DeviceChartResult())
                }

                override fun onFail(resource: Resource<*>) {
                    // Failure also posts an empty result, so observers get a value before the
                    // toast is shown.
                    measureHistoryListLiveData.postValue(DeviceChartResult())
                    resource.let {
                        ToastUtils.show(resource)
                    }
                }
            })
    }

    /**
     * Requests one page of sleep records; durationType picks which LiveData receives the list, and
     * once a response or failure arrives, callback runs on the main thread with the last-page flag
     * and the list.
     */
    fun getRecordList(
        durationType: MeasureTabType,
        startTime: String,
        endTime: String,
        page: Int,
        pageSize: Int = 30,
        callback: (isLastPage: Boolean, list: ArrayList<SleepModel>?) -> Unit
    ) {
        // With no api service, the method returns before setting the flag, and the callback is
        // never invoked.
        val apiService = MyHelper.apiService ?: return
        // Skip while a request is already in flight
        if (isRequestRecordList) return
        isRequestRecordList = true
        apiService.getSleepData(startTime.toString(), endTime.toString(), page, pageSize)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<PageResult<SleepModel>>?>() {
                override fun onSuccess(result: ResponseModel<PageResult<SleepModel>>?) {
                    // Cleared before the callback runs, so the caller can request the next page
                    // from inside it.
                    isRequestRecordList = false
                    viewModelScope.launch(Dispatchers.Main) {
                        if (durationType == MeasureTabType.DAY) {
                            // An empty daily list is not posted, so dailyWatchSleepDatas keeps its
                            // previous value.
                            result?.data?.list?.takeIf { it.isNotEmpty() }?.let { dataList ->
                                dailyWatchSleepDatas.postValue(dataList)
                            }
                        } else {
                            sleepDatas.postValue(result?.data?.list)
                        }
                        // Without data, the callback gets (true, null), reporting the last page
                        // with no list.
                        result?.data?.let {
                            callback(it.is_last_page, it.list)
                        } ?: callback(true, null)
                    }
                }

                override fun onFail(resource: Resource<*>) {
                    isRequestRecordList = false
                    viewModelScope.launch(Dispatchers.Main) {
                        // Failure reports the last page with no list, the same as a response
                        // without data.
                        callback(true, null)
                    }
                }
            })
    }


}
