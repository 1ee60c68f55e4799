/*
 * Receives data that the watch pushes through the SDK callback and reacts according to the map's
 * dataType value. One type starts or stops a sound, one logs ECG and PPG contact status, and two
 * post EcgEndEvent or ExitSportEvent on the default EventBus for other components to handle. A
 * single pending Disposable is kept, so each new start of the sound cancels the earlier auto-stop
 * timer and schedules a fresh one.
 */
package com.mediatek.mt6381eco.device

import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.device.EcgEndEvent
import com.mediatek.mt6381eco.model.device.ExitSportEvent
import com.mediatek.mt6381eco.utils.device.SoundPoolUtil
import com.mediatek.mt6381eco.utils.rx.RxUtil
import com.yucheng.ycbtsdk.response.BleDeviceToAppDataResponse
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class WatchReceivedHelper : BleDeviceToAppDataResponse {

    private var disposable: Disposable? = null

    /**
     * Any response with a nonzero code or a null map is dropped. "data" falls back to -1 when it
     * is not an Int, so a non-Int payload takes the play path in the 1024 branch.
     */
    override fun onDataResponse(code: Int, response: HashMap<*, *>?) {
        LogUtil.d("$TAG 实时接收数据 code=$code dataMap=$response")
        if (code != 0 || response == null) return
        val data = if (response["data"] is Int) response["data"] as Int else -1
        LogUtil.d("$TAG 实时接收数据 xxxxx  ${response["dataType"]}")
        // dataType is cast to Int without a check, so a missing or non-Int value throws here.
        when (response["dataType"] as Int) {
            1024 -> {
                if (data == 0) {
                    SoundPoolUtil.stop()
                } else {
                    SoundPoolUtil.play()
                    // Disposing first means only the newest timer can stop the sound; two plays 10
                    // s apart stop 15 s after the second one.
                    disposable?.dispose()
                    // stop the sound again after 15 seconds
                    disposable = RxUtil.delay(15000) {
                        SoundPoolUtil.stop()
                    }
                }
            }
            // These two types are accepted and nothing is done with them.
            1026, 1027 -> {
            }
            788 -> {
                val ecgStatus = response["EcgStatus"] as Int
                val ppgStatus = response["PPGStatus"] as Int
                LogUtil.d("$TAG ECG PPG状态(0:接触良好 1：电极脱落 2：点击脱落) === ecgStatus:$ecgStatus  ppgStatus:$ppgStatus")
            }
            1035 -> {//实时测试ecg 结束
                LogUtil.d("$TAG 实时测试ecg 结束 $response")
                EventBus.getDefault().post(EcgEndEvent())
            }
            1036 -> {//运动结束
                // The payload here is cast to a ByteArray, and it needs at least two bytes or the
                // indexing throws. The first two bytes are only logged, and the whole array goes
                // into ExitSportEvent.
                val byteArray = response["data"] as ByteArray
                val data1 = byteArray[0]
                val data2 = byteArray[1]
                LogUtil.d("$TAG 运动结束 $response  ${data1.toInt()} ${data2.toInt()}")
                EventBus.getDefault().post(ExitSportEvent(byteArray))
            }
        }
    }

    companion object {
        private const val TAG = "WatchHelper-Received"
    }
}
