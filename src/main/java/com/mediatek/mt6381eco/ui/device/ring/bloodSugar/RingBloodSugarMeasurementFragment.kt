/*
 * Runs a five-minute blood sugar measurement on the ring and uploads the collected PPG samples. It
 * sends ring commands through BleSDK.ppgWithMode. Ring events arrive in dataCallback, keyed by a
 * type string, and type "118" starts a one-second timer whose ticks run showLabTime until
 * myMeasurementTime passes testTime. Samples from type "99" go into ppgDatas with a time label,
 * and through the main-looper handler into bufferData as a flat list. Uploading takes two requests
 * in order: uploadBloodGlucoseData sends ppgDatas and returns a seq, then submitBloodSugarData
 * sends bufferData under that seq. On success, the screen switches to the result fragment.
 */
package com.mediatek.mt6381eco.ui.device.ring.bloodSugar

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import com.google.gson.Gson
import com.jstyle.blesdk2301.Util.BleSDK
import com.luck.picture.lib.utils.ToastUtils
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentRingBloodSugarMeasurementBinding
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.network.APIManager
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.BloodGlucoseData
import com.mediatek.mt6381eco.network.BloodPressureResponse
import com.mediatek.mt6381eco.network.PPGDataModel
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.network.model.VmedRBloodSugarRequest
import com.mediatek.mt6381eco.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList

class RingBloodSugarMeasurementFragment :
    MBaseFragment<FragmentRingBloodSugarMeasurementBinding, RingBloodSugarMeasurementViewModel>() {

    private val axismaxmum: Int = 225
    private var bloodGlucoseData: BloodGlucoseData? = null

    private var lastVal = 0
    private var dataIndex = 0

    private var endTime: Date? = null

    private var startTime: Date? = null

    private var ecgDataCnt = 0
    private var tempDataCnt = 0
    private var ecgCurrentCount = 0.0

    private val DATA_LIMIT = 225

    private var minVal = 0
    private var maxVal = 0
    private var readData: ByteArray? = null
    private var ident = 0f
    private var index: Int = 0
    private var hhhh = 0

    private var SKIP_COUNT = 0
    private var sumMv = 0f
    private var minb = 0
    private var maxb = 0

    private var dataCount = 0

    private var lastTimestamp = 0

    private var preData = 0f
    private var prePreData = 0f

    private var hrv = 0
    private var textTime = 0
    private val testTime = 5 * 60

    private var timer: Timer? = null
    private var hrvValue = 0.0f
    private var delMsgCount = 0

    private var minBP: Int = 0
    private var maxBP: Int = 0

    private var maxValue: Long = 0L
    private var myMeasurementTime = 0

    private var isStart = false
    private val mlist: MutableList<Long?> = ArrayList()
    private val saveData: MutableList<Int?> = ArrayList()
    private var copyMsg = ""

    private val vppArray: MutableList<Float?>? = ArrayList()

    private var fasting: Boolean = true

    private var testPublicKeyStr = ""
    private var merchantName = ""

    private var isEcgRecvData = false

    private val rriDatas: MutableList<Array<Any?>> = ArrayList()

    private val ecgDatas: MutableList<Array<Any?>> = java.util.ArrayList()
    private val entries1: MutableList<Any> = java.util.ArrayList()


    private val datas: MutableList<Int> = ArrayList()

    private val bufferData = mutableListOf<Int>()

    private var seq: String? = null

    private val ppgDatas = CopyOnWriteArrayList<PPGDataModel>()

    private val serialQueue = Handler(Looper.getMainLooper())

    override fun initView() {
        activity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // A null param 0 falls back to fasting, and this flag is sent with both upload requests.
        fasting = (getParam(0) as Boolean?) ?: true


        lastVal = 0
        dataIndex = 0
        ident =
            resources.displayMetrics.widthPixels / 332.0f

        saveData.clear()

        vppArray!!.clear()
        copyMsg = ""
        isStart = false
        maxValue = 5000
        mlist.clear()

        initialEcgDatas()
        configGaugeView()


        // Any touch event, not only a completed click, stops the test and closes the activity;
        // returning true consumes the event.
        viewBinding.btnCancel.setOnTouchListener { _, _ ->
            stopTesting()
            activity?.finish()
            true
        }

        // Only tells the ring to start; the progress timer begins later, when the ring reports
        // type "118".
        startTesting()
    }

    /**
     * Cancels the timer and always sends mode 5 to the ring, whether or not the measurement
     * finished.
     */
    override fun onDestroy() {
        super.onDestroy()
        stop(false)
        sendValueToRing(BleSDK.ppgWithMode(5, 0))

    }

    private fun configGaugeView() {

    }


    /**
     * startTime becomes the upload's start field; an unset time is sent as an empty string.
     */
    private fun startTesting() {
        startTime = Date()
        sendValueToRing(BleSDK.ppgWithMode(1, 0))
    }


    /**
     * The timer is cancelled first so that no more ticks reach showLabTime, and endTime is stamped
     * for the upload's end field.
     */
    private fun stopTesting() {
        timer?.cancel()
        timer = null


        endTime = Date()
        sendValueToRing(BleSDK.ppgWithMode(3, 0))
    }

    /**
     * Cancels only the timer: the ring gets no command and endTime is not set.
     */
    private fun stop(finished: Boolean) {
        timer?.cancel()
        timer = null

    }


    /**
     * Empties every sample buffer so that a new measurement never carries over old samples.
     */
    private fun initialEcgDatas() {
        ecgCurrentCount = 0.0
        datas.clear()
        bufferData.clear()
        ppgDatas.clear()
        dataCount = 0

        lastTimestamp = 0
        sumMv = 0f
        index = 0
        resetEcgChartData(false)
    }

    private fun resetEcgChartData(clearData: Boolean) {
        ecgCurrentCount = 0.0


    }

    private fun showLabTime() {


        // Timer ticks run on the Timer's background thread, so the view and ring updates are
        // posted to the UI thread.
        activity?.runOnUiThread {
            if (myMeasurementTime <= testTime) {
                // Integer truncation: at 150 of 300 seconds the percent is 50, and at 1 second it
                // is 0. Values 0 through 300 give 301 ticks from 0 to 100.
                val percent = (myMeasurementTime / testTime.toFloat() * 100).toInt()
                sendValueToRing(BleSDK.ppgWithMode(4, percent))

                viewBinding.tvPercent.text = percent.toString()
                viewBinding.circularProgressView.progress = percent

                ++myMeasurementTime
            } else {
                // Reached on the tick after myMeasurementTime goes past 300, that is, after about
                // 301 seconds.
                stopTesting()
                uploadBloodSugarData()
            }
        }

    }

    /**
     * The upload body uses the profile user id, the ring MAC, the formatted start and end times
     * and ppgDatas. Every failure path shows a toast and closes the activity.
     */
    private fun uploadBloodSugarData() {
        val profile = MyHelper.getProfile()
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val start = if(startTime != null) sf.format(startTime!!) else ""
        val end = if(endTime != null) sf.format(endTime!!) else ""
        val mac = VmedRBleManager.getInstance().address

        synchronized(ppgDatas) {
            bloodGlucoseData = BloodGlucoseData(profile?.userId ?: "", mac, "2301B",
                "YOUR_CPID", (System.currentTimeMillis() * 1000).toString(),
                ppgDatas, fasting, false, 3, "", start, end)
        }

        APIManager.uploadBloodGlucoseData(bloodGlucoseData!!) {
            if (it.isSuccess) {
                // If the response has no data, seq stays null and the submit request sends an
                // empty seq.
                seq = Gson().fromJson(it.getOrNull(), BloodPressureResponse::class.java).data?.seq
                submitBloodSugarData()
            } else {
                val response =
                    Gson().fromJson(it.getOrNull(), BloodPressureResponse::class.java)
                // Gson returns null for a null body, which leads to the generic network error
                // instead of the server's info message.
                if (response != null) {
                    ToastUtils.showMsg(requireContext(), response.info)
                    activity?.finish()
                } else {
                    com.mediatek.mt6381eco.utils.ToastUtils.show(R.string.error_network_unexpected)
                    activity?.finish()
                }
            }
        }

    }

    private fun submitBloodSugarData() {
        // Returns silently if the upload model was never built.
        val model = bloodGlucoseData ?: return
        val requestSeq = seq ?: ""

        // Reuses the upload model's fields, but sends bufferData, a flat list of ints, in place of
        // the time-labelled ppgDatas chunks.
        val bloodSugarRequest = VmedRBloodSugarRequest(
            requestSeq,
            model.mac,
            model.wearableModelNo,
            model.cpid,
            model.millisecond,
            bufferData,
            model.fasting,
            model.within2HrsMeal,
            model.dataUnitLen,
            model.sign,
            model.start,
            model.end
        )

        // If apiService is null, nothing is sent and no callback runs, so the screen stays open.
        MyHelper.apiService?.submitBloodSugar(bloodSugarRequest)?.observeOn(Schedulers.io())
            ?.subscribeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<ResponseModel<*>>() {
                override fun onSuccess(result: ResponseModel<*>) {
                    // The seq goes in under the "seq" key, which RingBloodSugarResultFragment
                    // reads in initView.
                    val fragment = RingBloodSugarResultFragment()
                    requestSeq.let {
                        val bundle = Bundle()
                        bundle.putString("seq", it)
                        fragment.arguments = bundle
                    }
                    parentFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
                }

                override fun onFail(resource: Resource<*>?) {
                    // Posts to the UI thread before touching views and finishing.
                    activity?.runOnUiThread {
                        com.mediatek.mt6381eco.utils.ToastUtils.show(R.string.error_network_unexpected)
                        activity?.finish()
                    }
                }

            })
    }

    fun receiveData(receivedDatas: List<Int>) {
        // Appends on the main looper, so bufferData changes only on the main thread. The posted
        // append runs after the current message, so it lands slightly later than the matching
        // ppgDatas entry.
        serialQueue.post {
            bufferData.addAll(receivedDatas)
        }
    }

    override fun dataCallback(maps: MutableMap<String, Any>?) {
        super.dataCallback(maps)

        when (getDataType(maps)) {
            "99" -> {
                // The unchecked casts drop any packet that lacks dicData or arrayPPGData, without
                // an error.
                val dict = maps?.get("dicData") as? Map<String, Any?> ?: return
                val arrayPPGData = dict["arrayPPGData"] as? List<Int> ?: return
                // Labels use minute precision here, so chunks that arrive within one minute share
                // a label; type "119" uses seconds.
                val sf = SimpleDateFormat("HH:mm")
                ppgDatas.add(PPGDataModel(arrayPPGData, sf.format(Date())))

                // Queue the samples for the blood sugar submission
                receiveData(arrayPPGData)


            }

            "118" -> {
                isStart = true
                // The null check keeps a repeated "118" event from starting a second timer or
                // resetting progress. The delay of 0 makes the first tick run at once.
                if (timer == null) {
                    myMeasurementTime = 0
                    viewBinding.circularProgressView.progress = 0
                    val job = Timer()
                    job.schedule(object : TimerTask() {
                        override fun run() {
                            showLabTime()
                        }
                    }, 0, 1000)
                    timer = job
                }
            }

            "105" -> {
                // Stops the progress timer without uploading anything or notifying the ring.
                stop(false)
            }

            "102", "103", "104", "106", "107" -> {
            }

            "119" -> {
                val dict = maps?.get("dicData") as? Map<String, Any?> ?: return
                val ppg = dict["PPG"] as? String ?: return
                // Parses text like "[1, 2, 3]" into [1, 2, 3]. Elements must be separated by ", ".
                // A missing PPG value drops the packet, and toInt throws on any non-numeric element.
                val mlist = ppg.removeSurrounding("[", "]").split(", ").map { it.toInt() }
                val sf = SimpleDateFormat("HH:mm:ss")
                // These parsed samples go only into ppgDatas, not into bufferData, so the submit
                // request never includes them.
                ppgDatas.add(PPGDataModel(mlist, sf.format(Date())))
            }
        }
    }


}
