/*
 * Runs one live workout screen: a short countdown, then a running clock and live tiles for heart
 * rate, steps, calories, distance and pace, ending in an uploaded sport report. After the
 * countdown, initLayout sets sportState to start and calls changeSport, which picks the data
 * source from resourceType: the watch through YCBTClient.appRunMode, the ring through BleSDK
 * activity-mode commands, or the phone alone; every path ends in setSportState and run. Readings
 * reach the screen through EventBus RealDataEvent, dataCallback and the location listener, and all
 * of them write into the shared runInfo and sportStep. updateUI then redraws and reposts one
 * SyncSportDataEvent. Ending the session, from the dialog or from an ExitSportEvent, goes through
 * stopRun, which uploads only sessions of at least MIN_SPORT_TIME ticks; the upload LiveData then
 * closes the activity.
 */
package com.mediatek.mt6381eco.ui.sprot

import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.jstyle.blesdk2301.Util.BleSDK
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentRunningBinding
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.device.WatchRealDataHelper
import com.mediatek.mt6381eco.device.WatchSyncHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.DeviceDisconnectedEvent
import com.mediatek.mt6381eco.model.device.ExitSportEvent
import com.mediatek.mt6381eco.model.device.ExitSportMapEvent
import com.mediatek.mt6381eco.model.device.RealDataEvent
import com.mediatek.mt6381eco.model.device.RunInfo
import com.mediatek.mt6381eco.model.device.SportReportModel
import com.mediatek.mt6381eco.model.device.SyncSportDataEvent
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.ui.widgets.TasksCompletedView
import com.mediatek.mt6381eco.utils.DisplayUtil
import com.mediatek.mt6381eco.utils.LocationAMapUtil
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.rx.RxUtil
import com.mediatek.mt6381eco.weidget.ProgressDialog
import com.yucheng.ycbtsdk.AITools
import com.yucheng.ycbtsdk.YCBTClient
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SportRunningFragment : MBaseFragment<FragmentRunningBinding, SportViewModel>(), LocationAMapUtil.OnLocationChangeListener {

    private var endLatLng: LatLng? = null
    /**
     * Point from the previous location callback; the next fix measures its distance segment from
     * here.
     */
    private var lastLatLng: LatLng? = null
    private var startLatLng: LatLng? = null
    /**
     * Stamped in initLayout when the session starts and sent as the report's startTime.
     */
    private var startTime: Long = 0
    /**
     * While true, back presses are ignored and the stop controls stay hidden; only the pbUnlock
     * progress button clears it.
     */
    internal var isLock = false
    //1.步数地图开启，2步数地图关闭
    private var isMap = 0
    /**
     * Each countdown animation shows this value and then decrements it, so it runs 3, 2, 1 and
     * then go at 0.
     */
    private var startPreCountDown = 3
    /**
     * True while the clock ticks; onBackPressed asks for confirmation only in this case.
     */
    private var isRun = false
    /**
     * Steps for this session only; for code 1536 it is measured from the first packet's baseline.
     */
    private var sportStep = 0
    private var sportType = 1

    /**
     * Holds the single polling timer; it is cleared before each start so pause and continue never
     * leave two timers running.
     */
    private val disposables = CompositeDisposable()
    /**
     * Shared accumulator for every reading; the same instance is posted in sportDataEvent and read
     * when the report is built.
     */
    private val runInfo = RunInfo()

    private var isFirst = true
    /**
     * Replaced wholesale by each location callback rather than appended to.
     */
    private var latLngList = ArrayList<LatLng>()
    /**
     * One event object is reused for every post; updateUI refreshes its fields first.
     */
    private var sportDataEvent: SyncSportDataEvent
    private var startDistance = 0
    private var startCalorie = 0
    private var startSportStep = 0
    /**
     * Chooses the control path in changeSport: "vmedw" for the watch, "vmedr" for the ring,
     * anything else for phone only. initView overwrites it from param 1, which defaults to
     * "phone".
     */
    private var resourceType = "vmedw"
    //0关闭运动，1开始运动，2暂停运动,3继续运动
    private var sportState = 0

    private var activityMode = 0


    init {
        // Built around the initial list; because latLngList is later replaced, updateUI reassigns
        // pList before each post.
        sportDataEvent = SyncSportDataEvent(runInfo, latLngList)
    }

    /**
     * Stops watch sync first, then reads sport type from param 0 (default 1) and source from param
     * 1. It wires clicks and the upload observer and starts the countdown. Phone sessions hide the
     * step, heart-rate and calorie tiles.
     */
    override fun initView() {

        //停止手表数据同步
        WatchSyncHelper.stop()
        sportType = getParam<Int?>(0) ?: 1
        resourceType = getParam<String?>(1) ?: "phone"
        super.initView()
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
                .init()
        bar.init()
        onViewClick()
        observerLiveData()
        startPreCountDown()

        if (resourceType == "phone") {
            viewBinding.llStep.visibility = View.GONE
            viewBinding.llHeartRate.visibility = View.GONE
            viewBinding.llCalorie.visibility = View.GONE
        }
        // Types 6 and 7 have no distance, so their step, mileage, pace and map controls are
        // hidden; initLayout repeats this after the countdown.
        when (sportType) {
            6, 7 -> {
                viewBinding.llStep.visibility = View.GONE
                viewBinding.llMileage.visibility = View.GONE
                viewBinding.llPace.visibility = View.GONE
                viewBinding.ivMap.visibility = View.GONE
            }
        }
    }

    private fun onViewClick() {
        viewBinding.toolbar.setLeftOnClickListener { onBackPressed() }
        // Holding the stop button until its progress completes opens the end-session dialog;
        // releasing early does nothing.
        viewBinding.pbStop.setListener(object : TasksCompletedView.ProgressButtonFinishCallback {
            override fun onFinish() {
                showStopDialog()
            }

            override fun onCancel() {}
        })
        // Unlocking brings the stop button back; the start/pause button returns only when
        // isShowPause allows it.
        viewBinding.pbUnlock.setListener(object : TasksCompletedView.ProgressButtonFinishCallback {
            override fun onFinish() {
                viewBinding.ivLock.setImageResource(R.drawable.sport_bg_unlock)
                isLock = false
                viewBinding.llLockBg.visibility = View.GONE
                viewBinding.ivStop.visibility = View.VISIBLE

                if (isShowPause()) {
                    viewBinding.ivStartStop.visibility = View.VISIBLE
                }
            }

            override fun onCancel() {}
        })
        // A tap can only lock; unlocking needs the pbUnlock progress button.
        viewBinding.ivLock.setOnClickListener {
            if (!isLock) {
                isLock = true
                viewBinding.ivLock.setImageResource(R.drawable.sport_bg_lock)
                viewBinding.llLockBg.visibility = View.VISIBLE
                if (isShowPause()) {
                    viewBinding.ivStartStop.visibility = View.GONE
                }
                viewBinding.ivStop.visibility = View.GONE
            }
        }
        // The cycle is start to pause, pause to continue, continue to pause. A finished state is
        // left as it is, but changeSport still runs.
        viewBinding.ivStartStop.setOnClickListener {
            //0关闭运动，1开始运动，2暂停运动,3继续运动
            when (sportState) {
                STATE_START -> sportState = STATE_PAUSE
                STATE_PAUSE -> sportState = STATE_CONTINUE
                STATE_CONTINUE -> sportState = STATE_PAUSE
                else -> {
                }
            }
            changeSport()
        }
        viewBinding.ivMap.clickNoRepeat {
            RouterActivity.start(context, SportRunningMapFragment::class.java)
        }

        // The root view must be focusable and focused to receive key events. Back is handled on
        // ACTION_UP and consumed, so the default back handling does not also run.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackPressed()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun observerLiveData() {
        // Any emission means the upload is done, so the hosting activity is closed.
        viewModel.uploadSportLiveData.observe(this, Observer {
            activity?.finish()
        })
    }

    /**
     * Example trace: the first animation ends with the count at 3, so it shows "3" and schedules
     * another; the next ones show "2" and "1". The fourth ends at 0 and shows go, so the session
     * starts about four seconds after the first animation begins.
     */
    private fun startPreCountDown() {
        // Grows from half to full size around the view's centre over one second.
        val animation = ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 1000
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                if (startPreCountDown == STATE_FINISH) {
                    viewBinding.tvStartPreCountDown.setText(R.string.go)
                    finishStartPreStatus()
                    return
                }
                viewBinding.tvStartPreCountDown.text = startPreCountDown.toString()
                startPreCountDown--
                startPreCountDown()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        viewBinding.tvStartPreCountDown.startAnimation(animation)
    }

    /**
     * initLayout runs right away, so the session starts while the overlay fades out over 300 ms.
     * The overlay is then set to GONE so it no longer covers the controls.
     */
    private fun finishStartPreStatus() {
        initLayout()
        val animation = AlphaAnimation(1f, 0f).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    viewBinding.relStartPreCountdown.visibility = View.GONE
                }
            })
        }
        viewBinding.relStartPreCountdown.startAnimation(animation)
    }

    private fun initLayout() {
        //计算组件宽度
        val itemViewWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(40f)) / 3
        setItemViewWidth(viewBinding.llHeartRate, itemViewWidth)
        setItemViewWidth(viewBinding.llStep, itemViewWidth)
        setItemViewWidth(viewBinding.llCalorie, itemViewWidth)
        setItemViewWidth(viewBinding.llMileage, itemViewWidth)
        setItemViewWidth(viewBinding.llPace, itemViewWidth)
        runInfo.type = sportType

        // Types 1, 8, 11 and 12 only change the title and, for 12, hide steps; other types keep
        // the default title.
        when (sportType) {
            1 -> viewBinding.tvSportMode.setText(R.string.sport_running)
            6, 7 -> {
                if (sportType == 6) {
                    viewBinding.tvSportMode.setText(R.string.sport_meditation)
                } else {
                    viewBinding.tvSportMode.setText(R.string.sport_Workout)
                }
                viewBinding.llStep.visibility = View.GONE
                viewBinding.llMileage.visibility = View.GONE
                viewBinding.llPace.visibility = View.GONE
                viewBinding.ivMap.visibility = View.GONE
            }
            8 -> viewBinding.tvSportMode.setText(R.string.sport_walking)
            11 -> viewBinding.tvSportMode.setText(R.string.sport_mountaineering)
            12 -> {
                viewBinding.llStep.visibility = View.GONE
                viewBinding.tvSportMode.setText(R.string.sport_cycling)
            }
            else -> Unit
        }
        // With neither the watch nor the ring connected, there is no start/pause button.
        if (!WatchHelper.isConnected() && !VmedRBleManager.getInstance().isConnected()) {
            viewBinding.ivStartStop.visibility = View.GONE
        }
        //地图是否显示 1.步数地图开启，2步数地图关闭
        isMap = if (viewBinding.ivMap.visibility == View.VISIBLE) 1 else 2
        // Starting here sends the start through the chosen source; the session's startTime is
        // stamped right after.
        sportState = 1
        changeSport()
        startTime = System.currentTimeMillis()

        if (isShowPause()) {
            viewBinding.ivStartStop.visibility = View.VISIBLE
        } else {
            viewBinding.ivStartStop.visibility = View.GONE
        }
    }

    private fun changeSport() {
        // A repeated start while already running only resets the icon, so location and the timer
        // are not started twice.
        if (sportState == STATE_START && isRun) {
            viewBinding.ivStartStop.setImageResource(R.drawable.sport_bot_stop)
        } else if (sportState == STATE_PAUSE && WatchHelper.isConnected() && !VmedRBleManager.getInstance().isConnected()) {
            //仅连接手表时暂停不做处理
            return
        } else if (resourceType == "vmedw") {
            watchStartAndEndRun()
        } else if (resourceType == "vmedr") {
            ringStartAndEndRun()
        } else {
            setSportState()
        }
    }

    /**
     * The last command argument is 1 for a start and 4 for every other state (pause, continue,
     * finish). setSportState is posted to the main thread without waiting for any reply from the
     * ring.
     */
    private fun ringStartAndEndRun() {
        //开启关闭app运动模式
        if (sportState == STATE_START) {
            sendValueToRing(BleSDK.EnterActivityMode(120, getActivityMode(), 1))
        } else {
            sendValueToRing(BleSDK.EnterActivityMode(120, getActivityMode(), 4))
        }

        lifecycleScope.launch(Dispatchers.Main) {
            setSportState()
        }
    }

    fun setActivityMode(activityMode: Int) {
        this.activityMode = activityMode
    }

    /**
     * Maps this screen's sport type to the ring's mode argument. For example, sportType 8 sends 9,
     * and an unlisted type sends 0.
     */
    fun getActivityMode(): Int {
        when (sportType) {
            1 -> return 0
            6 -> return 6
            7 -> return 7
            8 -> return 9
            11 -> return 5
            12 -> return 1
        }
        return 0
    }

    /**
     * Sends the same end command as the non-start branch of ringStartAndEndRun.
     */
    fun stopRingSport() {
        sendValueToRing(BleSDK.EnterActivityMode(120, getActivityMode(), 4))
    }

    /**
     * Real-time watch data starts only on a start; every other state ends it. sportState and
     * sportType are passed straight to appRunMode. The screen moves on only when the callback
     * reports code 0 and the screen is not finishing; any other code leaves the icon and timer
     * unchanged.
     */
    private fun watchStartAndEndRun() {
        //开启关闭app运动模式
        if (sportState == STATE_START) {
            //开启手表的实时测试数据检test
            WatchRealDataHelper.start()
        } else {
            WatchRealDataHelper.end()
        }
        YCBTClient.appRunMode(sportState, sportType) { i, validData, map ->
            LogUtil.d("watch zyyy1111 appRunMode 开启 " + sportState + "  " + sportType + " " + i + "  " + map.toString())
            if (isFinishing) {
                return@appRunMode
            }
            if (i == 0) {
                lifecycleScope.launch(Dispatchers.Main) {
                    setSportState()
                }
            }
        }
    }

    internal fun isShowPause(): Boolean = false

    /**
     * Turns sportState into a run mode: start uses isMap (1 or 2), pause uses 4, continue uses 5
     * and finish goes to stopRun. Only a start stamps runInfo.beginDate.
     */
    internal fun setSportState() {
        when (sportState) {
            STATE_START -> {
                viewBinding.ivStartStop.setImageResource(R.drawable.sport_bot_stop)
                runInfo.beginDate = System.currentTimeMillis()
                isRun = true
                run(isMap)
            }
            STATE_PAUSE -> {
                viewBinding.ivStartStop.setImageResource(R.drawable.sport_bot_start)
                run(4)
            }
            STATE_FINISH ->
                stopRun()
            STATE_CONTINUE -> {
                viewBinding.ivStartStop.setImageResource(R.drawable.sport_bot_stop)
                run(5)
            }
            else -> {
            }
        }
    }

    /**
     * Registers this fragment as listener before starting, so fixes reach setLocationChanged; GPS
     * setup for AITools runs in a lifecycleScope coroutine.
     */
    private fun startLocation() {
        LocationAMapUtil.addListener(this)
        LocationAMapUtil.startLocation()
        lifecycleScope.launch {
            AITools.getInstance().initGps()
        }
    }

    /**
     * Stops fixes but keeps the listener registered; onDestroyView removes it.
     */
    private fun stopLocation() {
        LocationAMapUtil.stopLocation()
        lifecycleScope.launch {
            AITools.getInstance().freeGps()
        }
    }

    //1、地图开启
    //2、地图关闭
    //3 结束
    //4 暂停
    //5 继续
    private fun run(i: Int) {
        when (i) {
            1 -> {//地图打开
                startLocation()
                isRun = true
                startCount()
            }
            2 -> {//地图关闭
                isRun = true
                startCount()
            }
            RUN_STOP -> {//结束
                stopRun()
            }
            RUN_PAUSE -> {//暂停
                isRun = false
                stopLocation()
                stopCount()
            }
            RUN_CONTINUE -> {//继续
                isRun = true
                startCount()
                LocationAMapUtil.startLocation()
            }
            else -> {
            }
        }
    }

    /**
     * Each polling tick calls refreshTime, which adds one to runTime; makeTime reads runTime as
     * seconds.
     */
    private fun startCount() {
        disposables.clear()
        disposables.add(RxUtil.polling(1, 1) {
            refreshTime()
        })
    }

    /**
     * With a device connected, ticks in the continue state are not counted, so after a pause and
     * continue the clock holds still. Without a device every tick counts.
     */
    private fun refreshTime() {
        if (WatchHelper.isConnected() || VmedRBleManager.getInstance().isConnected()) {
            //设备已连接时，继续状态下不计时
            if (sportState == STATE_CONTINUE) {
                return
            }
            runInfo.runTime = runInfo.runTime + 1
            makeTime()
        } else {
            runInfo.runTime = runInfo.runTime + 1
            makeTime()
        }
    }

    /**
     * Example: runTime 3725 gives se 5, mi (3720 / 60) % 60 = 2 and h (3725 - 5 - 120) / 3600 = 1,
     * shown as "01:02:05".
     */
    private fun makeTime() {
        val se = runInfo.runTime % 60
        val mi = (runInfo.runTime - se) / 60 % 60
        val h = (runInfo.runTime - se - mi * 60) / 3600
        var hs = h.toString()
        var mis = mi.toString()
        var ses = se.toString()
        if (h < 10) hs = "0$h"
        if (mi < 10) mis = "0$mi"
        if (se < 10) ses = "0$se"
        viewBinding.tvClock.text = "$hs:$mis:$ses"
    }

    /**
     * Mileage is distance divided by 1000, so a distance of 1250 shows as "1.25". Mileage and pace
     * are refreshed only when the map is on; every call reposts the shared event for listeners
     * such as the map screen.
     */
    private fun updateUI() {
        makeTime()
        viewBinding.tvHeartRate.text = runInfo.heartRate.toString()
        viewBinding.tvStep.text = sportStep.toString()
        runInfo.distances = runInfo.distance / 1000f
        viewBinding.tvCalorie.text = runInfo.calorie.toString()
        runInfo.makeKmh()

        //2为地图关闭
        if (isMap != 2) {
            viewBinding.tvMileage.text = String.format("%.2f", runInfo.distance / 1000f)
            viewBinding.tvPace.text = runInfo.minkm
        }
        sportDataEvent.runInfo = runInfo
        sportDataEvent.pList = latLngList
        EventBus.getDefault().post(sportDataEvent)
    }

    private fun stopCount() {
        disposables.clear()
    }

    /**
     * The isFinishing guard stops a second finish path from uploading again. Example: runTime 59
     * closes without saving, while 60 shows the progress dialog and uploads.
     */
    private fun stopRun() {
        if (isFinishing) {
            return
        }
        if (runInfo.runTime >= MIN_SPORT_TIME) {
            ProgressDialog.getInstance().show()

            val currentTimeMillis = System.currentTimeMillis()
            // The report goes inside the map under "sport", next to the source, heart rate and
            // upload timestamp.
            val uploadMap = HashMap<String, Any>()
            uploadMap["resourceType"] = resourceType
            uploadMap["heartRate"] = runInfo.heartRate
            uploadMap["timestamp"] = currentTimeMillis
            uploadMap["dataType"] = "sport"

            val sportReportModel = SportReportModel().apply {
                startTime = this@SportRunningFragment.startTime
                endTime = currentTimeMillis
                step = this@SportRunningFragment.sportStep
                calorie = runInfo.calorie
                distance = runInfo.distance
                sportMode = sportType
                speed = runInfo.kmh
                runTime = runInfo.runTime
                // The path is copied only when fixes were received, so sessions without location
                // send an empty pathList.
                if (latLngList.isNotEmpty()) {
                    pathList.addAll(latLngList)
                }
            }

            uploadMap["sport"] = sportReportModel
            viewModel.uploadSportData(sportType, uploadMap)

            LogUtil.d("sport_run 保存数据")
        } else {
            activity?.finish()
        }
    }

    /**
     * The view must already have layoutParams; the new width takes effect after requestLayout.
     */
    private fun setItemViewWidth(view: View, width: Int) {
        view.layoutParams.width = width
        view.requestLayout()
    }

    /**
     * Locked: nothing happens. Running: ask before ending. Otherwise the screen closes without
     * saving.
     */
    private fun onBackPressed() {
        if (isLock) {
            return
        }
        if (isRun) {
            showStopDialog()
        } else {
            activity?.finish()
        }
    }

    /**
     * Resets the stop button's progress to 0 first. The message warns when runTime is under
     * MIN_SPORT_TIME. Ending sets the finish state and routes it through changeSport, so the
     * source gets its end command before stopRun; "keep exercising" only closes the dialog.
     */
    private fun showStopDialog() {
        viewBinding.pbStop.stopAnimationProgress(0)
        val str = if (runInfo.runTime < MIN_SPORT_TIME) R.string.sport_running_too_short else R.string.it_is_over
        MaterialDialog.Builder(context!!)
                .content(str)
                .negativeText(R.string.end_movement)
                .onNegative { dialog, which ->
                    LocationAMapUtil.clear()
                    sportState = STATE_FINISH
                    dialog.dismiss()
                    changeSport()
                }
                .positiveText(R.string.keep_exercising)
                .onPositive { dialog, which -> dialog.dismiss() }
                .build().show()
    }

    /**
     * Stops location, the timer and the listener, and dismisses the progress dialog. The ring end
     * command is sent here for every source, and once more for "vmedr".
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopLocation()
        disposables.clear()
        LocationAMapUtil.clear()
        LocationAMapUtil.removeListener(this)
        ProgressDialog.getInstance().dismiss()

        if (resourceType == "vmedr") {
            stopRingSport()
        }
        sendValueToRing(BleSDK.EnterActivityMode(120, getActivityMode(), 4))
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * The callback's list is taken as the whole path, with start and end taken from its first and
     * last entries. updateUI runs for every non-empty list, even when no distance was added.
     */
    override fun setLocationChanged(currentLocation: AMapLocation, list: ArrayList<LatLng>) {
        LogUtil.d("sport_run  定位====》" + list)
        if (isFinishing) {
            return
        }
        if (list.isEmpty()) {
            return
        }
        latLngList = list
        val slist = list.size
        startLatLng = LatLng(latLngList[0].latitude, latLngList[0].longitude)
        endLatLng = LatLng(latLngList[slist - 1].latitude, latLngList[slist - 1].longitude)
        // Phone GPS adds distance only in a phone session, or for sportType 3; otherwise distance
        // comes from device data. Each fix adds only the segment from the cached last point,
        // truncated to whole meters, and the first fix adds nothing.
        if (resourceType == "phone" || sportType == 3) {
            if (endLatLng != null) {
                if (lastLatLng != null) {
                    // Example: a segment measured as 12.8 adds 12 to distance, and calories are
                    // recomputed after each added segment.
                    runInfo.distance = runInfo.distance + LocationAMapUtil.getDistance(endLatLng!!.latitude, endLatLng!!.longitude,
                            lastLatLng!!.latitude, lastLatLng!!.longitude).toInt()
                    runInfo.calCalorie(sportType)
                }
                //缓存
                lastLatLng = LatLng(endLatLng!!.latitude, endLatLng!!.longitude)
            }
        }
        updateUI()
    }

    /**
     * Handles three codes: 1537 carries heart rate only, 1536 carries running totals, and 1549
     * carries string values; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RealDataEvent) {
        val code = event.code
        val hashMap = event.hashMap
        when (code) {
            1537 -> {
                LogUtil.d("zyyy1111 实时监听步数 code = $code ,hashMap = $hashMap")
                val heartRate = hashMap["heartRate"] as Int
                runInfo.heartRate = heartRate
                lifecycleScope.launch(Dispatchers.Main) {
                    updateUI()
                }
            }
            1536 -> {
                LogUtil.d("zyyy1111 实时监听步数 code = $code ,hashMap = $hashMap")
                // The first 1536 packet only records the device's running totals as a baseline.
                // Later packets show steps, distance and calories relative to it, so the first
                // packet never refreshes the screen.
                if (isFirst) {
                    startDistance = hashMap["sportDistance"] as Int
                    startCalorie = hashMap["sportCalorie"] as Int
                    startSportStep = hashMap["sportStep"] as Int
                    isFirst = false
                } else {
                    // Example: with a baseline of 1000 steps and 500 distance, a packet with 1250
                    // and 800 shows 250 steps and a distance of 300.
                    sportStep = hashMap["sportStep"] as Int
                    runInfo.calorie = hashMap["sportCalorie"] as Int - startCalorie
                    runInfo.distance = hashMap["sportDistance"] as Int - startDistance
                    sportStep -= startSportStep

                    lifecycleScope.launch(Dispatchers.Main) {
                        updateUI()
                    }
                }
            }

            1549 -> {
                LogUtil.d("zyyy1111 实时监听步数 code = $code ,hashMap = $hashMap")
                // The values arrive as strings; calories are scaled by 1000, so "0.35" becomes
                // 350. A missing or non-string value becomes 0.
                val calorie = (hashMap["sportsRealCalories"] as? String)?.toDouble() ?: 0.0
                runInfo.calorie = (calorie * 1000f).toInt()
                runInfo.heartRate = (hashMap["heartRate"] as? String)?.toInt() ?: 0
                sportStep = (hashMap["sportsRealSteps"] as? String)?.toInt() ?: 0

                lifecycleScope.launch(Dispatchers.Main) {
                    updateUI()
                }
            }
            else -> Unit
        }
    }

    /**
     * The first byte is the exit state and the second the sport type. Example: data [2, 1] ends a
     * type-1 session, while [2, 8] is ignored. setSportState is called directly, so no end command
     * is sent back through changeSport.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExitSportEvent) {
        val data = event.data
        if (data.size < 2) {
            return
        }
        val exitSportState = data[0]
        val exitSportType = data[1]
        LogUtil.d("zyyy1111 实时监听 退出运动 exitSportState=${exitSportState.toInt()}  exitSportType=${exitSportType.toInt()}  sportType=$sportType")
        if (sportType == exitSportType.toInt()) {
            if (exitSportState.toInt() in 0..3) {
                EventBus.getDefault().post(ExitSportMapEvent())
                sportState = STATE_FINISH
                setSportState()
            }
        }
    }

    /**
     * Only data type "82" is used. Each value in dicData is parsed from a string, and a missing
     * key gives 0. Calories get the same ×1000 scaling as distance.
     */
    override fun dataCallback(maps: MutableMap<String, Any>?) {
        super.dataCallback(maps)
        Log.e("info", maps.toString())
        if (getDataType(maps) == "82") {
            val dicData = maps?.get("dicData") as Map<String, String>
            sportStep = dicData["step"]?.toInt() ?: 0
            runInfo.calorie = (dicData["calories"]?.toDouble()?.times(1000))?.toInt() ?: 0
            // distance is parsed as a decimal and scaled by 1000, so "3" becomes 3000 and "1.25"
            // becomes 1250.
            runInfo.distance = (dicData["distance"]?.toDouble()?.times(1000))?.toInt() ?: 0
            runInfo.heartRate = dicData["heartRate"]?.toInt() ?: 0

            lifecycleScope.launch(Dispatchers.Main) {
                updateUI()
            }
        }
    }

    /**
     * Sends the ring end command, shows an error and closes without uploading, whatever runTime
     * has reached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceDisconnectedEvent) {
        stopRingSport()
        ToastUtils.show(R.string.meet_an_error)
        activity?.finish()
    }


    /**
     * RUN_ codes are the mode arguments of run, with 1 and 2 matching isMap; STATE_ codes are the
     * sportState values, which are also passed unchanged to appRunMode. MIN_SPORT_TIME is counted
     * in clock ticks of runTime.
     */
    companion object {
        //至少1分钟才存储
        const val MIN_SPORT_TIME = 60
        const val RUN_BEGIN_COUNT = 2
        const val RUN_BEGIN_LOCATION_COUNT = 1
        const val RUN_STOP = 3
        const val RUN_PAUSE = 4
        const val RUN_CONTINUE = 5

        //0关闭运动，1开始运动，2暂停运动,3继续运动
        const val STATE_FINISH = 0
        const val STATE_START = 1
        const val STATE_PAUSE = 2
        const val STATE_CONTINUE = 3
    }
}
