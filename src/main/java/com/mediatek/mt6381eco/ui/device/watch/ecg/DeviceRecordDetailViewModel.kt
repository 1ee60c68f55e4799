/*
 * Fetches one stored measurement for the detail screen. Record metadata goes to
 * recordInfoLiveData, and the waveform comes from one of two gzipped raw formats chosen by the
 * caller. Each raw body is saved, gunzipped to a temporary file and parsed on the io scheduler,
 * then published with postValue through a success and error LiveData pair. The two waveform
 * subscriptions are held in a CompositeDisposable that onCleared clears.
 */
package com.mediatek.mt6381eco.ui.device.watch.ecg

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.biz.measure.view.DatatypeConverter
import com.mediatek.mt6381eco.biz.measure.view.ECGFilterService
import com.mediatek.mt6381eco.biz.measure.view.PPGFilterService
import com.mediatek.mt6381eco.biz.utlis.BizUtils
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.model.VmedWMeasureModel
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.strToInt
import com.mediatek.mt6381eco.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader

class DeviceRecordDetailViewModel : BaseViewModel() {


    val recordInfoLiveData: MutableLiveData<VmedWMeasureModel> = MutableLiveData<VmedWMeasureModel>()

    /**
     * Holds every third numeric sample of the VMEDW raw file, as produced by parasRawData.
     */
    val ecgListLiveData = MutableLiveData<ArrayList<Int>>()
    /**
     * Receives 1 whenever the VMEDW download or parse fails.
     */
    val ecgListErrorLiveData = MutableLiveData<Int>()

    /**
     * first holds filtered ECG values; second holds filtered, sign-flipped and scaled PPG values
     * from the VMEDS file.
     */
    val ecgVMEDSLiveData = MutableLiveData<Pair<ArrayList<Float>, ArrayList<Float>>>()
    val ecgVMEDSErrorLiveData = MutableLiveData<Throwable>()

    private val disposables by lazy { CompositeDisposable() }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


    /**
     * Starts the metadata request and the waveform request one after the other without waiting, so
     * the results can arrive in either order. isVmedW picks the raw format and therefore which
     * LiveData pair is filled.
     */
    fun getEcgDataById(measurementId: String, isVmedW: Boolean) {
        MyHelper.apiService?.getDeviceRecordDetail(measurementId)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<VmedWMeasureModel>>() {
                override fun onSuccess(result: ResponseModel<VmedWMeasureModel>?) {
                    result?.data?.apply {
                        recordInfoLiveData.postValue(this)
                    }
                }

                override fun onFail(resource: Resource<*>) {
                    ToastUtils.show(resource)
                }
            })

        if (isVmedW) {
            getEcgMeasureData(measurementId)
        } else {
            getVmedsEcgData(measurementId)
        }
    }

    /**
     * 获取VMEDW数据的数据
     */
    private fun getEcgMeasureData(measurementId: String) {
        MyHelper.apiService?.getMeasurementRawData(measurementId)
            ?.map { parasRawData(it) }
            ?.toObservable()
            ?.subscribeOn(Schedulers.io())
            ?.let {
                // There is no observeOn here, so these callbacks run off the main thread, which
                // postValue allows.
                disposables.add(it.subscribe({ list ->
                    ecgListLiveData.postValue(list)
                }, {
                    ecgListErrorLiveData.postValue(1)
                }))
            }
    }

    /**
     *解析数据
     */
    private fun parasRawData(body: ResponseBody): ArrayList<Int> {
        // The gzip copy is deleted once unpacked, and the unpacked file is deleted in finally, so
        // neither temporary file stays behind even when reading throws.
        val gzipFile = BizUtils.saveZipFile(body.byteStream())
        val file = BizUtils.gunzipFile(gzipFile)
        gzipFile.delete()
        val buf = BufferedReader(InputStreamReader(FileInputStream(file)))
        var readLine: String?
        var count = 0L
        val list = ArrayList<Int>()
        try {
            while (buf.readLine().also { readLine = it } != null) {
                if (readLine!!.isEmpty()) {
                    continue
                }
                // A kept line that is not an integer is dropped silently but still counted, so the
                // every-third spacing does not shift.
                try {
                    if (count % 3 == 0L) {
                        val value = readLine!!.toInt()
                        list.add(value)
                    }
                } catch (e: Exception) {
                }
                count++
            }
        } finally {
            buf.close()
            file.delete()
        }
        return list
    }

    /**
     *获取VMEDS数据
     */
    private fun getVmedsEcgData(measurementId: String) {
        MyHelper.apiService?.getSingleMeasurementData(strToInt(measurementId))
            ?.map { parseVMEDSEcgData(it) }
            ?.toObservable()
            ?.subscribeOn(Schedulers.io())
            ?.let {
                disposables.add(it.subscribe({ pairs ->
                    ecgVMEDSLiveData.postValue(pairs)
                }, {
                    ecgVMEDSErrorLiveData.postValue(it)
                }))
            }
    }

    /**
     *解析VMEDS 的数据格式
     */
    private fun parseVMEDSEcgData(body: ResponseBody): Pair<ArrayList<Float>, ArrayList<Float>> {
        var tempStr: String?
        val ecgM = ArrayList<Float>()
        val ppg1M = ArrayList<Float>()
        val gzipFile = BizUtils.saveZipFile(body.byteStream())
        //解压
        val file = BizUtils.gunzipFile(gzipFile)
        //删除gz文件
        gzipFile.delete()
        // Each signal's averaged values pass through one filter instance, in file order, for the
        // whole file.
        val filterService = ECGFilterService()
        val ppg1FilterService = PPGFilterService()
        var buf: BufferedReader? = null
        try {
            buf = BufferedReader(InputStreamReader(FileInputStream(file)))
            while (buf.readLine().also { tempStr = it } != null) {
                // Lines starting with 5 are ECG and lines starting with 9 are PPG; other lines are
                // ignored. Each carries twelve samples in comma fields 2 to 13, averaged in blocks
                // of four, so every such line yields three values.
                when {
                    tempStr!!.startsWith("5") -> {
                        val values: List<String> = tempStr!!.split(",")
                        var ecg1 = 0.0f
                        for (i in 0..11) {
                            val temp = values[i + 2].toInt()
                            ecg1 += DatatypeConverter.ecgConvertToMv(temp)
                            if (i % 4 == 3) {
                                // For example, converted samples 1.0, 2.0, 3.0 and 2.0 sum to 8.0,
                                // so the filter receives 2.0.
                                val filter = filterService.filter(ecg1 / 4)
                                ecgM.add(filter)
                                ecg1 = 0.0f
                            }
                        }
                    }
                    tempStr!!.startsWith("9") -> {
                        val values: List<String> = tempStr!!.split(",")
                        var ppg1 = 0.0f
                        for (i in 0..11) {
                            val temp = values[i + 2].toInt()
                            ppg1 += DatatypeConverter.ppg1ConvertToMv(temp)
                            if (i % 4 == 3) {
                                // The filtered PPG value is negated and multiplied by 0.01 before
                                // it is stored.
                                val filter = -1 * ppg1FilterService.filter(ppg1 / 4) * 0.01f
                                ppg1M.add(filter)
                                ppg1 = 0.0f
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A malformed line ends the whole parse, and the lists gathered up to that point are
            // still returned.
            e.printStackTrace()
        } finally {
            buf?.close()
            file.delete()
        }
        return Pair(ecgM, ppg1M)
    }
}
