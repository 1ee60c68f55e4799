/*
 * Shows the watch's home dashboard: live step count and step goal come straight from the watch
 * SDK, and the other health tiles are filled from the view model's home-data LiveData. A refresh,
 * from pull-down or the toolbar's right button, spins that button, runs a watch sync, waits, then
 * asks the view model for fresh data. The LiveData observer stops the spin and writes the values.
 * Guests get no refresh, most tiles refuse to open with a toast, and onResume loads data only for
 * non-guests.
 */
package com.mediatek.mt6381eco.ui.device.watch

import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentWatchHomeBinding
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.device.WatchSyncHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.VmedWHomeModel
import com.mediatek.mt6381eco.ui.device.record.HealthRecordFragment
import com.mediatek.mt6381eco.ui.device.watch.ecg.WatchEcgHomeFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchBPHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchBRVHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchHeartHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchSleepHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchSpoHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchStepHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchTempHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.setting.WatchSettingFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.yucheng.ycbtsdk.YCBTClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WatchHomeFragment : MBaseFragment<FragmentWatchHomeBinding,WatchHomeViewModel>() {

    /**
     * One full turn per second around the view's own center, repeating until the observer calls
     * clearAnimation. Being lazy, it is built once, on the first refresh.
     */
    private val refreshAnimation by lazy {
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 1000
        animation.repeatCount = Animation.INFINITE
        animation
    }

    /**
     * Bound to the main looper so the delayed reload and finishRefresh after a sync run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Stays true until the first non-guest onResume, so only that first load asks for a loading
     * indicator.
     */
    private var isFirstRequest = true


    /**
     * The toast flag lets silent checks, as in initView and onResume, skip the message while user
     * actions still show it.
     */
    private fun isGuest(toast:Boolean = true):Boolean{
        if (MyHelper.isGuest()){
            if (toast){
                ToastUtils.show(R.string.guest_no_support)
            }
            return true
        }

        return false

    }


    override fun initView() {

        viewBinding.refreshLayout.setEnableLoadMore(false)

        // 游客不能下拉刷新
        if (isGuest(false)){
            // Pull-down is disabled for guests up front; the listener below checks again before
            // refreshing.
            viewBinding.refreshLayout.setEnableRefresh(false)
        }
        viewBinding.refreshLayout.setOnRefreshListener{
            if (!isGuest()){
                refresh()
            }
        }

        // Only the initial unit label, chosen by language; setData replaces it with the unit
        // returned by tempFConvert.
        viewBinding.tvTempUnit.text = if (MyHelper.isChinese()) "℃" else "℉"

        onViewClick()
        observeLiveData()


        // SDK results are moved to Main through lifecycleScope before touching views. A missing
        // key or a non-Int value lands in the empty catch, so the tiles keep their layout
        // defaults.
        YCBTClient.getNowStep { code, ratio, resultHashMap ->
            try {
                val nowStep = resultHashMap["nowStep"] as Int
                val nowDistance = resultHashMap["nowDistance"] as Int
                val nowCalorie = resultHashMap["nowCalorie"] as Int
                lifecycleScope.launch(Dispatchers.Main) {
                    with(viewBinding){
                        tvSportStepCount.text = if (nowStep > 0) "$nowStep" else "--"
                        tvSportKcal.text = if (nowCalorie > 0) "$nowCalorie kcal" else "-- kcal"
                        // Distance is divided by 1000 and shown with two decimals, so 1234 becomes
                        // "1.23 km"; zero or less shows the placeholder.
                        tvSportKm.text = if (nowDistance > 0) "${String.format("%.2f",(nowDistance/1000f))} km" else "--km"
                    }
                }
            }catch (e:Exception){
            }
        }

        // 获取步数目标
        YCBTClient.getDeviceUserConfig { code, ratio, resultHashMap ->
            try {
                // The step goal sits in a nested "data" map; a failed cast goes to the catch and
                // is only printed.
                val map = resultHashMap["data"] as HashMap<*, *>
                LogUtil.d("zzzzzz getDeviceUserConfig $resultHashMap")
                val stepTarget = map["stepTarget"] as Int
                LogUtil.d("zzzzzz 目标步数 $stepTarget")
                lifecycleScope.launch(Dispatchers.Main) {
                    viewBinding.tvSportStepGoal.text = if (stepTarget > 0) "$stepTarget" else "--"
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }




    }



    private fun onViewClick(){
        viewBinding.toolbar.setLeftOnClickListener {
            activity?.finish()
        }

        viewBinding.toolbar.setRightOnClickListener {
            if (!isGuest()){
                refresh()
            }
        }

        // Settings open only while the watch is connected; otherwise the click does nothing.
        viewBinding.ivSettings.clickNoRepeat {
            if (WatchHelper.isConnected()){
                RouterActivity.start(requireContext(),WatchSettingFragment::class.java)
            }
        }

        // 运动步数
        viewBinding.clSport.clickNoRepeat {
            if (!isGuest()){
                RouterActivity.start(context, WatchStepHistoryFragment::class.java)
            }
        }

        viewBinding.ivEcgHistory.clickNoRepeat {
            if (!isGuest()){
                jumHealthHistory()
            }
        }

        // Unlike the other tiles, the ECG tile has no guest check.
        viewBinding.clEcg.clickNoRepeat {
            RouterActivity.start(context, WatchEcgHomeFragment::class.java)
        }

        viewBinding.clSleep.clickNoRepeat {
            if (!isGuest()){
                RouterActivity.start(context,WatchSleepHistoryFragment::class.java)
            }
        }

        viewBinding.clHeartRate.clickNoRepeat {
            if (!isGuest()){
                RouterActivity.start(context,WatchHeartHistoryFragment::class.java)
            }
        }

        viewBinding.clBloodPressure.clickNoRepeat {
            if (!isGuest()){
                RouterActivity.start(context,WatchBPHistoryFragment::class.java)
            }
        }

        viewBinding.clSpo.clickNoRepeat {
            if (!isGuest()){
                RouterActivity.start(context,WatchSpoHistoryFragment::class.java)
            }
        }

        viewBinding.clTemp.clickNoRepeat {
            if (!isGuest()){
                RouterActivity.start(context,WatchTempHistoryFragment::class.java)
            }
        }

        viewBinding.clBrv.clickNoRepeat {
            if (!isGuest()){
                RouterActivity.start(context,WatchBRVHistoryFragment::class.java)
            }
        }

    }

    /**
     * Shows a notice first. Only a positive button is set, and onAny opens the health record
     * screen when it is pressed.
     */
    private fun jumHealthHistory(){
        context?.let {
            MaterialDialog.Builder(it)
                .title(R.string.attention)
                .content(R.string.journal_attention)
                .positiveText(R.string.ok2).onAny { dialog, which ->
                    RouterActivity.start(activity,HealthRecordFragment::class.java,"","vmedw",true)
                }.show()
        }

    }

    /**
     * 观察liveData
     */
    private fun observeLiveData(){
        // Tied to the fragment's lifecycle. It clears the spin on every emission, null included,
        // so a load that yields nothing still stops the icon.
        viewModel.homeDataLiveData.observe(this){
            viewBinding.toolbar.getRightView().clearAnimation()

            it?.let {
                setData(it)
            }
        }
    }

    private fun refresh(){
        viewBinding.toolbar.getRightView().startAnimation(refreshAnimation)
        // The sync callback passes a number, and the delay is that number times 500 ms with a
        // floor of 1000 ms: 3 gives 1500 ms, while 1 gives 500, which is raised to 1000.
        // finishRefresh also runs when the refresh came from the toolbar button.
        WatchSyncHelper.start {
            // 数据同步完后，延后获取
            var delayTime = it*500

            if (delayTime<=1000){
                delayTime = 1000
            }

            handler.postDelayed({
                getHomeData(false)
                viewBinding.refreshLayout.finishRefresh()
            },delayTime.toLong())
        }

    }


    private fun getHomeData(showLoading:Boolean = false){
        viewModel.getHomeData(showLoading)
    }

    private fun setData(data:VmedWHomeModel){

        with(viewBinding){

            val hour:Int
            val minute:Int
            // Sleep is in minutes: 135 gives 2 h and "15", and 5 gives 0 h and "05". Zero or
            // negative values show 0 and "00".
            if (data.sleep>0){
                hour = data.sleep/60
                minute = data.sleep%60
            }else{
                hour = 0
                minute = 0
            }

            // 睡眠时长
            tvSleepHour.text = hour.toString()
            tvSleepMinute.text = if (minute>=10) minute.toString() else ("0$minute")

            // 心率
            if (data.heartRate != 0){
                tvHeartRate.text = data.heartRate.toString()
            }

            // 血压
            if (data.systolic != 0 && data.diastolic != 0){
                tvBloodPressure.text = "${data.systolic}/${data.diastolic}"
            }

            // 血氧
            if (data.spo2 != 0){
                tvSpo.text = "${data.spo2}"
            }

            // 体温
            if (data.temperature>0){
                // tempFConvert returns a pair of value text and unit, used for the number and its
                // label.
                val f = MyHelper.tempFConvert(data.temperature)
                tvTemp.text = f.first
                tvTempUnit.text = f.second
            }

            // 呼吸频率
            if (data.respiratorRate>0){
                tvBrv.text = data.respiratorRate.toString()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        if (!isGuest(false)){
            // The flag is cleared right after, so later resumes reload data without the loading
            // indicator.
            getHomeData(isFirstRequest)
            isFirstRequest = false
        }

    }


    private fun initAdapter(){
    }
}
