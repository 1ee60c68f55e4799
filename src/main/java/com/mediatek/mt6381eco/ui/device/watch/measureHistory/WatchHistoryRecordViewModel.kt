/*
 * Loads watch measurement history from the network through MyHelper.apiService. Two methods fetch
 * chart data and publish it on measureHistoryListLiveData, and two fetch a page of records and
 * hand it to the caller's callback. Every request runs on the io scheduler and is observed on the
 * main thread. The two record-list methods share the isRequestRecordList flag, so only one page
 * request of either kind is in flight at a time. When apiService is null, a call does nothing:
 * nothing is posted and no callback runs.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.model.VmedWMeasureModel
import com.mediatek.mt6381eco.model.device.DeviceChartResult
import com.mediatek.mt6381eco.network.ApiService
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.BloodSugarChartDataResult
import com.mediatek.mt6381eco.network.model.BloodSugarResult
import com.mediatek.mt6381eco.network.model.PageResult
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WatchHistoryRecordViewModel : BaseViewModel() {
    /**
     * Fed by both getChartsData and getBloodSugarChartsData, so observers see whichever response
     * arrives last. Failures post an empty DeviceChartResult rather than leaving the previous
     * chart in place.
     */
    val measureHistoryListLiveData: MutableLiveData<DeviceChartResult> = MutableLiveData()
    /**
     * Set before a record-list request starts and cleared in both onSuccess and onFail. It is
     * shared by getRecordList and getBloodSugarRecordList.
     */
    private var isRequestRecordList = false

    fun getChartsData(userId: String, deviceType: String, columns: String, startTime: Long, endTime: Long) {
        val apiService: ApiService? = MyHelper.apiService
        if (apiService != null) {
            // The Long times go out as decimal strings, and userId is passed last to match the
            // parameter order of getDeviceChartData.
            apiService.getDeviceChartData(deviceType, columns, startTime.toString(), endTime.toString(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseModel<DeviceChartResult>>() {
                    override fun onSuccess(resultData: ResponseModel<DeviceChartResult>?) {
                        // A success with no data still posts an empty result, so observers receive
                        // a value for every completed request.
                        measureHistoryListLiveData.postValue(resultData?.data ?: DeviceChartResult())
                    }

                    override fun onFail(resource: Resource<*>?) {
                        measureHistoryListLiveData.postValue(DeviceChartResult())
                        ToastUtils.show(resource)
                    }
                })
        }
    }

    fun getRecordList(
        userId: String,
        deviceType: String,
        dataType: String,
        startTime: String,
        endTime: String,
        page: Int,
        pageSize: Int = 30,
        callback: (hasMore: Boolean, recordList: java.util.ArrayList<VmedWMeasureModel>?) -> Unit
    ) {
        val apiService: ApiService? = MyHelper.apiService
        if (apiService != null) {
            // A second call while any record-list request is pending returns here without invoking
            // callback, so the caller gets no answer for that call.
            if (isRequestRecordList) {
                return
            }
            isRequestRecordList = true
            apiService.getVmedWRecordList(userId, deviceType, dataType, startTime.toString(), endTime.toString(), page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseModel<PageResult<VmedWMeasureModel>>>() {

                    override fun onSuccess(resultData: ResponseModel<PageResult<VmedWMeasureModel>>?) {
                        // The flag is cleared before the callback runs, so the callback may start
                        // the next page request.
                        isRequestRecordList = false
                        // The callback is delivered through viewModelScope, so it is not run once
                        // the ViewModel has been cleared.
                        viewModelScope.launch(Dispatchers.Main) {
                            if (resultData?.data == null) {
                                callback(true, null)
                            } else {
                                // The first argument is the page's is_last_page value. The !!
                                // calls rely on data having just been checked as non-null.
                                callback(resultData.data!!.is_last_page, resultData.data!!.list)
                            }
                        }
                    }

                    // A failed request reports the same (true, null) pair as a response with no
                    // data, so the caller cannot tell the two apart.
                    override fun onFail(resource: Resource<*>?) {
                        isRequestRecordList = false
                        viewModelScope.launch(Dispatchers.Main) {
                            callback(true, null)
                        }
                    }
                })
        }
    }


    fun getBloodSugarChartsData(
        userId: String,
        deviceType: String,
        columns: String,
        startTime: Long,
        endTime: Long
    ) {
        val apiService: ApiService? = MyHelper.apiService
        if (apiService != null) {
            apiService.getBloodSugarChart(deviceType, columns, startTime.toString(), endTime.toString(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseModel<BloodSugarChartDataResult>>() {
                    // The blood-sugar response is converted into a DeviceChartResult so it can
                    // share measureHistoryListLiveData with getChartsData.
                    override fun onSuccess(result: ResponseModel<BloodSugarChartDataResult>?) {
                        // A response with no data posts an empty DeviceChartResult, as getChartsData does.
                        val deviceChartResult = result?.data?.convertBloodSugarChartDataResultToDeviceChartResult() ?: DeviceChartResult()
                        measureHistoryListLiveData.postValue(deviceChartResult)
                    }

                    override fun onFail(resource: Resource<*>?) {
                        measureHistoryListLiveData.postValue(DeviceChartResult())
                        ToastUtils.show(resource)
                    }
                })
        }
    }

    fun getBloodSugarRecordList(
        userId: String, deviceType: String, dataType: String, startTime: String, endTime: String, page: Int,
        pageSize: Int = 30,
        callback: (hasMore: Boolean, recordList: ArrayList<BloodSugarResult>?) -> Unit
    ) {
        val apiService: ApiService? = MyHelper.apiService
        if (apiService != null) {
            // This check uses the flag shared with getRecordList, so a pending request of either
            // kind blocks this one.
            if (isRequestRecordList) {
                return
            }
            isRequestRecordList = true
            apiService.getBloodSugarList(startTime.toString(), endTime.toString(), userId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseModel<PageResult<BloodSugarResult>>>() {

                    override fun onSuccess(resultData: ResponseModel<PageResult<BloodSugarResult>>?) {
                        isRequestRecordList = false
                        viewModelScope.launch(Dispatchers.Main) {
                            if (resultData?.data == null) {
                                callback(true, null)
                            } else {
                                // The result is mapped the same way as in getRecordList:
                                // is_last_page becomes the first callback argument, and a null
                                // data block yields (true, null).
                                callback(resultData.data!!.is_last_page, resultData.data!!.list)
                            }
                        }
                    }

                    override fun onFail(resource: Resource<*>?) {
                        isRequestRecordList = false
                        viewModelScope.launch(Dispatchers.Main) {
                            callback(true, null)
                        }
                    }
                })
        }
    }

}
