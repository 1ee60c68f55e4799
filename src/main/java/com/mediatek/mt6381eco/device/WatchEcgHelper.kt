/*
 * Writes a watch ECG recording to a text file with one converted sample per line, gzips it into
 * the ECG cache, and then uploads it. The upload first creates a measurement through the API
 * service, then sends the archive as multipart raw data. saveFile does the file work inside an
 * RxUtil IO task and passes the gzip file, or null, to a callback. uploadEcgData chains
 * createMeasurements2 into uploadRawData so the raw data is sent only once the measurement id is
 * known. The caller gets that id or -1 through resultCallback, and each call overwrites the shared
 * measureId and pressureRandom.
 */
package com.mediatek.mt6381eco.device

import com.mediatek.mt6381eco.biz.utlis.BizUtils
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.network.model.MeasurementRequest
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.file.StorageType
import com.mediatek.mt6381eco.utils.file.StorageUtil
import com.mediatek.mt6381eco.utils.rx.RxUtil
import com.mediatek.mt6381eco.utils.rx.task.RxIOTask
import com.mediatek.mt6381eco.utils.rx.task.RxUITask
import com.mediatek.mt6381eco.viewmodel.Resource
import com.mediatek.mt6381eco.weidget.ProgressDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.GZIPOutputStream
import kotlin.random.Random

object WatchEcgHelper {
    private const val TAG = "WatchEcgHelper"
    /**
     * Offset added to pressure by the last upload that had hrvValue above 0: 0 when hrvValue is at
     * least 100, otherwise 0 to 4.
     */
    var pressureRandom: Int = 0
    /**
     * Reset to -1 in every save callback and set to the server's id once createMeasurements2
     * succeeds, so it keeps that id even if the raw upload then fails.
     */
    internal var measureId = -1
    /**
     * One shared SimpleDateFormat instance; it is not thread-safe, which is why saveFile formats
     * inside synchronized on it.
     */
    internal val fileNameDataFormat by lazy { SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS") }


    /**
     * Saves the ECG samples to a gzipped file, creates a measurement and uploads the raw data.
     * The callback receives the measurement id, or -1 on failure.
     */
    fun uploadEcgData(
        showLoading: Boolean = false,
        mills: Long,
        bloodSBP: Int,
        bloodDBP: Int,
        heartValue: Int,
        hrvValue: Int,
        list: ArrayList<List<Int>>,
        resultCallback: (id: Int) -> Unit
    ) {
        // The dialog is shown asynchronously on the main dispatcher while saveFile starts right
        // away.
        GlobalScope.launch(Dispatchers.Main) {
            if (showLoading) {
                ProgressDialog.getInstance().show()
            }
        }
        saveFile(mills, list) { file ->
            measureId = -1
            var uploadId = -1
            LogUtil.d("WatchEcgHelper ecg save file $file")
            // On this path resultCallback gets -1 on the IO task's thread, while the dialog is
            // dismissed on the UI thread.
            if (file == null || MyHelper.apiService == null) {
                resultCallback.invoke(-1)
                if (showLoading) {
                    RxUtil.doInUIThread(object : RxUITask<String>("") {
                        override fun doInUIThread(output: String) {
                            ProgressDialog.getInstance().dismiss()
                            ToastUtils.show("Save failed")
                        }
                    })
                }
                return@saveFile
            }
            LogUtil.d("ecg save file ${file.path}")
            MyHelper.apiService!!
                .createMeasurements2(MeasurementRequest().apply {
                    systolic = bloodSBP
                    diastolic = bloodDBP
                    heartRate = heartValue
                    // Integer division: a heart rate of 75 gives 18.
                    respiratorRate = heartValue / 4
                    if (hrvValue > 0) {
                        fatigue = hrvValue
                        // With hrvValue 60 and a draw of 3, pressure is 63; with hrvValue 120,
                        // pressure is 120. If hrvValue is 0 or less, fatigue and pressure are left
                        // unset.
                        pressureRandom = if (hrvValue >= 100) 0 else Random.nextInt(5)
                        pressure = hrvValue + pressureRandom
                    }
                    timestamp = mills
                    hrv = hrvValue
                    resourceType = "vmedw"
                    dataType = "ecg"
                }).doOnSuccess { uploadId = it.data.measurementId; measureId = uploadId }
                .flatMap {
                    // Runs after doOnSuccess, so uploadId already holds the new measurement's id.
                    MyHelper.apiService!!
                        .uploadRawData(
                            uploadId, MultipartBody.Part.createFormData(
                                "rawData",
                                file.name,
                                RequestBody.create(MediaType.parse("application/gzip"), file)
                            )
                        )
                        .doOnSuccess {
                        }
                        .doOnError {
                        }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Because of the observeOn above, this runs on the main thread, after both
                    // requests have succeeded.
                    LogUtil.d("WatchEcgHelper ecg上报成功  bloodSBP=$bloodSBP bloodDBP=$bloodDBP heartValue=$heartValue hrvValue=$hrvValue  file=" + file.path)
                    resultCallback.invoke(uploadId)
                    if (showLoading) {
                        ProgressDialog.getInstance().dismiss()
                    }
                }, {
                    // A failure in either request ends here with -1, even if createMeasurements2
                    // already set measureId.
                    resultCallback.invoke(-1)
                    LogUtil.e(TAG, it)
                    if (showLoading) {
                        ProgressDialog.getInstance().dismiss()
                        ToastUtils.show(Resource.error(it,null))
                    }
                })
        }

    }

    /**
     * Writes the samples and gzips them inside an RxUtil IO task, then calls callback with the .gz
     * file or with null.
     */
    private fun saveFile(
        mills: Long,
        list: ArrayList<List<Int>>,
        callback: (file: File?) -> Unit
    ) {
        RxUtil.doInIOThread(object : RxIOTask<String>("") {
            override fun doInIOThread(input: String): Void? {
                try {
                    // The name comes from the timestamp in milliseconds. The same mills value
                    // reuses the same path, and FileWriter with append false overwrites it.
                    val newFile = StorageUtil.getFilePath(
                        "W_ECG_RAW_DATA_${synchronized(fileNameDataFormat) { fileNameDataFormat.format(
                            Date(mills)
                        ) }}.txt", StorageType.TYPE_ECG_CACHE
                    )
                    val file = File(newFile)
                    val writer = BufferedWriter(FileWriter(file, false))
                    val stringBuffer = StringBuffer()

                    // Flattens the nested lists in order, with a newline between values and none
                    // at the end. For example, [[a,b],[c]] becomes conv(a)\nconv(b)\nconv(c).
                    list.forEach { num ->
                        num.forEach { num2 ->
                            if (stringBuffer.isNotEmpty()) {
                                stringBuffer.append('\n')
                            }
                            stringBuffer.append(DeviceHelper.ecgConvert(num2))
                        }
                    }
                    // use closes the writer even if write throws.
                    writer.use {
                        it.write(stringBuffer.toString())
                        it.flush()
                    }
                    // The gzip file is passed on only when both the text file and the .gz file
                    // exist.
                    if (file.exists()) {
                        val gzipFile = gzipFile(file)
                        if (gzipFile.exists()) {
                            callback.invoke(gzipFile)
                        } else {
                            callback.invoke(null)
                        }
                    } else {
                        callback.invoke(null)
                    }
                } catch (e: Exception) {
                    LogUtil.e("WatchEcgHelper ecg save file failed ", e)
                    e.printStackTrace()
                    callback.invoke(null)
                }
                // Returns null to satisfy the Void? return type.
                return null
            }

        })
    }

    /**
     * Copies sourceFile through BizUtils.saveFile into the GZIP stream, writing "<name>.gz" in the
     * ECG cache, and returns that file.
     */
    @Throws(IOException::class)
    fun gzipFile(sourceFile: File): File {
        val fins = FileInputStream(sourceFile)
        val zipFile = File(
            StorageUtil.getFilePath(sourceFile.name + ".gz", StorageType.TYPE_ECG_CACHE)
        )
        val gzos = GZIPOutputStream(FileOutputStream(zipFile))
        BizUtils.saveFile(fins, gzos)
        return zipFile
    }
}
