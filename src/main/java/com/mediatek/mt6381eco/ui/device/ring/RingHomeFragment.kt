/*
 * Runs the ring's home dashboard. On view creation it wires the refresh and sync controls and the
 * tile navigation, observes the view model's latest-data LiveData and the sync manager's
 * in-progress flag, then starts a full ring sync. Each resume for a non-guest reloads home data
 * and today's sleep records. A sync-complete event asks the ring for its step goal and reloads
 * both data sets three seconds later. Sleep records become a total sleep duration in
 * getTotalSleepTime, and a type "7" callback in dataCallback fills in the step goal.
 */
package com.mediatek.mt6381eco.ui.device.ring

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.lifecycle.Observer

import com.github.mikephil.charting.data.CandleEntry
import com.jstyle.blesdk2301.Util.BleSDK
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentRingHomeBinding
import com.mediatek.mt6381eco.device.RingSyncManager
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.model.DeviceDisconnectedEvent
import com.mediatek.mt6381eco.model.RingSleepModel
import com.mediatek.mt6381eco.model.RingSyncCompleteEvent
import com.mediatek.mt6381eco.model.VmedRLatestData
import com.mediatek.mt6381eco.ui.device.record.HealthRecordFragment
import com.mediatek.mt6381eco.ui.device.ring.bloodSugar.RingBloodSugarFragment
import com.mediatek.mt6381eco.ui.device.ring.heartRate.RingHeartRateMeasureDialog
import com.mediatek.mt6381eco.ui.device.ring.measureHistory.RingBPHistoryFragment
import com.mediatek.mt6381eco.ui.device.ring.measureHistory.RingBRVHistoryFragment
import com.mediatek.mt6381eco.ui.device.ring.measureHistory.RingHeartHistoryFragment
import com.mediatek.mt6381eco.ui.device.ring.measureHistory.RingHrvHistoryFragment
import com.mediatek.mt6381eco.ui.device.ring.measureHistory.RingSleepHistoryFragment
import com.mediatek.mt6381eco.ui.device.ring.measureHistory.RingSpoHistoryFragment
import com.mediatek.mt6381eco.ui.device.ring.measureHistory.RingStepHistoryFragment
import com.mediatek.mt6381eco.ui.device.ring.measureHistory.RingStressHistoryFragment
import com.mediatek.mt6381eco.ui.device.ring.measureHistory.RingTempHistoryFragment
import com.mediatek.mt6381eco.ui.device.ring.settings.RingSettingFragment
import com.mediatek.mt6381eco.ui.device.ring.spo2.RingSpo2MeasureDialog
import com.mediatek.mt6381eco.ui.device.watch.ecg.WatchEcgHomeFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.ToastUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RingHomeFragment : MBaseFragment<FragmentRingHomeBinding, RingHomeViewModel>() {
    /**
     * Turns once around the view's own centre each second and repeats forever. refresh starts it
     * on the toolbar's right view, and the homeDataLiveData observer clears it, so the icon spins
     * until the view model emits.
     */
    private val refreshAnimation: RotateAnimation by lazy {
        RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).also { animation ->
            animation.duration = 1000 // 动画时长
            animation.repeatCount = Animation.INFINITE // 设置为无限循环
        }
    }
    /**
     * Bound to the main looper so that finishRefresh runs on the UI thread whatever thread the
     * view model's completion callback uses.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Only the first onResume passes true to getHomeData, so the loading indicator is requested
     * once per fragment instance.
     */
    private var isFirstRequest: Boolean = true
    /**
     * Returns true for guest users and shows the unsupported toast unless toast is false. initView
     * and onResume call it silently.
     */
    private fun isGuest(toast: Boolean = true): Boolean {
        if (MyHelper.isGuest()) {
            if (toast)
                ToastUtils.show(R.string.guest_no_support)
            return true
        }
        return false
    }

    /**
     * Listeners are set first, then the observers, and only then the sync starts, so the
     * in-progress observer is already attached when syncAllData runs.
     */
    override fun initView() {
        viewBinding.run {
            refreshLayout.setEnableLoadMore(false)
            // Guests cannot pull to refresh at all. The listener below still checks isGuest for
            // other cases.
            if (isGuest(false)) {
                refreshLayout.setEnableRefresh(false)
            }
            refreshLayout.setOnRefreshListener {
                if (!isGuest())
                    refresh()
            }
            // This is only the default unit. setData replaces it with the unit returned by
            // tempFConvert once a positive temperature arrives.
            tvTempUnit.text = if (MyHelper.isChinese()) "℃" else "℉"
            llSync.setOnClickListener {
                context?.let {
                    // A sync starts only when the flag is exactly false, so taps during a running
                    // sync are ignored.
                    if (RingSyncManager.getInstance(it).isSyncingInProgress.value == false) {
                        // 只有在非同步状态下才触发同步操作
                        RingSyncManager.getInstance(it).syncAllData()
                    }
                }
            }
        }

        onViewClick()

        observeLiveData()

        // This sync starts without checking the in-progress flag, unlike the sync button above.
        context?.let {
            RingSyncManager.getInstance(it).syncAllData()
        }
    }
    /**
     * Requests the ring's step goal, whose reply is handled by dataCallback as type "7". Three
     * seconds later it reloads home data without a loading indicator and refetches sleep data.
     * Handler() takes the current thread's looper, which is the main one because of
     * ThreadMode.MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RingSyncCompleteEvent) {
        sendValueToRing(BleSDK.GetStepGoal())

        // 延迟后重新刷新首页数据和睡眠数据
        Handler().postDelayed({
            // Skipped when the fragment has lost its context during the delay.
            context?.let {
                Toast.makeText(it, "数据同步成功", Toast.LENGTH_SHORT).show()
                // The completion is empty because this path never starts the refresh layout, so
                // there is nothing to finish.
                viewModel.getHomeData(false) {

                }
                fetchDailySleepData()
            }
        }, 3000)
    }

    /**
     * Any disconnect shows the error toast and closes the hosting activity, taking this fragment
     * with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceDisconnectedEvent) {
        ToastUtils.show(R.string.meet_an_error)
        activity?.finish()
    }


    /**
     * Every tile uses clickNoRepeat. The guest check covers all history tiles and the record icon
     * but not the ECG tile, the two measure buttons or settings.
     */
    private fun onViewClick() {
        viewBinding.run {
            toolbar.setLeftOnClickListener {
                activity?.finish()
            }
            toolbar.setRightOnClickListener {
                if (!isGuest())
                    refresh()
            }

            clSport.clickNoRepeat {
                if (!isGuest())
                    RouterActivity.start(context, RingStepHistoryFragment::class.java)
            }

            ivEcgHistory.clickNoRepeat {
                if (!isGuest())
                    jumHealthHistory()
            }

            clEcg.clickNoRepeat{
                RouterActivity.start(context, WatchEcgHomeFragment::class.java)
            }

            clSleep.clickNoRepeat {
                if (!isGuest())
                    RouterActivity.start(context, RingSleepHistoryFragment::class.java)
            }

            clHeartRate.clickNoRepeat {
                if (!isGuest())
                    RouterActivity.start(context, RingHeartHistoryFragment::class.java)
            }

            clBloodPressure.clickNoRepeat {
                if (!isGuest())
                    RouterActivity.start(context, RingBPHistoryFragment::class.java)
            }
            clSpo.clickNoRepeat {
                if (!isGuest())
                    RouterActivity.start(context, RingSpoHistoryFragment::class.java)
            }
            clTemp.clickNoRepeat {
                if (!isGuest())
                    RouterActivity.start(context, RingTempHistoryFragment::class.java)
            }
            clHRV.clickNoRepeat {
                if (!isGuest())
                    RouterActivity.start(context, RingHrvHistoryFragment::class.java)
            }
            clBrv.clickNoRepeat {
                if (!isGuest())
                    RouterActivity.start(context, RingBRVHistoryFragment::class.java)
            }
            clStress.clickNoRepeat {
                if (!isGuest())
                    RouterActivity.start(context, RingStressHistoryFragment::class.java)
            }
            clBloodSugar.clickNoRepeat {
                if (!isGuest())
                    RouterActivity.start(context, RingBloodSugarFragment::class.java)
            }

            // The dialog's result is written straight into the tile. A later emission with a
            // non-zero heart rate overwrites it.
            tvMeasureHr.clickNoRepeat {
                RingHeartRateMeasureDialog(requireContext()) { result ->
                    tvHeartRate.text=result.toString()
                }.show()
            }
            tvMeasureSpo2.clickNoRepeat {
                RingSpo2MeasureDialog(requireContext()) { result ->
                    tvSpo.text=result.toString()
                }.show()
            }
            // Nothing happens when the BLE manager reports no connection.
            ivSettings.clickNoRepeat {
                if (VmedRBleManager.getInstance().isConnected){
                    RouterActivity.start(requireContext(), RingSettingFragment::class.java)
                }
            }
        }
    }

    /**
     * Passes an empty string, "vmedr" and true to RouterActivity.start for HealthRecordFragment.
     */
    private fun jumHealthHistory() {
        RouterActivity.start(
            activity,
            HealthRecordFragment::class.java,
            "",
            "vmedr",
            true
        )
    }

    /**
     * Home data is observed with the fragment itself as owner, while the sync flag uses
     * viewLifecycleOwner.
     */
    private fun observeLiveData() {
        viewModel.homeDataLiveData.observe(this, Observer {
            // Any emission stops the spinner, including null, but only non-null data reaches
            // setData.
            viewBinding.toolbar.getRightView().clearAnimation()
            if (it != null) {
                setData(it)
            }
        })

        context?.let {
            // While syncing, the progress bar replaces the sync label. Afterwards the label
            // returns with the sync text.
            RingSyncManager.getInstance(it).isSyncingInProgress.observe(viewLifecycleOwner) { isSyncing ->
                if (isSyncing) {
                    viewBinding.tvSync.text = getString(R.string.syncing)
                    viewBinding.progressBar.visibility = View.VISIBLE
                    viewBinding.tvSync.visibility = View.GONE
                } else {
                    viewBinding.tvSync.text = getString(R.string.sync_data)
                    viewBinding.progressBar.visibility = View.GONE
                    viewBinding.tvSync.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * A manual refresh skips the loading indicator and relies on the spinning icon instead.
     */
    private fun refresh() {
        viewBinding.toolbar.getRightView().startAnimation(refreshAnimation)
        getHomeData(false)
    }

    /**
     * The sleep fetch starts at once and does not wait for the home data request. finishRefresh is
     * posted only when the view model calls back.
     */
    private fun getHomeData(showLoading: Boolean) {
        viewModel.getHomeData(showLoading) {
            handler.post {
                viewBinding.refreshLayout.finishRefresh()
            }
        }
        fetchDailySleepData()
    }

    /**
     * Steps, calories and distance are always written. The other vitals are written only when
     * non-zero or positive, so a zero reading keeps the previous text. Blood pressure needs both
     * parts, so 120 and 80 give "120/80", while 120 and 0 leave it unchanged.
     */
    private fun setData(it: VmedRLatestData) {
        viewBinding.run {
            tvSportStepCount.text = it.step.toString()
            // calorieConvert and distanceConvert return pairs, and only the first element is
            // shown, followed by the localized unit string.
            tvSportKcal.text = MyHelper.calorieConvert(it.calorie).first + " ${context?.getString(R.string.kcal)}"
            tvSportKm.text = MyHelper.distanceConvert(it.distance.toFloat()).first + " ${context?.getString(R.string.km)}"

            if (it.heartRate != 0) {
                tvHeartRate.text = it.heartRate.toString()
            }
            if (it.systolic != 0 && it.diastolic != 0) {
                tvBloodPressure.text = "${
                    it.systolic.toString()
                }" +"/"+"${it.diastolic}"
            }
            if (it.spo2 != 0) {
                tvSpo.text = it.spo2.toString()
            }
            if (it.hrv > 0) {
                tvHRV.text = it.hrv.toString()
            }
            if (it.temperature > 0) {
                val temperature = MyHelper.tempFConvert(it.temperature.toFloat())
                tvTemp.text = temperature.first
                tvTempUnit.text = temperature.second
            }
            if (it.pressure > 0) {
                tvStress.text = it.pressure.toString()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Guests load nothing. A non-guest reloads on every resume, and isFirstRequest is cleared
        // after the first call.
        if (!isGuest(false)) {
            getHomeData(isFirstRequest)
            isFirstRequest = false
        }
    }

    override fun dataCallback(maps: MutableMap<String, Any>?) {
        super.dataCallback(maps)
        // Callbacks that arrive while the fragment is not visible are dropped, including a
        // step-goal reply.
        if (!isFragmentVisible) {
            return
        }
        Log.e("info", maps.toString())
        when (getDataType(maps)) {
            "7" -> {// 设置步数目标的返回
                // Expects maps to hold a "dicData" map with a String "stepGoal", which is shown as
                // is.
                val myDicData: Map<String, String> = maps?.get("dicData") as Map<String, String>
                val stepGoal = myDicData["stepGoal"] as String
                viewBinding.tvSportStepGoal.text=stepGoal
            }

        }

    }

    private fun initAdapter() {


    }

    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * The window runs from 18:00 the previous day, which is midnight minus six hours, to
     * 17:59:59.999 today. For day D that means D-1 18:00 to D 17:59:59.999. Both bounds are sent
     * as millisecond strings with page 1 and size 100.
     */
    fun fetchDailySleepData() {
        val localCalendarStart: Calendar = Calendar.getInstance()
        localCalendarStart.set(Calendar.HOUR_OF_DAY, 0)
        localCalendarStart.set(Calendar.MINUTE, 0)
        localCalendarStart.set(Calendar.SECOND, 0)
        localCalendarStart.set(Calendar.MILLISECOND, 0)
        val startTimeCompute: Long = localCalendarStart.timeInMillis.toLong() - 6 * 60 * 60 * 1000

        val localCalendarEnd: Calendar = Calendar.getInstance()
        localCalendarEnd.set(Calendar.HOUR_OF_DAY, 17)
        localCalendarEnd.set(Calendar.MINUTE, 59)
        localCalendarEnd.set(Calendar.SECOND, 59)
        localCalendarEnd.set(Calendar.MILLISECOND, 999)
        val endTimeCompute: Long = localCalendarEnd.time.time.toLong()

        viewModel.getSleepRecordList(
            startTimeCompute.toString(),
            endTimeCompute.toString(),
            1,
            100
        ) { _, list ->
            list?.let {
                // Only a non-null list is processed, and an empty list returns early below.
                getTotalSleepTime(it)
            }

        }

    }

    fun getTotalSleepTime(sleepDatas: List<RingSleepModel>) {

        if (sleepDatas.isEmpty()) {
            return
        }

        // Start times must match this pattern. parse throws ParseException on text it cannot read,
        // which would end the method before any view is updated.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")

        // Sorting by start time makes consecutive segments adjacent in time, which the gap filling
        // below relies on.
        val sortedSleepData = sleepDatas.sortedBy { dateFormat.parse(it.startTime_SleepData) }

        // 解析每条数据的起始时间和结束时间
        var minStartTime: Date? = null
        var maxEndTime: Date? = null

        for (data in sortedSleepData) {
            val startTime = dateFormat.parse(data.startTime_SleepData) ?: continue
            // totalSleepTime is taken as minutes, so a start of 23:00 with 420 gives an end of
            // 06:00.
            val endTime = Date(startTime.time + data.totalSleepTime * 60 * 1000)

            // 更新最早起始时间和最晚结束时间
            if (minStartTime == null || startTime.before(minStartTime)) {
                minStartTime = startTime
            }
            if (maxEndTime == null || endTime.after(maxEndTime)) {
                maxEndTime = endTime
            }
        }
        // minStartTime is the origin for every x offset below, measured in minutes from the
        // earliest record.
        if (minStartTime == null) {
            return
        }
        if (maxEndTime == null) {
            return
        }

        // Holds start, end and record triples in start order. A null parse result drops the
        // record.
        val segments = mutableListOf<Triple<Date, Date, RingSleepModel>>()
        for (data in sortedSleepData) {
            val startTime = dateFormat.parse(data.startTime_SleepData)
            val entry = if (startTime == null) null else {
                val endTime = Date(startTime.time + data.totalSleepTime * 60 * 1000)
                Triple(startTime, endTime, data)
            }
            entry?.let { segments.add(it) }

        }

        val entries = ArrayList<CandleEntry>()
        var deepSleep = 0
        var lightSleep = 0
        var resetTime = 0
        for ((i, triple) in segments.withIndex()) {
            if (i > 0) {
                val previousDataEndTime = segments[i - 1].second
                // The gap is in seconds. Only gaps from 301 to 1199 s are filled, with one
                // awake-height bar per whole minute. A record ending at 01:00 followed by one at
                // 01:10 gives 600 s and ten bars at startOffset plus 0 to 9.
                val gapTime = (triple.first.time - previousDataEndTime.time) / 1000
                // 间隔在5到20分钟之间则填补空白
                if (gapTime in 301..1199) {
                    val startOffset = (previousDataEndTime.time - minStartTime.time) / 60000.0
                    for (minute in 0 until (gapTime / 60).toInt()) {
                        val endOffset = startOffset + minute
                        val bar = CandleEntry(endOffset.toFloat(), 3.7f, 2.9f, 2.9f, 3.7f)
                        entries.add(bar)
                    }
                }
            }
            val data = triple.third
            // 计算每条数据的起始时间
            val startOffset = (triple.first.time - minStartTime.time) / 60000.0
            // Sample index i sits at startOffset plus i times sleepUnitLength.
            for ((index, level) in data.arraySleepQuality.withIndex()) {
                val interval = data.sleepUnitLength
                val time = startOffset + index * interval

                // Levels 1, 2 and 3 are counted as deep, light and rest. Levels 4 and 5 are drawn
                // as awake and not counted, and any other value is drawn flat and not counted.
                val (high, low) = when (level) {
                    1 -> {
                        // 深睡
                        deepSleep++
                        (0.5 to 0.8)
                    }
                    2 -> {
                        lightSleep++
                        //浅睡
                        (1.3 to 0.8)
                    }
                    3 -> {
                        // 中间休息
                        resetTime++
                        (2.1 to 0.8)
                    }
                    // 醒
                    4, 5 -> (2.9 to 0.8)
                    // 未佩戴
                    else -> (0.0 to 0.0)
                }
                // Each bar spans from high to high plus low, so deep sleep covers 0.5 to 1.3.
                val bar = CandleEntry(time.toFloat(), (high + low).toFloat(), high.toFloat(), high.toFloat(), (high + low).toFloat())
                entries.add(bar)
            }


        }

        // Every counted sample is taken as one minute whatever sleepUnitLength is, and one extra
        // minute is added. For example, 419 samples give 420, which shows 7 hours and "00".
        val totalSleep = deepSleep + lightSleep + resetTime+1
        val hour = totalSleep / 60
        val minute = totalSleep % 60
        viewBinding.tvSleepHour.text = hour.toString()
        // Minutes below ten are zero-padded, so 5 becomes "05".
        viewBinding.tvSleepMinute.text = if (minute >= 10) minute.toString() else "0$minute"

    }

}
