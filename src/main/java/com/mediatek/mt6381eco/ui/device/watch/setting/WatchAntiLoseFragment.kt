/*
 * Shows a switch for the watch's anti-lose alert, seeded from Cache, and a button that makes the
 * watch signal so it can be found. Both actions first check the connection, which shows a toast
 * and stops when no watch is linked. A switch tap sends the new setting through WatchHelper and,
 * only when the watch reports success, stores it in Cache and sets the switch on the main thread;
 * the view model is told right away, whatever the result.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting

import androidx.lifecycle.lifecycleScope
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentWatchAntiLoseBinding
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.yucheng.ycbtsdk.YCBTClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WatchAntiLoseFragment: MBaseFragment<FragmentWatchAntiLoseBinding, WatchSettingViewModel>() {
    override fun initView() {
        viewBinding.switchAntiLose.isChecked = Cache.watchAntiLoseSwitch
        onViewClick()
    }
    private fun onViewClick(){
        viewBinding.switchAntiLose.setOnClickListener { onAntiLose() }
        viewBinding.tvFindWatch.clickNoRepeat {
            if (!isConnected()) return@clickNoRepeat
            // The result is only logged; the user gets no feedback here.
            YCBTClient.appFindDevice(1, 5, 1000) { code, ratio, resultMap ->
                LogUtil.d("$ 寻找手环 $code ${resultMap.toString()}")
            }
        }
    }
    private fun onAntiLose(){
        if (!isConnected()) return
        val flag = !viewBinding.switchAntiLose.isChecked
        // A true flag is sent as 2 and a false one as 0.
        WatchHelper.settingAntiLose(if (flag) 2 else 0){
            LogUtil.d("防丢 isOpen:$flag result:$it")
            if (it){
                // The result may arrive off the main thread, so the cache and switch are updated
                // on Main.
                lifecycleScope.launch(Dispatchers.Main) {
                    Cache.watchAntiLoseSwitch = flag
                    viewBinding.switchAntiLose.isChecked = flag
                }
            }
        }
        // Runs right after the request is sent, without waiting for the watch's answer.
        viewModel.antiLose(flag)
    }
    private fun isConnected():Boolean{
        return if (!WatchHelper.isConnected()) {
            ToastUtils.show(R.string.please_connect_the_device)
            false
        }else{
            true
        }
    }


}
