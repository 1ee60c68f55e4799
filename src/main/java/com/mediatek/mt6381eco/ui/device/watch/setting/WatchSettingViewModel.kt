/*
 * Sends watch setting changes to the server. Each public method resolves the device id, builds a
 * request map from it, the on/off flag and at most one setting value, and passes the resulting
 * Observable to appendObservable. The id is cached in deviceId after the first successful lookup
 * through WatchHelper, so later calls skip that lookup. When MyHelper.apiService is null, a method
 * does nothing, and no method hands a result back to its caller.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting

import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.viewmodel.Resource

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class WatchSettingViewModel :BaseViewModel() {

    /**
     * Empty means not yet known; every setter reads it and only getDeviceId fills it.
     */
    private var deviceId = ""
    /**
     * A call made before the id is known waits for the device lookup and is dropped if that lookup
     * yields no id.
     */
    fun updateVmedWPushConfig(open: Boolean,params: String){
        MyHelper.apiService?.let { api ->
            getDeviceId {
                val observable = api.updateVmedWPushConfig(hashMapOf("deviceId" to it,"isOn" to open,"params" to params
                )
                )
                appendObservable(observable)
            }

        }
    }

    fun longSite(open: Boolean,params: String){
        MyHelper.apiService?.let { api ->
            getDeviceId {
                val observable = api.updateVmedWLongSite(hashMapOf("deviceId" to it,"isOn" to open,"params" to params
                ))
                appendObservable(observable)
            }
        }
    }

    fun healthMonitor(open: Boolean,intervalTime: Int){
        MyHelper.apiService?.let { api ->
            getDeviceId {
                // The interval is sent under the key "spaceTime", while the other setters use
                // "params" or "dangerousValue".
                val observable = api.updateVmedWHealthMonitor(hashMapOf("deviceId" to it,"isOn" to open,"spaceTime" to intervalTime
                ))
                appendObservable(observable)

            }
        }
    }

    fun antiLose(open: Boolean){
        MyHelper.apiService?.let { api ->
            getDeviceId {
                val observable = api.updateVmedWAntiLose(hashMapOf("deviceId" to it,"isOn" to open
                ))
                appendObservable(observable)
            }
        }
    }

    fun updateVmedWTempAlarm(open: Boolean,alarmValue: Int){
        MyHelper.apiService?.let { api ->
            getDeviceId {
                val observable = api.updateVmedWTempAlarm(hashMapOf("deviceId" to it,"isOn" to open,"dangerousValue" to alarmValue
                ))
                appendObservable(observable)
            }
        }
    }

    fun updateVmedWHeartAlarm(open: Boolean,alarmValue: Int){
        MyHelper.apiService?.let { api ->
            getDeviceId {
                val observable = api.updateVmedWHeartAlarm(hashMapOf("deviceId" to it,"isOn" to open,"dangerousValue" to alarmValue
                ))
                appendObservable(observable)
            }
        }
    }

    fun notDisturb(open: Boolean,params: String){
        MyHelper.apiService?.let { api ->
            getDeviceId {
                val observable = api.updateVmedWNotDisturb(hashMapOf("deviceId" to it,"isOn" to open,"params" to params
                ))
                appendObservable(observable)
            }
        }
    }

    private fun appendObservable(observable: Observable<ResponseModel<*>>){
        // Both handlers are empty, so success and failure are swallowed here; the subscription is
        // set up on the main thread.
        observable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(object :BaseObserver<ResponseModel<*>>(){
            override fun onSuccess(result: ResponseModel<*>) {
            }

            override fun onFail(resource: Resource<*>) {
            }

        })
    }

    // Uses the cached device id, or fetches it once; the callback only runs with a non-empty id.
    private fun getDeviceId(callBack: (String) -> Unit){
        if (deviceId.isEmpty()){
            WatchHelper.getDeviceInfo {
                // A null info or empty id leaves the field empty, so the next setter call repeats
                // the lookup.
                deviceId = it?.deviceId ?: ""
                if (deviceId.isNotEmpty()){
                    callBack(deviceId)
                }
            }
        }else{
            // With a cached id the callback runs at once, before getDeviceId returns.
            callBack(deviceId)
        }

    }
}
