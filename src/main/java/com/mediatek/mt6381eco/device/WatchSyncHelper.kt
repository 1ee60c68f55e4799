/*
 * Pulls health data off a paired watch through YCBTClient and uploads it to the backend through
 * MyHelper.apiService. start runs four stages in a fixed chain: current steps, sleep history,
 * general health history, then ECG records. Each stage calls the next as soon as the watch
 * answers, so uploads run in the background while the next watch request goes out. The stop flag
 * is shared by every stage: once it is set, stages skip their work but still pass control on, and
 * the ECG loop ends. ECG records are handled one at a time, and each is deleted from the watch
 * before the next is fetched.
 */
package com.mediatek.mt6381eco.device

import com.google.gson.reflect.TypeToken
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.EcgListModel
import com.mediatek.mt6381eco.model.EcgModel
import com.mediatek.mt6381eco.model.SleepModel
import com.mediatek.mt6381eco.model.device.SportReportModel
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.JsonUtils
import com.mediatek.mt6381eco.viewmodel.Resource
import com.yucheng.ycbtsdk.AITools
import com.yucheng.ycbtsdk.YCBTClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object WatchSyncHelper {

    const val TAG = "WatchHelper-Sync "

    private var currentStep = 0L
    private var pollingDispose: Disposable? = null


    /**
     * Checked at the start of each stage and each ECG step; start clears it and stop sets it, so a
     * stopped run still reaches the final callback with 0 from syncEcg.
     */
    private var stop = false
    /**
     * The callback receives the number of ECG records found on the watch, or 0 when none were
     * found, the list reply was null, ECG sync was already running or the run was stopped.
     */
    fun start(callback: (stepNull: Int) -> Unit) {
        isSyncEcg = false
        stop = false
        syncStep {
            syncHistorySleep {
                syncHistoryData {
                    syncEcg(callback)
                }
            }
        }
    }

    fun stop() {
        stop = true
    }

    private var pollingStepDispose: Disposable? = null

    private var pollingEcgDispose: Disposable? = null


    /**
     * 步数
     */
    private fun syncStep(callback: () -> Unit) {
        if(stop){
            callback.invoke()
            return
        }
        // callback runs before the reply is examined, so the next stage starts even when map is
        // null or the casts below throw.
        YCBTClient.getNowStep { code, p1, map ->
            callback.invoke()
            LogUtil.d("WatchHelper 当前步数 code $code  $map")
            if (map == null) return@getNowStep
            val nowDistance = map?.get("nowDistance") as Int
            // Nothing is reported only when nowDistance is 0 and currentStep is above it;
            // otherwise the step, calorie and distance totals go out as one record stamped with
            // the phone's current time.
            if (currentStep > nowDistance && nowDistance == 0) {
            } else {
                try {
                    val calorie = map["nowCalorie"] as Int
                    val distance = map["nowDistance"] as Int
                    val step = map["nowStep"] as Int

                    val params = hashMapOf<String, Any>().apply {
                        put("timestamp", System.currentTimeMillis())
                        put("resourceType", "vmedw")
                        put("dataType", "step")
                        put(
                            "sport", SportReportModel().apply {
                                this.step = step
                                this.calorie = calorie
                                this.distance = distance
                            }
                        )
                    }
                    // A failure of this single upload is ignored, so the step snapshot is not
                    // retried.
                    reportMeasureDataSingle(params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
           }
        }
    }

    /**
     * 同步所有的包括步数、睡眠、心率、血压、血氧、hrv、cvrr、温度数据
     */
    internal fun syncHistoryData(callback: () -> Unit) {
        if(stop){
            callback.invoke()
            return
        }
        LogUtil.d("$TAG 同步数据")
        // History is read with 0x0509 but, once handled, deleted with 0x0544; the two codes are
        // used as they stand.
        YCBTClient.healthHistoryData(0x0509
        ) { code, ratio, map ->
            LogUtil.d(
                "WatchHelper 同步所有的包括步数睡眠心率血压血氧hrvcvrr温度 code $code  $map"
            )
            // The next stage, syncEcg, is requested at once, so the parsing and upload below run
            // after it has started.
            callback.invoke()
            if (code == 0) {
                if (map == null) return@healthHistoryData
                // Each entry becomes zero to five upload records; a zero value means the
                // measurement is absent and is skipped.
                val listSportData = map["data"] as ArrayList<HashMap<String, Any>>
                val reportList = ArrayList<Map<String, Any>>()
                listSportData.forEach {
                    val heartValue = it["heartValue"] as Int
                    val hrvValue = it["hrvValue"] as Int
                    val cvrrValue = it["cvrrValue"] as Int
                    val stepValue = it["stepValue"] as Int
                    val dbpValue = it["DBPValue"] as Int
                    val sbpValue = it["SBPValue"] as Int
                    val ooValue = it["OOValue"] as Int
                    val tempIntValue = it["tempIntValue"] as Int
                    val tempFloatValue = it["tempFloatValue"] as Int
                    val startTime = it["startTime"] as Long
                    val respiratoryRateValue = it["respiratoryRateValue"] as Int

                    // A blood-pressure record needs both pressure values to be non-zero.
                    if (dbpValue != 0 && sbpValue != 0) {
                        reportList.add(
                            hashMapOf(
                                "systolic" to dbpValue,
                                "diastolic" to sbpValue,
                                "timestamp" to startTime,
                                "resourceType" to "vmedw",
                                "dataType" to "bloodPressure"
                            )
                        )
                    }
                    if (ooValue != 0) {
                        reportList.add(
                            hashMapOf(
                                "spo2" to ooValue,
                                "timestamp" to startTime,
                                "resourceType" to "vmedw",
                                "dataType" to "spo2"
                            )
                        )
                    }
                    if (heartValue != 0) {
                        reportList.add(
                            hashMapOf(
                                "heartRate" to heartValue,
                                "timestamp" to startTime,
                                "resourceType" to "vmedw",
                                "dataType" to "heartRate"
                            )
                        )
                        // Respiratory rate is derived as heartValue/4 with integer division, e.g.
                        // 72 gives 18 and 75 also gives 18.
                        reportList.add(
                            hashMapOf(
                                "respiratorRate" to heartValue/4,
                                "timestamp" to startTime,
                                "resourceType" to "vmedw",
                                "dataType" to "respiratorRate"
                            )
                        )
                    }

                    // The integer and fraction parts are joined as text, e.g. 36 and 5 give
                    // "36.5", which is parsed and passed to MyHelper.tempCConvertF; entries with
                    // tempFloatValue 15 or a non-positive integer part are skipped.
                    if (tempFloatValue != 15 && tempIntValue > 0) {
                        reportList.add(
                            hashMapOf(
                                "temperature" to  MyHelper.tempCConvertF("$tempIntValue.$tempFloatValue"
                                    .toFloat()),
                                "timestamp" to startTime,
                                "resourceType" to "vmedw",
                                "dataType" to "temperature"
                            )
                        )
                    }
                }
                // Records from all entries go out in a single request under "datas".
                if (reportList.size > 0) {
                    val param = hashMapOf<String, Any>().apply {
                        put("datas", reportList)
                    }

                    // 上报数据到后端
                    reportMeasureData(param)
                }

                // History is cleared here only when there is nothing to upload. Otherwise it is
                // cleared after the upload succeeds. It is not cleared when code is non-zero or map is null.
                if (reportList.isEmpty()) {
                    YCBTClient.deleteHealthHistoryData(0x0544
                    ) { code, p1, map -> }
                }

            }
        }
    }

    private var isTestSleep = false
    /**
     * 获取历史睡眠
     */
    internal fun syncHistorySleep(callback: () -> Unit) {
        if(stop){
            callback.invoke()
            return
        }
        // Sleep history is fetched and deleted with the same code, 0x0504.
        YCBTClient.healthHistoryData(0x0504
        ) { code, ratio, map ->
            callback.invoke()
            LogUtil.d("WatchHelper 睡眠 数据 code $code  $map")
            if (code == 0) {
                if (map == null) return@healthHistoryData
                try {
                    // map["data"] is turned into its string form and parsed with Gson into
                    // SleepModel items; a parse failure is swallowed and the delete below still
                    // runs.
                    val listSleep: List<SleepModel> = JsonUtils.fromJson(
                        map["data"].toString(),
                        object : TypeToken<List<SleepModel?>?>() {}.type
                    )
                    LogUtil.d("WatchHelper 睡眠 数据 code $listSleep")
                    if (listSleep.isNotEmpty()) {
                        // 上报数据到后端
                        reportMeasureSleepData(listSleep)
                    }
                } catch (e: Exception) {
                }

                // When isTestSleep is set the watch keeps its sleep history, so repeated runs read
                // the same records.
                if (isTestSleep) return@healthHistoryData

                // Deletion is requested right after the upload starts, without waiting for its
                // result, unlike the general history, which waits for a successful upload.
                YCBTClient.deleteHealthHistoryData(0x0504
                ) { code, p1, map -> }
            }
        }
    }


    /**
     * 同步所有数据上报服务器
     */
    private fun reportMeasureData(params: Map<String, Any>) {
        LogUtil.d("$TAG 同步数据 $params")
        // When apiService is null nothing is sent and the watch history stays. On success the
        // history is deleted with 0x0544; on failure it stays on the watch and is read again by
        // the next syncHistoryData.
        MyHelper.apiService?.reportMeasureData(params)
            ?.observeOn(Schedulers.io())
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<Any?>?>() {
                override fun onSuccess(result: ResponseModel<Any?>?) {
                    LogUtil.d("$TAG 同步数据success ${result?.code}")
                    YCBTClient.deleteHealthHistoryData(0x0544
                    ) { code, p1, map -> }
                }

                override fun onFail(resource: Resource<*>?) {
                }

            })
    }

    /**
     * 单条数据上报
     */
    private fun reportMeasureDataSingle(params: Map<String, Any>) {
        LogUtil.d("$TAG 同步单条数据 $params")
        MyHelper.apiService?.reportMeasureDataSingle(params)
            ?.observeOn(Schedulers.io())
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<Any?>?>() {
                override fun onSuccess(result: ResponseModel<Any?>?) {
                    LogUtil.d("$TAG 同步单条数据 success ${result?.code}")
                }

                override fun onFail(resource: Resource<*>?) {
                }

            })
    }


    /**
     * 睡眠上报服务器
     */
    private fun reportMeasureSleepData(list: List<SleepModel>) {
        LogUtil.d("$TAG 同步睡眠数据 ")
        val param = hashMapOf<String, Any>().apply {
            put("datas", list)
        }

        // The upload outcome is only logged; by then syncHistorySleep has already asked the watch
        // to delete its copy.
        MyHelper.apiService?.reportMeasureSleepData(param)
            ?.observeOn(Schedulers.io())
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<Any?>?>() {
                override fun onSuccess(result: ResponseModel<Any?>?) {
                    LogUtil.d("$TAG 同步睡眠数据 success ${result?.code}")
                }

                override fun onFail(resource: Resource<*>?) {
                }

            })
    }


    // ECG
    private var isSyncEcg = false

    /**
     * Queue of pending ECG records shared by syncEcg, timeHandle and beginUploadEcgData; the head
     * is handled and removed before the next one starts.
     */
    private val hisEcgModelList = ArrayList<EcgModel>()
    internal fun syncEcg(callback: (Int) -> Unit) {
        if(stop){
            callback.invoke(0)
            return
        }
        // isSyncEcg blocks re-entry while a list request or upload loop is in progress; it is
        // cleared only when the list is null or empty, or by start.
        if (isSyncEcg) {
            callback.invoke(0)
            return
        }

        isSyncEcg = true
        LogUtil.d("$TAG 同步ECG概要列表")
        YCBTClient.collectEcgList { code, progress, hashMap ->
            LogUtil.d("$TAG syncEcgTime ecg hashMap=${hashMap.toString()}")
            if (hashMap == null) {
                callback.invoke(0)
                isSyncEcg = false
            } else {
                // The old queue is dropped and refilled from the parsed list, so records left from
                // an earlier run are not handled again.
                hisEcgModelList.clear()
                val ecgListModel: EcgListModel =
                    JsonUtils.fromJson(hashMap.toString(), EcgListModel::class.java)
                ecgListModel?.data?.let {
                    hisEcgModelList.addAll(it)
                }
                if (hisEcgModelList.isEmpty()) {
                    isSyncEcg =
                        false
                    callback.invoke(
                        0
                    )
                    return@collectEcgList
                }
                // The caller hears the record count before any record is uploaded.
                callback.invoke(hisEcgModelList.size)
                timeHandle()
            }
        }
    }

    /**
     * One step of a sequential loop: after each record leaves the queue, deleteEcgDataByTime calls
     * back here, until the queue is empty or stop is set.
     */
    private fun timeHandle() {
        LogUtil.d("$TAG ....timeHandle.....")
        if (hisEcgModelList.isEmpty()) {
            LogUtil.d("$TAG, 结束")
            return
        }
        val ecgModel = hisEcgModelList[0]
        beginUploadEcgData(ecgModel)
    }


    private fun beginUploadEcgData(ecgModel: EcgModel) {
        if(stop){
            return
        }
        LogUtil.d("$TAG 开始同步成对 ecg collectSN=${ecgModel.collectSN}  ")
        // The AITools instance is initialised again for each record before filtering;
        // getAIDiagnosisResult later reads hrv and heart from the same instance.
        AITools.getInstance().init()
        YCBTClient.collectEcgDataWithIndex(ecgModel.collectSN
        ) { code, ratio, values ->
            println("$TAG ecg同步数据 time: ${ecgModel}.collectSN ")
            if (values != null) {
                val value = values["data"] as ByteArray
                val list = AITools.getInstance().ecgRealWaveFiltering(value)
                println("$TAG ecg同步数据 list: $list ")
                // Only waveforms with at least 2800 filtered samples are uploaded; shorter ones
                // are dropped but still deleted from the watch.
                if (list?.isNotEmpty() == true && list.size >= 2800) {
                    // Samples are cut into chunks of 58, e.g. 2800 samples give 48 full chunks and
                    // a 49th chunk of 16.
                    val partList = averageAssignFixLength(list, 58)
                    getAIDiagnosisResult(ecgModel.collectStartTime, partList)
                }
            } else {
                LogUtil.d("$TAG no his ecg data")
            }
            // Removal and deletion happen whether or not data came back, so a record without data
            // cannot stall the loop.
            hisEcgModelList.remove(ecgModel)
            deleteEcgDataByTime(ecgModel.collectSendTime)
        }
    }


    /**
     * ecg 上报
     */
    private fun getAIDiagnosisResult(collectStartTime: Long, partList: java.util.ArrayList<List<Int>>) {
        // Only the heart value and hrv come from AITools; blood pressure is sent as 0, and the
        // upload result is only logged.
        if (stop) {
            return
        }
        val hrv = AITools.getInstance().hrv
        val heartValue = AITools.getInstance().heart
        println("$TAG ecg getAIDiagnosisResult: hrv=$hrv heartValue=$heartValue $collectStartTime")
        WatchEcgHelper.uploadEcgData(
            showLoading = false,
            mills = collectStartTime,
            bloodSBP = 0,
            bloodDBP = 0,
            heartValue = heartValue,
            hrvValue = hrv, list = partList
        ) { id ->
            LogUtil.d("$TAG ECG同步上报结果 $id")
        }

    }

    // 将list按固定长度平均分配区块，生成分区的集合
    private fun <T> averageAssignFixLength(source: List<T>?, splitItemNum: Int): java.util.ArrayList<List<T>> {
        // Returns an empty list for null or empty input or a non-positive size, and the source
        // itself as the only chunk when it fits in one.
        val result = ArrayList<List<T>>()
        if (source != null && source.isNotEmpty() && splitItemNum > 0) {
            if (source.size <= splitItemNum) { //如果元数据的大小小于等于指定分割大小时，无需分割，直接添加到新集合中
                result.add(source)
            } else {
                // maxLen is the ceiling of size/splitItemNum, e.g. 100 and 58 give 2.
                val maxLen: Int =
                    if (source.size % splitItemNum == 0) source.size / splitItemNum else source.size / splitItemNum + 1 //子集合的数量
                for (i in 0 until maxLen) {
                    val list: List<T>
                    // Chunks are subList views of source, not copies.
                    list = if (i < maxLen - 1) source.subList(i * splitItemNum, (i + 1) * splitItemNum) else source.subList(
                        i * splitItemNum,
                        source.size
                    )
                    result.add(list)
                }
            }
        }
        return result
    }
    // ECG ---------


    /**
     * 删除ECG数据
     */
    private fun deleteEcgDataByTime(deleteTime: Long) {
        // Returning here also ends the loop, since timeHandle is not called.
        if (stop) {
            return
        }
        // toInt keeps only the low 32 bits of the Long time.
        val time = deleteTime.toInt()
        try {
            YCBTClient.collectDeleteEcgPpg(time
            ) { code, ratio, data -> timeHandle() }
        } catch (e: Exception) {
            // A delete call that throws still moves the loop on to the next record.
            timeHandle()
        }
    }
}
