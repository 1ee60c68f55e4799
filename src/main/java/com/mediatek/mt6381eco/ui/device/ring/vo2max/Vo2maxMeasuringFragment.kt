/*
 * Runs one timed exercise session on screen. A three-second countdown leads into initLayout, which
 * labels the sport and calls changeSport to start the session on the watch ("vmedw") or the ring
 * ("vmedr"). A polling timer then advances runInfo.runTime. Distance, calories, steps and heart
 * rate come into the same runInfo from RealDataEvent, dataCallback or location updates. Each
 * update is shown through updateUI and reposted on EventBus. Ending goes through showStopDialog,
 * which sets sportState to 0 before calling changeSport and stopRun, so the device receives its
 * end command first.
 */
package com.mediatek.mt6381eco.ui.device.ring.vo2max

import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.jstyle.blesdk2301.Util.BleSDK
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentVo2maxMeasuringBinding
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
import com.mediatek.mt6381eco.ui.widgets.TasksCompletedView
import com.mediatek.mt6381eco.utils.DisplayUtil
import com.mediatek.mt6381eco.utils.LocationAMapUtil
import com.mediatek.mt6381eco.utils.ToastUtils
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

/**
 * Implementing the location listener lets setLocationChanged receive track updates; the
 * suppression covers the unchecked Map cast in dataCallback.
 */
@Suppress("UNCHECKED_CAST")
class Vo2maxMeasuringFragment: MBaseFragment<FragmentVo2maxMeasuringBinding, Vo2maxMeasuringViewModel>(),
    LocationAMapUtil.OnLocationChangeListener{


    /**
     * True while the timer runs; onBackPressed uses it to choose between the stop dialog and
     * finishing at once, and changeSport skips starting again when it is true in state 1.
     */
    private var isRun = false
    /**
     * Taken from parameter 0 with a default of 1; it picks the label, the hidden panels and the
     * ring activity mode, and initLayout handles 1, 8, 12, 6, 7 and 11.
     */
    private var sportType = 1
    /**
     * Follows the STATE_ constants (0 finished, 1 in motion, 2 paused, 3 continuing); initLayout
     * sets it to 1, and the stop dialog or a matching ExitSportEvent sets it to 0.
     */
    private var sportState = 0
    /**
     * When this equals 2, updateUI leaves the mileage and pace text as it is.
     */
    private var isMap = 0
    /**
     * While true, back presses are ignored; finishing the unlock hold-button clears it.
     */
    private var isLock = false
    private var activityMode = 0

    private var startLatLng: LatLng? = null
    /**
     * First and last points of the latest track; lastLatLng keeps the previous end point so
     * distance can be added one segment at a time.
     */
    private var endLatLng: LatLng? = null
    private var lastLatLng: LatLng? = null
    /**
     * Holds the timer subscription; clearing it stops the clock.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val runInfo = RunInfo()
    /**
     * The first 1536 event stores baselines in the start* fields, and later cumulative totals have
     * these subtracted so the figures count from this session only.
     */
    private var isFirst = true
    private var startDistance = 0
    private var startCalorie = 0
    private var startSportStep = 0
    private var sportStep = 0

    /**
     * 室外定位轨迹
     */
    private var latLngList: ArrayList<LatLng> = ArrayList()

    /**
     * One event object reused for every post; updateUI reassigns its fields first because
     * latLngList may have been replaced since construction.
     */
    private val sportDataEvent = SyncSportDataEvent(runInfo, latLngList)

    /**
     * Parameters are read before anything else so that every later step sees the real sport type
     * and source; a missing parameter 1 gives "phone", which hides the heart-rate panel.
     */
    override fun initView() {
        WatchSyncHelper.stop()
        sportType = getParam(0) as Int? ?: 1
        resourceType = getParam(1) as String? ?: "phone"
        super.initView()
        ImmersionBar.with(this).apply {
            transparentStatusBar().init()
            init()
        }
        onViewClick()
        observerLiveData()
        startPreCountDown()
        if(resourceType == "phone"){
            viewBinding.llHeartRate.visibility = View.GONE
        }

        // Types 6 and 7 (meditation and workout in initLayout) have no distance, so mileage and
        // pace are hidden; initLayout applies the same rule again.
        when (sportType) {
            6, 7 -> {
                viewBinding.llMileage.visibility = View.GONE
                viewBinding.llPace.visibility = View.GONE
            }
        }

    }

    /**
     * The hardware back key reaches the listener only if the root view is focusable in touch mode
     * and holds focus, which is why both are set before the listener.
     */
    private fun onViewClick() {
        viewBinding.toolbar.setLeftOnClickListener {
            onBackPressed()
        }

        // onFinish runs when the hold progress completes; a released hold does nothing.
        viewBinding.pbStop.setListener(object : TasksCompletedView.ProgressButtonFinishCallback {
            override fun onFinish() {
                showStopDialog()
            }

            override fun onCancel() {}
        })

        viewBinding.pbUnlock.setListener(object : TasksCompletedView.ProgressButtonFinishCallback {
            override fun onFinish() {
                isLock = false
                viewBinding.llLockBg.visibility = View.GONE
                viewBinding.ivStop.visibility = View.VISIBLE
            }

            override fun onCancel() {}
        })

        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Only ACTION_UP is handled and consumed, so one press calls onBackPressed once; other
        // keys return false and pass on.
        requireView().setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackPressed()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Counts down the numbers still to show; starting at 3, the text reads 3, 2 and 1, then "go".
     */
    private var startPreCountDown = 3

    /**
     * Each run plays a 1000 ms scale animation and recurses from onAnimationEnd. With the counter
     * at 3, the first end shows "3" and the counter drops to 2. The next two ends show "2" and
     * "1". The fourth end finds 0, shows "go" and starts the session, so the start comes about
     * four seconds after entry.
     */
    private fun startPreCountDown() {
        val scaleAnimation = ScaleAnimation(0.5f, 1f, 0.5f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 1000
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                if (startPreCountDown == 0) {
                    viewBinding.tvStartPreCountDown.setText(R.string.go)
                    finishStartPreStatus()
                } else {
                    viewBinding.tvStartPreCountDown.text = "$startPreCountDown"
                    startPreCountDown--
                    startPreCountDown()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}

        })
        viewBinding.tvStartPreCountDown.startAnimation(scaleAnimation)
    }

    /**
     * initLayout starts the session at once while the overlay fades over 300 ms; setting it to
     * GONE afterwards stops the invisible overlay from covering the screen.
     */
    private fun finishStartPreStatus() {
        initLayout()
        val rlStartCountDown = viewBinding.relStartPreCountdown
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 300
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                viewBinding.relStartPreCountdown.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}

        })
        rlStartCountDown.startAnimation(alphaAnimation)
    }

    /**
     * Three panels share the screen width less 40 dp, so if dp2px(40f) returns 120 on a 1080 px
     * screen, each panel is (1080 - 120) / 3 = 320 px. startTime is taken after changeSport, so
     * the report measures from the device start.
     */
    private fun initLayout() {
        val itemWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(40f)) / 3
        setItemViewWidth(viewBinding.llHeartRate, itemWidth)
        setItemViewWidth(viewBinding.llMileage, itemWidth)
        setItemViewWidth(viewBinding.llPace, itemWidth)
        runInfo.type = sportType

        when (sportType) {
            1 -> viewBinding.tvSportMode.setText(R.string.sport_running)
            8 -> viewBinding.tvSportMode.setText(R.string.sport_walking)
            12->viewBinding.tvSportMode.setText(R.string.sport_cycling)
            6 -> {
                viewBinding.tvSportMode.setText(R.string.sport_meditation)
                viewBinding.llMileage.visibility = View.GONE
                viewBinding.llPace.visibility = View.GONE
            }
            7 -> {
                viewBinding.tvSportMode.setText(R.string.sport_Workout)
                viewBinding.llMileage.visibility = View.GONE
                viewBinding.llPace.visibility = View.GONE
            }
            11->viewBinding.tvSportMode.setText(R.string.sport_mountaineering)

        }
        sportState = 1
        changeSport()
        startTime = System.currentTimeMillis()
    }

    /**
     * No command is sent when the session is already running in state 1, or when it is paused with
     * only the watch connected. Otherwise the command goes by resourceType, and a "phone" source
     * sends nothing.
     */
    private fun changeSport() {

        if (sportState == 1 && isRun) {
            // already running, nothing to start
        } else if (sportState == 2 && WatchHelper.isConnected() && !VmedRBleManager.getInstance().isConnected) {
            // paused while only the watch is connected
        } else {
            if(resourceType == "vmedw"){
                watchStartAndEndRun()
            } else if(resourceType == "vmedr"){
                ringStartAndEndRun()
            }
        }
    }

    /**
     * State 1 sends EnterActivityMode with 0x01 as its last argument, and any other state sends
     * 0x04; the middle argument comes from getActivityMode.
     */
    private fun ringStartAndEndRun(){
        if (sportState == 1) {
            sendValueToRing(BleSDK.EnterActivityMode(0x78, getActivityMode(), 0x01))
        } else {
            sendValueToRing(BleSDK.EnterActivityMode(0x78, getActivityMode(), 0x04))
        }
        lifecycleScope.launch(Dispatchers.Main) {
        }
    }

    fun setActivityMode(activityMode: Int) {
        this.activityMode = activityMode
    }

    /**
     * Maps sportType to the mode value sent to the ring; for example 12 gives 0x1, and an unlisted
     * type falls back to 0x0, the same as 1.
     */
    fun getActivityMode(): Int{
        return when (sportType) {
            1 -> 0x0
            8 -> 0x9
            12 -> 0x1
            6 -> 0x6
            7 -> 0x7
            11 -> 0x5
            else -> 0x0
        }
    }

    /**
     * Sends the same 0x04 command that ringStartAndEndRun sends for any state other than 1.
     */
    fun stopRingSport() {
        sendValueToRing(BleSDK.EnterActivityMode(0x78, getActivityMode(), 0x04))
    }

    /**
     * State 1 starts WatchRealDataHelper and any other state ends it before appRunMode passes the
     * state and type to the watch; the callback returns early once the activity is finishing.
     */
    private fun watchStartAndEndRun() {
        if (sportState == 1) {
            WatchRealDataHelper.start()
        } else {
            WatchRealDataHelper.end()
        }

        YCBTClient.appRunMode(sportState, sportType) { code: Int, _: Float, map: HashMap<*, *> ->
            LogUtil.d("watch zyyy1111 appRunMode 开启 $sportState  $sportType $code  $map")
            if (isFinishing) {
                return@appRunMode
            }
            if (code == 0) {
                lifecycleScope.launch(Dispatchers.Main) {
                }
            }
        }
    }

    /**
     * The listener is added before location starts so the first fixes are not missed; stopLocation
     * leaves the listener registered, and onDestroyView removes it.
     */
    private fun startLocation() {
        LocationAMapUtil.addListener(this)
        LocationAMapUtil.startLocation()
        lifecycleScope.launch {
            AITools.getInstance().initGps()
        }
    }

    private fun stopLocation() {
        LocationAMapUtil.stopLocation()
        lifecycleScope.launch {
            AITools.getInstance().freeGps()
        }
    }

    /**
     * RUN_BEGIN_LOCATION_COUNT starts location and the timer, RUN_BEGIN_COUNT only the timer, and
     * RUN_PAUSE stops both. RUN_CONTINUE restarts the timer and location without calling
     * addListener or initGps again.
     */
    private fun run(state: Int) {
        when (state) {
            RUN_BEGIN_LOCATION_COUNT -> {
                startLocation()
                isRun = true
                startCount()
            }
            RUN_BEGIN_COUNT -> {
                isRun = true
                startCount()
            }
            RUN_STOP -> {
                stopRun()
            }
            RUN_PAUSE -> {
                isRun = false
                stopLocation()
                stopCount()
            }
            else -> if (state == RUN_CONTINUE) {
                isRun = true
                startCount()
                LocationAMapUtil.startLocation()
            }
        }
    }

    /**
     * Clearing first keeps at most one polling subscription, so a second call cannot make the
     * clock tick twice as fast; each tick calls refreshTime.
     */
    private fun startCount() {
        disposables.clear()
        disposables.add(
            RxUtil.polling(1, 1) { refreshTime() })
    }

    /**
     * With any device connected, ticks in state 3 are skipped. With no device connected, every
     * tick adds one to runTime.
     */
    private fun refreshTime() {
        if (WatchHelper.isConnected() || VmedRBleManager.getInstance().isConnected) {
            if (sportState != 3) {
                runInfo.runTime += 1
                makeTime()
            }
        } else {
            runInfo.runTime += 1
            makeTime()
        }
    }

    /**
     * For runTime 3725: time = 5, minute = (3720 / 60) % 60 = 2, and hour = (3720 - 120) / 3600 =
     * 1, which gives "01:02:05".
     */
    private fun makeTime() {
        val time = runInfo.runTime % 60 // 秒
        val t = runInfo.runTime
        val minute = (t - time) / 60 % 60 // 分
        val hour = (t - time - 60 * minute) / 3600 // 时
        val hh = if (hour < 10) "0$hour" else hour.toString()
        val mm = if (minute < 10) "0$minute" else minute.toString()
        val ss = if (time < 10) "0$time" else time.toString()
        viewBinding.tvClock.text = "$hh:$mm:$ss"

    }


    /**
     * Redraws the clock and heart rate, converts distance from metres to km for makeKmh, and shows
     * mileage to two decimals, for example 1500 m as "1.50". It then reposts the shared event so
     * map and other subscribers see the same figures.
     */
    private fun updateUI() {

            makeTime()
            viewBinding.tvHeartRate.text ="${runInfo.heartRate}"

            runInfo.distances = runInfo.distance.toFloat() / 1000
            runInfo.makeKmh()

        if (isMap != 2) {
            viewBinding.tvMileage.text = String.format("%.2f", runInfo.distance.toFloat() / 1000)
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
     * 停止运动
     */
    private fun stopRun() {
        // A session shorter than MIN_SPORT_TIME ticks just closes the activity. A longer one shows
        // the progress dialog and fills a SportReportModel from startTime, the current time and
        // the accumulated runInfo and steps.
        if (isFinishing) {
            return
        }
        if (runInfo.runTime >= MIN_SPORT_TIME) {

            ProgressDialog.getInstance().show()
            val time = System.currentTimeMillis()
            val hashMap = HashMap<String, Any>()
            hashMap["resourceType"] = resourceType
            hashMap["heartRate"] = runInfo.heartRate
            hashMap["timestamp"] = time
            hashMap["dataType"] = "sport"
            val sportReportModel = SportReportModel()
            sportReportModel.startTime = startTime
            sportReportModel.endTime = time
            sportReportModel.step = sportStep
            sportReportModel.calorie = runInfo.calorie
            sportReportModel.distance = runInfo.distance
            sportReportModel.sportMode = sportType
            sportReportModel.speed = runInfo.kmh
            sportReportModel.runTime = runInfo.runTime
            // The track is copied only when location produced points.
            if (latLngList.isNotEmpty()) {
                sportReportModel.pathList.addAll(latLngList)
            }
            hashMap["sport"] = sportReportModel
            LogUtil.d("sport_run 保存数据")
        } else {
            activity?.finish()
        }
    }


    /**
     * Changing layoutParams alone does not trigger a layout pass, so requestLayout is needed for
     * the new width to apply.
     */
    private fun setItemViewWidth(view: View, width: Int) {
        view.layoutParams.width = width
        view.requestLayout()
    }

    private fun onBackPressed() {
        if (isLock) return
        if (isRun) {
            showStopDialog()
        } else {
            activity?.finish()
        }
    }

    /**
     * Resetting pbStop to 0 makes the user hold from the start again after a dialog. Under 60
     * ticks the text warns that the session is too short. On "end", sportState goes to 0 before
     * changeSport so the device receives its end command, and stopRun comes after.
     */
    private fun showStopDialog() {
        viewBinding.pbStop.stopAnimationProgress(0)
        val builder =
            MaterialDialog.Builder(context!!)
                .content(
                    if (runInfo.runTime < MIN_SPORT_TIME) R.string.sport_running_too_short else R.string.it_is_over)
        builder.negativeText(R.string.end_movement)
            .onNegative { dialog: MaterialDialog, _: DialogAction? ->
                LocationAMapUtil.clear()
                sportState = 0
                dialog.dismiss()
                changeSport()
                stopRun()
            }
            .positiveText(R.string.keep_exercising)
            .onPositive { dialog: MaterialDialog, _: DialogAction? -> dialog.dismiss() }
            .build().show()
    }

    /**
     * Releases location, the timer, the listener and the progress dialog. For a "vmedr" source the
     * ring end command is sent by stopRingSport, and the last line sends the same command for
     * every source.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocationAMapUtil.stopLocation()
        disposables.clear()
        LocationAMapUtil.clear()
        LocationAMapUtil.removeListener(this)
        ProgressDialog.getInstance().dismiss()
        if(resourceType == "vmedr"){
            stopRingSport()
        }
        sendValueToRing(BleSDK.EnterActivityMode(0x78, getActivityMode(), 0x04))
    }

    /**
     * 地图定位回调
     *
     * @param currentLocation 定位
     * @param list         当前定位集合
     */
    override fun setLocationChanged(currentLocation: AMapLocation, list: ArrayList<LatLng>) {

        LogUtil.d("sport_run  定位====》${list}")
        // Updates after finishing or with an empty list are ignored, so the list indexing below
        // always has at least one point.
        if (isFinishing) {
            return
        }
        if (list.isEmpty()) {
            return
        }

        // The listener's list replaces the field, so the track always mirrors what
        // LocationAMapUtil holds.
        latLngList = list
        startLatLng = LatLng(latLngList[0].latitude, latLngList[0].longitude)
        endLatLng = LatLng(latLngList[latLngList.size - 1].latitude, latLngList[latLngList.size - 1].longitude)

        // Distance comes from GPS only when no device is connected, or when sportType is 3. The
        // first point only sets lastLatLng, and each later point adds the truncated gap to it, so
        // a gap of 12.7 m adds 12.
        if ((!WatchHelper.isConnected() && !VmedRBleManager.getInstance().isConnected) || sportType == 3) {
            endLatLng?.let {
                if (lastLatLng != null) {
                    runInfo.distance += LocationAMapUtil.getDistance(
                        it.latitude, it.longitude, lastLatLng!!.latitude,
                        lastLatLng!!.longitude
                    ).toInt()
                    runInfo.calCalorie(sportType)
                }
                lastLatLng = LatLng(it.latitude, it.longitude)
            }
        }


        updateUI()
    }

    /**
     * Stays 0 until the countdown ends and initLayout records it.
     */
    private var startTime: Long = 0
    /**
     * initView overwrites this default with parameter 1, or "phone" when that is missing.
     */
    private var resourceType: String = "vmedw"

    private fun observerLiveData() {

    }

    override fun registerEventBus(): Boolean = true

    /**
     * Code 1537 updates heart rate only. Code 1536 carries running totals: the first event just
     * stores baselines, and later ones subtract them, so distances of 800 then 1250 give 450 m.
     * Code 1549 values are used directly, and each key is cast with as Int, so a missing or
     * non-Int value throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RealDataEvent) {
        val code = event.code
        val hashMap = event.hashMap
        when (code) {
            1537 -> {
                LogUtil.d("zyyy1111 实时监听步数 code = $code ,hashMap = $hashMap")
                runInfo.heartRate = hashMap["heartRate"] as Int
                lifecycleScope.launch(Dispatchers.Main) {
                    updateUI()
                }
            }
            1536 -> {
                LogUtil.d("zyyy1111 实时监听步数 code = $code ,hashMap = $hashMap")
                if (isFirst) {
                    startDistance = hashMap["sportDistance"] as Int
                    startCalorie = hashMap["sportCalorie"] as Int
                    startSportStep = hashMap["sportStep"] as Int
                    isFirst = false
                } else {
                    sportStep = hashMap["sportStep"] as Int
                    runInfo.distance = hashMap["sportDistance"] as Int - startDistance
                    runInfo.calorie = hashMap["sportCalorie"] as Int - startCalorie
                    sportStep -= startSportStep
                    lifecycleScope.launch(Dispatchers.Main) {
                        updateUI()
                    }
                }
            }
            1549 -> {
                LogUtil.d("zyyy1111 实时监听步数 code = $code ,hashMap = $hashMap")
                runInfo.distance = hashMap["sportsRealDistance"] as Int
                runInfo.calorie = hashMap["sportsRealCalories"] as Int
                runInfo.heartRate = hashMap["heartRate"] as Int
                sportStep = hashMap["sportsRealSteps"] as Int
                lifecycleScope.launch(Dispatchers.Main) {
                    updateUI()
                }
            }
        }
    }


    /**
     * Needs at least two entries, and the second must equal sportType. A state from 0 to 3 tells
     * the map screen to exit and marks the session finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExitSportEvent) {
        val data = event.data
        if (data.size < 2) return
        val exitSportState = data[0]
        val exitSportType = data[1]
        LogUtil.d("zyyy1111 实时监听 退出运动 exitSportState=${exitSportState.toInt()}  exitSportType=${exitSportType.toInt()}  sportType=$sportType")
        if (sportType != exitSportType.toInt()) return
        if (exitSportState in 0..3) {
            EventBus.getDefault().post(ExitSportMapEvent())
            sportState = 0
        }
    }

    /**
     * Only data type "82" is handled, and its strings are parsed: a missing step or heart rate
     * becomes 0. Calories and distance are decimals scaled by 1000 and truncated, so calories
     * "0.35" gives 350.
     */
    override fun dataCallback(maps: MutableMap<String, Any>?) {
        super.dataCallback(maps)
        Log.e("info", maps.toString())

        if (getDataType(maps) == "82") {
            val result = maps?.get("dicData")  as Map<String, String>
            val step: String? = result?.get("step")
            sportStep = if (step !=null) Integer.parseInt(step) else 0
            val calories: String? = result?.get("calories")
            runInfo.calorie = (java.lang.Double.parseDouble(calories?:"0"?:"0") * 1000).toInt()
            val distance: String? = result?.get("distance")   //公里
            // Distance is parsed as a decimal in kilometres and scaled to metres, so "2.5" gives 2500 m.
            runInfo.distance = (java.lang.Double.parseDouble(distance?:"0"?:"0") * 1000).toInt()
            val heartRate: String? = result?.get("heartRate")
            runInfo.heartRate = Integer.parseInt(heartRate?:"0"?:"0")

            lifecycleScope.launch(Dispatchers.Main) {
                updateUI()
            }
        }

    }

    /**
     * On disconnect, the ring is sent its end command before the error toast and closing the
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceDisconnectedEvent) {
        stopRingSport()
        ToastUtils.show(R.string.meet_an_error)
        activity?.finish()
    }


    /**
     * STATE_ values match sportState, MIN_SPORT_TIME is compared against runTime ticks, and RUN_
     * values are the codes run() accepts.
     */
    companion object {

        // 1 运动中 / 2 暂停中 / 3 继续中 / 0 运动结束

        /**
         * 开始结束状态
         */
        const val STATE_FINISH = 0


        /**
         * 继续状态
         */
        const val STATE_CONTINUE = 3


        /**
         * 暂停状态
         */
        const val STATE_PAUSE = 2


        /**
         * 运动状态
         */
        const val STATE_START = 1

        /**
         * 运动最小时间（秒）
         */
        const val MIN_SPORT_TIME = 60

        /**
         * 定位、开始计时
         */
        const val RUN_BEGIN_LOCATION_COUNT = 1

        /**
         * 开始计时
         */
        const val RUN_BEGIN_COUNT = 2

        /**
         * 结束运动
         */
        const val RUN_STOP = 3

        /**
         * 暂停运动
         */
        const val RUN_PAUSE = 4

        /**
         * 继续运动
         */
        const val RUN_CONTINUE = 5

    }

    private fun isShowPause(): Boolean {
        return false
    }
}
