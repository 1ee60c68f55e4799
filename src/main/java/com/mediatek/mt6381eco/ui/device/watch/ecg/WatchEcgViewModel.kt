/*
 * Loads a watch ECG record and its waveform samples, plus the paged ECG history list. The latest
 * record or one picked by id is posted to ecgInfoLiveData, and its measurementId then drives a
 * raw-data download. That download is saved, gunzipped and parsed line by line into integer
 * samples for ecgListLiveData. The network callbacks are observed on Schedulers.io(), so results
 * reach the UI through postValue or a Main-dispatcher coroutine. Boolean flags drop repeat calls
 * while a latest-record or history request is pending, and only the raw-data subscriptions are
 * held for disposal in onCleared.
 */
package com.mediatek.mt6381eco.ui.device.watch.ecg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.biz.utlis.BizUtils
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.model.VmedWMeasureModel
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.PageResult
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.viewmodel.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class WatchEcgViewModel : BaseViewModel() {

    //手表Ecg信息
    val ecgInfoLiveData = MutableLiveData<VmedWMeasureModel>()
    /**
     * Filled by getEcgMeasureData, one Int per kept sample line of the current record's raw file.
     */
    val ecgListLiveData = MutableLiveData<ArrayList<Int>>()

    /**
     * Set while the latest-record request is pending and reset in both callbacks, so a second call
     * made meanwhile is ignored rather than queued.
     */
    private var isRequestEcgLast = false
    fun getEcgLastData() {
        if (isRequestEcgLast) return
        isRequestEcgLast = true
        MyHelper.apiService?.vmedWEcgLastData
                ?.observeOn(Schedulers.io())
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : BaseObserver<ResponseModel<VmedWMeasureModel>>() {
                    override fun onSuccess(resultText: ResponseModel<VmedWMeasureModel>?) {
                        isRequestEcgLast = false
                        resultText?.data?.let {
                            ecgInfoLiveData.postValue(it)
                            // Chains into the sample download, so the waveform always belongs to
                            // the record just posted.
                            getEcgMeasureData(it.measurementId)
                        }
                    }

                    override fun onFail(ex: Resource<*>) {
                        isRequestEcgLast = false
                        ToastUtils.show(ex)
                    }
                })
    }

    /**
     * Same flow as getEcgLastData but with no in-flight guard, so overlapping calls each post
     * their own record and samples.
     */
    fun getEcgDataById(measurementId: String) {
        val map = HashMap<String, String>().apply { put("measurementId", measurementId) }
        MyHelper.apiService?.getVmedWEcgDataById(map)
                ?.observeOn(Schedulers.io())
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : BaseObserver<ResponseModel<VmedWMeasureModel>>() {
                    override fun onSuccess(resultText: ResponseModel<VmedWMeasureModel>?) {
                        resultText?.data?.let {
                            ecgInfoLiveData.postValue(it)
                            getEcgMeasureData(it.measurementId)
                        }
                    }

                    override fun onFail(ex: Resource<*>) {
                        ToastUtils.show(ex)
                    }
                })
    }

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    fun getEcgMeasureData(measurementId: String) {
        val api = MyHelper.apiService
        api?.let {
            // The subscription is held in disposables. On error ecgListLiveData is set to an
            // empty list.
            disposables.add(it.getMeasurementRawData(measurementId)
                    .map {
                        // Turns the response body into samples inside the stream, so a failure
                        // while saving, unzipping or reading reaches the error handler below.
                        parasRawData(it)
                    }
                    .toObservable()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        ecgListLiveData.postValue(it)
                    }, {
                        // the previous record's samples are not kept
                        ecgListLiveData.postValue(arrayListOf())
                    }))
        }
    }

    override fun onCleared() {
        // Only the raw-data subscriptions were added to disposables; clearing them stops pending
        // sample posts once the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Writes the body to a zip file, gunzips it, and reads the result as one number per line.
     */
    private fun parasRawData(body: ResponseBody): ArrayList<Int> {
        var gunzipFile = BizUtils.gunzipFile(BizUtils.saveZipFile(body.byteStream()))
        var reader = BufferedReader(InputStreamReader(FileInputStream(gunzipFile)))
        var line: String?
        var i = 0L
        val arrayInt = arrayListOf<Int>()
        // Example lines "5", "", "7", "x", "9", "4": empty lines are skipped without counting,
        // giving indexes 0 to 4; indexes 0 and 3 are kept, so the result is [5, 9].
        while (reader.readLine().also { line = it } != null) {
            if ((!line.isNullOrEmpty())) {
                // keep every third non-empty sample
                if (i % 3L == 0L) {
                    try {
                        // A non-numeric line is dropped silently but still advanced the counter,
                        // so it shifts which later lines are kept.
                        arrayInt.add(line!!.toInt())
                    } catch (e: Exception) {
                    }

                }
                i++
            }
        }
        reader.close()
        // The unzipped file is only a temporary copy and is removed once read.
        gunzipFile.delete()
        return arrayInt
    }

//历史列表
    private var isRequestEcgHistoryList = false
    fun getRecordList(page: Int, pageSize: Int = 30, callback: (isLast: Boolean, list: List<VmedWMeasureModel>?) -> Unit) {
        if (isRequestEcgHistoryList) return
        isRequestEcgHistoryList = true
        // The fixed filter arguments limit the query to ECG records from the watch, paged by page
        // and pageSize.
        MyHelper.apiService?.getVmedWRecordList("","vmedw","ecg","","",page,pageSize)
                ?.observeOn(Schedulers.io())
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : BaseObserver<ResponseModel<PageResult<VmedWMeasureModel>>>() {
                    override fun onSuccess(resultText: ResponseModel<PageResult<VmedWMeasureModel>>?) {
                        isRequestEcgHistoryList = false
                        viewModelScope.launch(Dispatchers.Main) {
                            val data = resultText?.data
                            // A missing body is reported as the last page with no items, which
                            // tells the caller to stop paging.
                            if (data == null) {
                                callback.invoke(true, null)
                            } else {
                                callback.invoke(data.is_last_page, data.list)
                            }
                        }
                    }

                    override fun onFail(ex: Resource<*>) {
                        isRequestEcgHistoryList = false
                        viewModelScope.launch(Dispatchers.Main) {
                            // Failures are also reported as the last page, so a paging caller does
                            // not retry on its own.
                            callback.invoke(true, null)
                        }
                    }
                })

    }

}
