/*
 * Turns the watch's real-time data stream on with 1 and off with 0 through YCBTClient. After init,
 * it posts each non-null data map, with its code, to EventBus as a RealDataEvent.
 */
package com.mediatek.mt6381eco.device

import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.device.RealDataEvent
import com.yucheng.ycbtsdk.YCBTClient
import org.greenrobot.eventbus.EventBus

object WatchRealDataHelper {
    const val TAG="手表实时数据"
    fun start() {//开启获取手表实时数据
        // Sends the stop command before every start command.
        end()
        YCBTClient.appRealSportFromDevice(1) { code, _, _ ->
            LogUtil.d("$TAG 开启状态 code = $code")
        }
    }

    fun end() {//获取手表实时数据状态关闭
        YCBTClient.appRealSportFromDevice(0) { code, _, _ ->
            LogUtil.d("$TAG 关闭状态 code = $code")
        }
    }

    fun init() {//手表实时数据注册回调
        YCBTClient.appRegisterRealDataCallBack { code, hashMap ->
            LogUtil.d("$TAG code = $code ,hashMap = $hashMap")
            // Callbacks with a null map post no event.
            if (hashMap != null) {
                EventBus.getDefault().post(RealDataEvent(code, hashMap))
            }
        }
    }
}
