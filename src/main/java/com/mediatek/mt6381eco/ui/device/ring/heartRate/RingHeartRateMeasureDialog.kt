/*
 * Shows a non-cancelable dialog that takes one heart rate reading from the ring over BLE and
 * reports it back. On creation it subscribes to raw BLE data on the RxBus, has BleSDK parse each
 * available-data packet with this dialog as listener, and starts the real-time step stream. The
 * first "23" packet turns on automatic heart rate measurement. The first positive heart rate stops
 * it, switches the layout to the result view and uploads the value. onEndCallback fires at most
 * once, after a successful upload or when the end button is tapped after completion.
 */
package com.mediatek.mt6381eco.ui.device.ring.heartRate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.jstyle.blesdk2301.Util.BleSDK
import com.jstyle.blesdk2301.callback.DataListener2301
import com.jstyle.blesdk2301.model.AutoTestMode
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.Util.BleData
import com.mediatek.mt6381eco.Util.RxBus
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.network.model.MeasurementRequest
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RingHeartRateMeasureDialog(context: Context,private val onEndCallback: (heartRate: Int) -> Unit): Dialog(context),
    DataListener2301 {
    private var llProcessing: LinearLayout? = null
    private var llResult: LinearLayout? = null
    private var tvResult: TextView? = null
    private var tvIntro: TextView? = null
    private var endButton: Button? = null
    private var subscription: Disposable? = null
    /**
     * Ensures the enable command is sent only once per dialog.
     */
    private var measurementStarted = false
    /**
     * Set by the first positive heart rate; it blocks repeated UI updates and uploads, and stops
     * measurement from being enabled again.
     */
    private var completed = false
    private var heartRateValue = 0
    private var receivedDataCount = 0
    /**
     * Makes notifyEnd run once, since both a successful upload and the end button can call it.
     */
    private var endCallbackInvoked = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_ring_heart_rate_measure)
        setCancelable(false)

        endButton = findViewById(R.id.endButton)
        // Before a reading, a tap stops the ring streams and closes without reporting. After a
        // reading, it reports the value, unless the upload already did, and then closes.
        endButton?.setOnClickListener {
            if (!completed) {
                stopMeasurement()
            }
            if (completed) {
                notifyEnd()
            }
            dismiss()
        }
        llProcessing = findViewById(R.id.ll_processing)
        llResult = findViewById(R.id.ll_result)
        tvResult = findViewById(R.id.tv_result)
        tvIntro = findViewById(R.id.tv_intro)
        // Lives from onCreate until onStop disposes it.
        subscription = RxBus.getInstance().toObservable(BleData::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bleData: BleData ->
                if (bleData.action == "com.jstylelife.ble.service.ACTION_DATA_AVAILABLE") {
                    val value = bleData.value
                    BleSDK.DataParsingWithData(value, this)
                }
            }
        startMeasurement()
    }

    /**
     * Back is ignored here.
     */
    override fun onBackPressed() {

    }

    override fun onStop() {
        super.onStop()
        subscription?.dispose()
    }

    private fun startMeasurement() {
        // Starts the real-time step stream, whose parsed packets drive dataCallback.
        val startData = BleSDK.RealTimeStep(true, false)
        sendValueToRing(startData)
    }

    private fun stopMeasurement() {
        // Disables auto heart rate mode first, then stops the real-time stream.
        val stopData = BleSDK.SetDeviceMeasurementWithType(AutoTestMode.AutoHeartRate, 30,  /*enable*/false)
        sendValueToRing(stopData)
        val endData = BleSDK.RealTimeStep(false, false)
        sendValueToRing(endData)
    }

    /**
     * Returns "" for a null map or a missing dataType, so callers can compare strings directly.
     */
    private fun getDataType(maps: Map<String, Any?>?): String {
        if (maps == null) return ""
        val dataType = maps["dataType"] as String?
        if (dataType != null) {
            return dataType
        }
        return ""
    }

    private fun sendValueToRing(value: ByteArray?) {
        // Commands are dropped silently when the ring is not connected or when the SDK returned
        // null.
        if (!VmedRBleManager.getInstance().isConnected) {
            return
        }
        if (value == null){
            return
        }
        VmedRBleManager.getInstance()?.writeValue(value)
    }

    override fun dataCallback(maps: MutableMap<String, Any>?) {
        Log.e("info", maps.toString())
        val dataType = getDataType(maps)
        if (dataType == "23") {
            receivedDataCount++
            val dicData = maps?.get("dicData") as Map<String, String>
            val step = dicData["step"]
            val calories = dicData["calories"]
            val distance = dicData["distance"]
            val exerciseMinutes = dicData["exerciseMinutes"]
            val exerciseTime = dicData["ExerciseTime"]
            // A missing heart rate key counts as 0, which means no reading yet.
            val heartRate = dicData["heartRate"]?.toInt() ?: 0
            val temperature = dicData["TempData"]
            val bloodOxygen = dicData["Blood_oxygen"]
            if (heartRate > 0) {
                heartRateValue = heartRate
                // Runs for every positive packet, even after completion; only the code after the
                // completed check is guarded.
                stopMeasurement()
                if (completed) return
                completed = true
                // Posts view changes to the main looper. For example, a heart rate of 72 shows
                // "72", the button switches to done, and saveResult uploads 72.
                Handler(Looper.getMainLooper()).post {
                    print(heartRate)
                    tvResult?.text = heartRate.toString()
                    endButton?.setText(R.string.done)
                    llProcessing?.visibility = View.GONE
                    llResult?.visibility = View.VISIBLE
                    tvIntro?.visibility = View.GONE
                    saveResult()
                }
            }
            // Enables measurement once, on the first stream packet, unless a reading already completed.
            if (!measurementStarted && !completed) {
                measurementStarted = true
                sendValueToRing(BleSDK.SetDeviceMeasurementWithType(AutoTestMode.AutoHeartRate, 30, true))
            }
        } else if (dataType == "77") {
            // A "77" packet re-shows the result layout only after a reading has completed;
            // otherwise it is ignored.
            if (completed) {
                print(heartRateValue)
                llProcessing?.visibility = View.GONE
                llResult?.visibility = View.VISIBLE
            }
        }
    }

    fun saveResult() {
        // Zero means no reading, so nothing is uploaded.
        if (heartRateValue == 0) return
        MyHelper.apiService!!.createMeasurements2(
            MeasurementRequest().apply {
                heartRate = heartRateValue
                resourceType = "vmedr"
                dataType = "heartRate"
                timestamp = System.currentTimeMillis()
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ notifyEnd() }, {})
    }

    private fun notifyEnd() {
        if (endCallbackInvoked) return
        endCallbackInvoked = true
        onEndCallback(heartRateValue)
    }

    /**
     * Raw byte callbacks are unused; only parsed maps are handled.
     */
    override fun dataCallback(value: ByteArray?) {}
}
