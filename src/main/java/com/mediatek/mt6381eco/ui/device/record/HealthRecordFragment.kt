/*
 * Reads three positional parameters (user id, device type and a device-home flag) when the view is
 * set up, then binds each metric view on the health record page to open its history screen through
 * RouterActivity. Every click forwards the same stored values, so they must be read before any
 * click can fire, which initView guarantees by filling them before it attaches the listeners.
 */
package com.mediatek.mt6381eco.ui.device.record

import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentHealthHistoryBinding
import com.mediatek.mt6381eco.ui.BaseFragment
import com.mediatek.mt6381eco.ui.device.ring.measureHistory.RingBloodSugarHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchBPHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchBRVHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchHeartHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchHrvHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchMeasureRecordFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchSpoHistoryFragment
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchTempHistoryFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.clickNoRepeat

/**** 设备首页健康记录 ****/
class HealthRecordFragment : MBaseFragment<FragmentHealthHistoryBinding, BaseViewModel>() {
    /**
     * Filled from positional parameter 0 in initView; a missing value becomes an empty string
     * through orEmpty rather than null.
     */
    private var userId: String = ""
    private var deviceType: String = ""
    private var isFromDeviceHome: Boolean = true

    override fun initView() {
        super.initView()
        userId = getParam<String>(0).orEmpty()
        deviceType = getParam<String>(1).orEmpty()
        // A missing or null third parameter falls back to true, so screens opened without the flag
        // behave as if launched from the device home.
        isFromDeviceHome = getParam(2) ?: true
        // clickNoRepeat wraps each listener, so quick repeated taps do not start the same history
        // screen twice.
        viewBinding.hr.clickNoRepeat { jump(WatchHeartHistoryFragment::class.java) }
        viewBinding.spo2.clickNoRepeat { jump(WatchSpoHistoryFragment::class.java) }
        viewBinding.hrv.clickNoRepeat { jump(WatchHrvHistoryFragment::class.java) }
        viewBinding.brv.clickNoRepeat { jump(WatchBRVHistoryFragment::class.java) }
        viewBinding.temp.clickNoRepeat { jump(WatchTempHistoryFragment::class.java) }
        viewBinding.bp.clickNoRepeat { jump(WatchBPHistoryFragment::class.java) }
        viewBinding.tvBloodSugar.clickNoRepeat { jump(RingBloodSugarHistoryFragment::class.java) }
        // The measure record screen takes three extra positional arguments between the device type
        // and the flag: the literal "ecg" followed by two empty strings.
        viewBinding.measureRecord.clickNoRepeat {
            RouterActivity.start(
                context,
                WatchMeasureRecordFragment::class.java,
                userId,
                deviceType,
                "ecg",
                "",
                "",
                isFromDeviceHome
            )
        }
    }

    /**
     * Shared launcher for the metric history screens; it passes the user id, device type and flag
     * in the same order for each of them.
     */
    private fun jump(cls: Class<out BaseFragment>) {
        RouterActivity.start(context, cls, userId, deviceType, isFromDeviceHome)
    }
}
