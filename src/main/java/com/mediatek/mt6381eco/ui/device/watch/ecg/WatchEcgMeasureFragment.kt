/*
 * Runs a live ECG session with a connected watch through YCBTClient, draws the signal, shows
 * vitals, then uploads the recording and opens the result screen. SDK callbacks hand work to a
 * main-looper handler, so the chart and drawing buffers are changed on the main thread. A 10 ms
 * RxUtil poll sends one draw message per tick, and progressRunnable ticks every 600 ms and ends
 * the session at 100. Stopping calls YCBTClient.appEcgTestEnd with a 3 s fallback message, then
 * saveData uploads if at least ECG_MIN_COUNT raw samples arrived. reset must run before each new
 * session, and after upload the stored points can be replayed.
 */
package com.mediatek.mt6381eco.ui.device.watch.ecg

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.biz.measure.result.MeasureResultActivity
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentWatchEcgMeasureBinding
import com.mediatek.mt6381eco.device.WatchEcgHelper
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.device.EcgEndEvent
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.rx.RxUtil
import com.yucheng.ycbtsdk.AITools
import com.yucheng.ycbtsdk.YCBTClient
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class WatchEcgMeasureFragment : MBaseFragment<FragmentWatchEcgMeasureBinding, WatchEcgViewModel>() {

    companion object {
        private const val TAG = "EcgMeasure"

        /**
         * Message codes for handler; the two stop codes differ only in whether the electrode
         * indicator is hidden afterwards.
         */
        private const val WHAT_DRAW_CHART = 2
        private const val WHAT_STOP_MEASURE = 3
        private const val WHAT_ELECTRIC_OFF = 4
        private const val WHAT_ELECTRIC_ON = 5
        private const val WHAT_DRAW_CHART_REPLAY = 6
        private const val WHAT_STOP_MEASURE_2 = 7

        /**
         * Minimum raw sample count, summed over all SDK batches, needed before a recording is
         * uploaded; it also picks the exit dialog text.
         */
        private const val ECG_MIN_COUNT = 2800
    }

    private var measureId: Int = -1
    /**
     * Counts raw samples received this session, not draw points.
     */
    private var ecgMeasureSize = 0
    private var measureTime = 0L
    /**
     * Raw sample batches as the SDK delivered them; this list is what gets uploaded.
     */
    private val ecgMeasureList = ArrayList<List<Int>>()
    /**
     * Downsampled, clamped chart points, about one per three raw samples, read by both the live
     * cursor drawIndex and the replay cursor reStartDrawIndex.
     */
    private val drawLists = ArrayList<Int>()
    private var drawIndex = 0
    private var reStartDrawIndex = 0

    private var bloodDBP = 0
    private var bloodSBP = 0
    private var heartValue = 0
    private var hrvValue = 0f
    /**
     * HRV of the previous session, seeded from Cache, so setHrvView can hide an early reading that
     * merely repeats it.
     */
    private var lastHrvValue = Cache.lastVmedWHrvValue

    private var startPoolDisposable: Disposable? = null
    private var restartPoolDisposable: Disposable? = null
    private var progressCount = 0
    private var isStart = false
    private var lastDrawCount = 0L
    private var intentActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var makeSureCleanDialog: MaterialDialog? = null

    /**
     * The replay message branch returns early while this is false, so replay messages still queued
     * after reset do nothing.
     */
    private var rePlayStart = false

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                WHAT_ELECTRIC_ON -> {
                    viewBinding.llElectricOn.visibility = View.VISIBLE
                    viewBinding.llElectricOff.visibility = View.GONE
                }
                WHAT_ELECTRIC_OFF -> {
                    // The dialog opens only on the change into the electrode-off state, not on
                    // every repeated off message.
                    if (viewBinding.llElectricOff.visibility != View.VISIBLE) {
                        showMakeSureCleanDialog()
                    }
                    viewBinding.llElectricOn.visibility = View.GONE
                    viewBinding.llElectricOff.visibility = View.VISIBLE
                }
                WHAT_STOP_MEASURE -> {
                    isStart = false
                    showStartMeasureView()
                }
                WHAT_STOP_MEASURE_2 -> {
                    isStart = false
                    showStartMeasureView(false)
                }
                WHAT_DRAW_CHART -> {
                    // One point per message; once the cursor has caught up with drawLists the
                    // message does nothing.
                    if (drawIndex < drawLists.size) {
                        val chart = viewBinding.chart
                        // Sliding window: the oldest point is dropped once the list exceeds
                        // widthDots, so it holds at most widthDots + 1 points.
                        if (chart.plist.size > chart.widthDots) {
                            chart.plist.removeAt(0)
                        }
                        chart.plist.add(drawLists[drawIndex])
                        drawIndex++
                        viewBinding.chart.invalidate()
                    }

                }

                WHAT_DRAW_CHART_REPLAY -> {
                    if (!rePlayStart) {
                        return
                    }
                    if (reStartDrawIndex < drawLists.size) {
                        val chart = viewBinding.chart
                        // Starting at index 0 clears the chart so the replay begins on an empty
                        // trace.
                        if (reStartDrawIndex == 0) {
                            chart.init(true)
                        }
                        if (chart.plist.size > chart.widthDots) {
                            chart.plist.removeAt(0)
                        }
                        chart.plist.add(drawLists[reStartDrawIndex])
                        reStartDrawIndex++
                        viewBinding.chart.invalidate()
                    } else {
                        // End of the recording: the cursor is rewound and the buttons swapped
                        // back, so the next Play starts from the beginning.
                        rePlayStart = false
                        reStartDrawIndex = 0
                        removeCallbacksAndMessages(WHAT_DRAW_CHART_REPLAY)
                        restartPoolDisposable?.dispose()
                        viewBinding.btnPlay.visibility = View.VISIBLE
                        viewBinding.btnPause.visibility = View.GONE
                    }
                }
            }
        }
    }

    private val progressRunnable = object : Runnable {
        override fun run() {
            // Until the first samples arrive the bar stays at 0 and the check repeats every 600
            // ms.
            if (ecgMeasureSize == 0) {
                handler.postDelayed(this, 600)
                return
            }
            val count = progressCount
            if (count < 100 && isStart) {
                viewBinding.progressBar.progress = count
                viewBinding.tvMeasureProgress.text = "$count%"
                // Progress only advances while new samples are still being drawn
                if (drawIndex != drawLists.size) {
                    progressCount++
                }
                // One percent per 600 ms tick means a session lasts at least 100 × 600 ms = 60 s;
                // ticks that find no new points add to that.
                handler.postDelayed(this, 600)
            } else {
                // Reached at 100 or when isStart was cleared elsewhere; both paths end the test
                // through stopEcgMeasure, which also uploads.
                if (count == 100) {
                    viewBinding.progressBar.progress = 100
                    viewBinding.tvMeasureProgress.text = "100%"
                }
                stopEcgMeasure()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because the launcher must exist before the fragment is started;
        // its result is ignored.
        intentActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {

        }
    }

    override fun initView() {
        try {
            // Optional arguments: the first element of an Array is shown as a toast; a missing or
            // mismatched argument is ignored.
            val obj = arguments?.getSerializable(
                "fragment_args"
            )
            val argsArray = obj as Array<Any>
            ToastUtils.show("${argsArray[0] as String}")
        } catch (e: Exception) {
        }
        // Leaving while measuring asks for confirmation first; otherwise the host activity is
        // closed.
        viewBinding.toolbar.setLeftOnClickListener {
            if (isStart) {
                showStopMeasureDialog()
            } else {
                activity?.finish()
            }
        }
        viewBinding.tvStartMeasure.clickNoRepeat {
            if (WatchHelper.isConnected()) {
                onStartEcgMeasureClick()
            } else {
                ToastUtils.show(R.string.please_connect_the_device)
            }
        }
        viewBinding.ivStopMeasure.clickNoRepeat {
            showStopMeasureDialog()
        }
        viewBinding.btnPlay.clickNoRepeat {
            viewBinding.btnPause.visibility = View.VISIBLE
            viewBinding.btnPlay.visibility = View.GONE
            rePlay()
        }
        // Pause cancels the 10 ms poll and queued replay messages but keeps reStartDrawIndex, so
        // Play resumes from the same point.
        viewBinding.btnPause.clickNoRepeat {
            viewBinding.btnPause.visibility = View.GONE
            viewBinding.btnPlay.visibility = View.VISIBLE
            restartPoolDisposable?.dispose()
            handler.removeMessages(WHAT_DRAW_CHART_REPLAY)
        }
        // The root view takes focus so its key listener gets back presses; onResume later installs
        // a listener that replaces this one.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) { // Handle pressing back button
                if (isStart) {
                    showStopMeasureDialog()
                } else {
                    activity?.finish()
                }
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Replays drawLists at the live rate: one message now, then one every 10 ms, each advancing
     * reStartDrawIndex by one point. The earlier poll is disposed so two polls never double the
     * speed.
     */
    private fun rePlay() {
        handler.removeCallbacksAndMessages(WHAT_DRAW_CHART_REPLAY)
        rePlayStart = true
        handler.sendEmptyMessage(WHAT_DRAW_CHART_REPLAY)
        restartPoolDisposable?.dispose()
        restartPoolDisposable = RxUtil.polling(
            10, 10, TimeUnit.MILLISECONDS,
            {
                handler.sendEmptyMessage(WHAT_DRAW_CHART_REPLAY)
            },
            {})
    }

    override fun onResume() {
        super.onResume()
        view?.let {
            it.isFocusableInTouchMode = true
            it.requestFocus()
            it.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && isStart) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        try {
                            showStopMeasureDialog()
                        } catch (e: Exception) {
                        }
                    }
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    /**
     * Confirms ending a live session. If the watch is disconnected, no SDK end call is made; the
     * session is closed and uploaded here only when ECG_MIN_COUNT samples arrived, and otherwise
     * nothing changes. If connected, stopEcgMeasure ends the test and uploads from its callback.
     */
    private fun showStopMeasureDialog() {
        try {
            if (activity == null || activity!!.isFinishing) {
                return
            }
            MaterialDialog.Builder(activity!!).title(R.string.prompt).content(
                if (ecgMeasureSize < ECG_MIN_COUNT) R.string.measure_too_short else R.string.exit_ecg_measure_tip
            ).positiveText(R.string.ok).negativeText(R.string.cancel).onPositive { _, _ ->
                if (!WatchHelper.isConnected()) {
                    if (ecgMeasureSize >= ECG_MIN_COUNT) {
                        startPoolDisposable?.dispose()
                        isStart = false
                        showStartMeasureView()
                        getAiResult()
                    }
                } else {
                    stopEcgMeasure()
                }
            }.show()
        } catch (e: Exception) {
        }
    }

    /**
     * The SDK test is ended without upload even if the prompt is already open; at most one prompt
     * instance is shown.
     */
    private fun showMakeSureCleanDialog() {
        try {
            stopEcgMeasure2()
            if (makeSureCleanDialog?.isShowing == true) {
                return
            }
            if (activity == null || activity!!.isFinishing) {
                return
            }
            makeSureCleanDialog = MaterialDialog.Builder(activity!!)
                .title(R.string.prompt)
                .content(R.string.make_sure_clean)
                .positiveText(R.string.yes)
                .onPositive { dialog, _ ->
                    dialog?.dismiss()
                }.show()
        } catch (e: Exception) {
        }
    }

    /**
     * isStart picks the measuring layout, with readings reset to placeholders, or the idle layout,
     * which also cancels progress ticks. hideElectric false keeps the electrode indicator, so an
     * electrode-off stop leaves the off state visible.
     */
    private fun showStartMeasureView(hideElectric: Boolean = true) {
        if (isStart) {
            viewBinding.tvStartMeasure.visibility = View.GONE
            viewBinding.progressBar.progress = 0
            viewBinding.ivStopMeasure.visibility = View.VISIBLE
            viewBinding.tvMeasureProgress.visibility = View.VISIBLE
            viewBinding.tvMeasureProgress.text = "0%"
            viewBinding.tvHeartRate.text = "--"
            viewBinding.tvBloodPressure.text = "--/--"
            viewBinding.tvHRV.text = "--"
        } else {
            handler.removeCallbacks(progressRunnable)
            viewBinding.tvStartMeasure.visibility = View.VISIBLE
            viewBinding.progressBar.progress = 0
            viewBinding.ivStopMeasure.visibility = View.GONE
            viewBinding.tvMeasureProgress.visibility = View.GONE
            if (hideElectric) {
                viewBinding.llElectricOn.visibility = View.GONE
                viewBinding.llElectricOff.visibility = View.GONE
            }
        }
    }

    /**
     * 点击开始心电测量
     */
    private fun onStartEcgMeasureClick() {
        // AITools is initialised and all session state is cleared before the SDK is asked to
        // start.
        AITools.getInstance().init()

        reset()
        LogUtil.d("${TAG} 开始测量")
        // The first callback reports whether starting succeeded and is posted to the main thread;
        // the second delivers real-time data keyed by a numeric type, and only the branches below
        // act on it.
        YCBTClient.appEcgTestStart(
            { p0, p1, p2 ->
                LogUtil.d("$TAG 实时测量onDataResponse code=$p0  hashMap=$p2")
                handler.post {
                    if (p0 == 0) { // 测量开始成功
                        startEcgMeasure()
                    } else {
                        ToastUtils.show(R.string.ecg_measure_start_failed)
                    }
                }
            },
            { p0, p1 ->
                LogUtil.d("$TAG 实时测量onRealDataResponse dataType=$p0  hashMap=$p1")
                if (p1 == null) {
                    return@appEcgTestStart
                }
                when (p0) {
                    1541 -> { // Ecg
                        try {
                            LogUtil.d("$TAG 实时测量 ecg数据 hashMap=$p1")
                            val data = p1["data"] as List<Int>
                            // person is posted to the handler so it runs on the same thread that
                            // reads drawLists for drawing.
                            handler.post { person(data) }
                        } catch (e: Exception) {
                        }
                    }

                    1777 -> {
                        try {
                            LogUtil.d("$TAG 实时测量 ECGRR 1777 hashMap=$p1")
                        } catch (e: Exception) {
                        }
                    }

                    1776 -> {
                        try {
                            LogUtil.d("$TAG 实时测量 ECGHrv 1776 hashMap=$p1")
                            val dataValue = p1.toString()
                            val obj = JSONObject(dataValue)
                            val hrvValue = obj.getString("data").toFloat()
                            // A zero value is ignored, keeping the last non-zero reading.
                            if (hrvValue != 0f) {
                                this@WatchEcgMeasureFragment.hrvValue = hrvValue
                                handler.post { setHrvView() }
                            }
                        } catch (e: Exception) {

                        }
                    }

                    1539 -> { // 血压心率
                        try {
                            val value = p1.toString()
                            val obj = JSONObject(value)
                            val heart = obj.getString("heartValue").toInt()
                            val sbp = obj.getString("bloodSBP").toInt()
                            val dbp = obj.getString("bloodDBP").toInt()
                            LogUtil.d("$TAG 实时测量 血压 lowVal=$bloodSBP highVal=$bloodDBP  心率=$heartValue")
                            // A zero heart rate keeps the previous value, and the pressure pair is
                            // replaced only when both readings are non-zero: sbp=120 with dbp=0
                            // leaves both fields untouched.
                            if (heart != 0) {
                                heartValue = heart
                            }
                            if (sbp != 0 && dbp != 0) {
                                bloodSBP = dbp
                                bloodDBP = sbp
                            }
                            handler.post { setBloodAndHeartView() }
                            handler.post { setHrvView() }
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        )
    }

    /**
     * 开始测量心电
     */
    private fun startEcgMeasure() {
        // Runs only after the SDK confirmed the start. While drawIndex lags drawLists, each 10 ms
        // tick cancels pending off messages and shows the on state; once caught up, it schedules
        // WHAT_ELECTRIC_OFF 1000 ms ahead, so about a second without new samples flips the
        // indicator.
        isStart = true
        showStartMeasureView()
        measureTime = System.currentTimeMillis()
        handler.post(progressRunnable)
        startPoolDisposable = RxUtil.polling(
            10, 10, TimeUnit.MILLISECONDS,
            {
                if (isStart && ecgMeasureSize > 0) {
                    handler.sendEmptyMessage(WHAT_DRAW_CHART)
                    if (drawIndex == drawLists.size) {
                        handler.sendEmptyMessageDelayed(WHAT_ELECTRIC_OFF, 1000)
                    } else {
                        handler.removeMessages(WHAT_ELECTRIC_OFF)
                        handler.sendEmptyMessage(WHAT_ELECTRIC_ON)
                    }
                }
            },
            {})
    }

    /**
     * Every sample is added to a running sum; at indices 0, 3, 6… the sum becomes sum / 40 / 3
     * (integer division), is clamped to ±500 and appended. The scaled value carries into the next
     * group. Example: [120, 240, 360, 480] gives 120/40/3 = 1, then 1+240+360+480 = 1081, 1081/40
     * = 27, 27/3 = 9, so points 1 and 9. A batch of n samples yields ceil(n/3) points.
     */
    private fun person(list: List<Int>) {
        ecgMeasureSize += list.size
        ecgMeasureList.add(list)
        var sum = 0
        var index = 0
        list.forEach {
            sum += it
            if (index % 3 == 0) {
                sum = (sum / 40) / 3
                if (sum > 500) {
                    sum = 500
                } else if (sum < -500) {
                    sum = -500
                }
                drawLists.add(sum)
            }
            index++
        }
    }

    /**
     * Used on lost electrode contact: ends the SDK test without upload. The SDK callback stops the
     * session with WHAT_STOP_MEASURE_2, keeping the indicator; without a callback, the queued
     * WHAT_STOP_MEASURE stops it after 3000 ms.
     */
    private fun stopEcgMeasure2() {
        isStart = false
        startPoolDisposable?.dispose()
        handler.sendEmptyMessageDelayed(WHAT_STOP_MEASURE, 3000)
        YCBTClient.appEcgTestEnd { p0, p1, p2 ->
            LogUtil.d("$TAG 测量结束 code:$p0 ${ecgMeasureSize}")
            handler.removeMessages(WHAT_STOP_MEASURE)
            handler.removeMessages(WHAT_STOP_MEASURE_2)
            handler.sendEmptyMessage(WHAT_STOP_MEASURE_2)
        }
    }

    /**
     * On the SDK callback the 3 s fallback is replaced by an immediate stop and the upload starts;
     * if no callback comes, the fallback only resets the view and nothing is uploaded.
     */
    private fun stopEcgMeasure() {
        handler.removeCallbacks(progressRunnable)
        isStart = false
        startPoolDisposable?.dispose()
        handler.sendEmptyMessageDelayed(WHAT_STOP_MEASURE, 3000)
        YCBTClient.appEcgTestEnd { p0, p1, p2 ->
            LogUtil.d("$TAG 测量结束 code:$p0 ${ecgMeasureSize}")
            handler.removeMessages(WHAT_STOP_MEASURE)
            handler.sendEmptyMessage(WHAT_STOP_MEASURE)
            getAiResult()
        }
    }


    /**
     * Delivered because registerEventBus returns true; an EcgEndEvent ends the session as reaching
     * 100% does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(ecgEndEvent: EcgEndEvent) {
        ToastUtils.show(R.string.ecg_measure)
        stopEcgMeasure()
    }

    private fun getAiResult() {
        saveData()
    }

    /**
     * Recordings under ECG_MIN_COUNT samples are dropped with only a log line. The upload callback
     * gets a measurement id, or -1 on failure, and moves to the main thread before touching views;
     * Play appears either way so the recording can be replayed.
     */
    private fun saveData() {
        if (ecgMeasureSize < ECG_MIN_COUNT) {
            LogUtil.d("$TAG 当前测试时间过短，请重新测试")
            return
        }
        WatchEcgHelper.uploadEcgData(
            true,
            System.currentTimeMillis(),
            bloodSBP,
            bloodDBP,
            heartValue,
            hrvValue.toInt(),
            ecgMeasureList
        ) {
            lifecycleScope.launch(Dispatchers.Main) {
                viewBinding.btnPlay.visibility = View.VISIBLE
                if (it != -1) {
                    jumpMeasureResultAct(it)
                } else {
                    retrySaveDialog()
                }
            }
        }
    }

    /**
     * Retry is the negative button and calls saveData again, which can reopen this dialog if the
     * upload fails once more.
     */
    private fun retrySaveDialog() {
        MaterialDialog.Builder(activity!!).title(R.string.prompt)
            .content(R.string.ecg_data_upload_error).positiveText(R.string.ok)
            .negativeText(R.string.retry)
            .onNegative { dialog, _ ->
                saveData()
                dialog?.dismiss()
            }.show()
    }

    private fun jumpMeasureResultAct(mId: Int) {
        measureId = mId
        val intent = Intent(activity, MeasureResultActivity::class.java)
        val nickName = MyHelper.getProfile()?.nickName ?: ""
        intent.putExtra("DATA_NICK_NAME", nickName)
        intent.putExtra("DATA_HEART_RATE", heartValue)
        intent.putExtra("dbp", bloodDBP)
        intent.putExtra("sbp", bloodSBP)
        // Fatigue and pressure extras are added only for a positive HRV; pressure is HRV plus
        // WatchEcgHelper.pressureRandom.
        if (hrvValue.toInt() > 0) {
            intent.putExtra("FATIGUE", hrvValue.toInt())
            intent.putExtra("PRESSURE", hrvValue.toInt() + WatchEcgHelper.pressureRandom)
        }
        intent.putExtra("form_page", 1)
        intent.putExtra("measurementId", mId)
        intentActivityResultLauncher?.launch(intent)
    }

    private fun setBloodAndHeartView() {
        viewBinding.tvHeartRate.text = if (heartValue == 0) "--" else "$heartValue"
        viewBinding.tvBloodPressure.text =
            if (bloodSBP == 0 || bloodDBP == 0) "--/--" else "$bloodSBP/$bloodDBP"
        setHrvView()
    }

    /**
     * HRV is capped at 150. Below 65% a value equal to the previous session's is hidden; otherwise
     * it shows once positive and above 30%. Example: last 55, current 55 shows -- at 40% and 55 at
     * 70%; current 60 shows -- at 20% and 60 at 40%.
     */
    private fun setHrvView() {
        if (hrvValue > 150) {
            hrvValue = 150f
        }
        if (progressCount < 65 && lastHrvValue == hrvValue) {
            viewBinding.tvHRV.text = "--"
        } else if (hrvValue > 0f && progressCount > 30) {
            viewBinding.tvHRV.text = "${hrvValue.toInt()}"
        } else {
            viewBinding.tvHRV.text = "--"
        }
    }

    /**
     * A positive HRV is saved to lastHrvValue and Cache before clearing, because setHrvView
     * compares the next session against it.
     */
    private fun reset() {
        rePlayStart = false
        restartPoolDisposable?.dispose()
        handler.removeCallbacksAndMessages(WHAT_DRAW_CHART_REPLAY)

        viewBinding.btnPlay.visibility = View.GONE
        viewBinding.btnPause.visibility = View.GONE

        bloodDBP = 0
        bloodSBP = 0
        heartValue = 0
        if (hrvValue > 0f) {
            lastHrvValue = hrvValue
            Cache.lastVmedWHrvValue = hrvValue
        }
        hrvValue = 0f
        lastDrawCount = 0
        progressCount = 0
        ecgMeasureSize = 0
        ecgMeasureList.clear()
        drawLists.clear()
        isStart = false
        startPoolDisposable?.dispose()
        viewBinding.llElectricOn.visibility = View.GONE
        viewBinding.llElectricOff.visibility = View.GONE
        drawIndex = 0
        viewBinding.chart.init(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // The null token removes every pending message and runnable, including progress ticks
            // and fallback stops, before state is cleared and the SDK test ended; exceptions here
            // are swallowed.
            handler.removeCallbacksAndMessages(null)
            reset()
            startPoolDisposable?.dispose()

            YCBTClient.appEcgTestEnd { p0, p1, p2 ->
                LogUtil.d("$TAG 测量结束 code:$p0 ${ecgMeasureSize}")
            }
        } catch (e: Exception) {
        }
    }

    override fun registerEventBus(): Boolean = true

}
