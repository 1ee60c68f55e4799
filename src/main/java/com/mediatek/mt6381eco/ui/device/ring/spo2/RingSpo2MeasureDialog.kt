/*
 * Runs one SpO2 reading on the ring inside a dialog. On create, it subscribes to BLE data on RxBus
 * and passes each ACTION_DATA_AVAILABLE payload to the BleSDK parser, which calls back into
 * dataCallback. It then turns on the real-time stream. The first type "23" record without a
 * positive value starts AutoSpo2 measurement on the ring. The first positive value stops the
 * measurement, shows it and uploads it. The flags completed, measurementStarted and
 * endCallbackInvoked hold the shared state across these callbacks.
 */
package com.mediatek.mt6381eco.ui.device.ring.spo2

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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * onEndCallback gets spo2Value at most once, either after a successful upload or when End is
 * pressed after a result.
 */
class RingSpo2MeasureDialog(context: Context, private val onEndCallback: (Int) -> Unit) : Dialog(context),
    DataListener2301 {
    /**
     * Holds the last positive reading and stays 0 until one arrives; saveResult uploads nothing
     * while it is 0.
     */
    private var spo2Value = 0
    private var endButton: Button? = null
    private var llProcessing: LinearLayout? = null
    private var llResult: LinearLayout? = null
    private var tvResult: TextView? = null
    private var tvIntro: TextView? = null
    private var subscription: Disposable? = null
    private var receivedDataCount = 0

    /**
     * Set as soon as a positive reading arrives, before the result UI is posted. Later readings
     * then skip the result UI and the upload.
     */
    private var completed = false

    /**
     * Ensures the AutoSpo2 start command is sent once, on the first type "23" record that has no
     * positive value.
     */
    private var measurementStarted = false
    private var endCallbackInvoked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_ring_spo2_measure)
        // With this and the empty onBackPressed, the End button is the only way to close the
        // dialog.
        setCancelable(false)
        // Before a result, End stops the ring's measurement; after one, it reports the value.
        // Either way it disposes the bus subscription, so no later records are parsed.
        endButton = findViewById<Button>(R.id.endButton)?.apply {
            setOnClickListener {
                if (!completed) {
                    stopMeasurement()
                }
                if (completed) {
                    notifyEnd()
                }
                subscription?.dispose()
                dismiss()
            }
        }
        llProcessing = findViewById<LinearLayout>(R.id.ll_processing)
        llResult = findViewById<LinearLayout>(R.id.ll_result)
        tvResult = findViewById<TextView>(R.id.tv_result)
        tvIntro = findViewById<TextView>(R.id.tv_intro)

        // Subscribes on io and observes on main, so BleSDK parsing and dataCallback run on the
        // main thread.
        subscription = RxBus.getInstance().toObservable(BleData::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bleData: BleData ->
                val dataAction = bleData.action
                if (dataAction == "com.jstylelife.ble.service.ACTION_DATA_AVAILABLE") {
                    val updateValue = bleData.value
                    BleSDK.DataParsingWithData(updateValue, this)
                }
            }
        // Runs after the subscription exists so the first replies are not missed.
        startMeasurement()
    }

    private fun startMeasurement() {
        sendValueToRing(BleSDK.RealTimeStep(true, false))
    }

    /**
     * Turns off AutoSpo2 and then the real-time stream; each command is dropped when the ring is
     * disconnected.
     */
    private fun stopMeasurement() {
        sendValueToRing(
            BleSDK.SetDeviceMeasurementWithType(
                AutoTestMode.AutoSpo2,
                30L,
                false
            )
        )
        sendValueToRing(BleSDK.RealTimeStep(false, false))
    }

    override fun onBackPressed() {
    }

    override fun dataCallback(maps: Map<String?, Any?>?) {
        Log.e("info", maps.toString())
        val dataType = getDataType(maps)
        // A missing Blood_oxygen gives 0. For example, "97" stores 97 and finishes, while "0"
        // keeps waiting and on the first such record starts AutoSpo2.
        if (dataType == "23") {
            receivedDataCount++
            val data = maps?.get("dicData") as Map<String, String>
            val spo2 = data["Blood_oxygen"]?.toInt() ?: 0

            if (spo2 > 0) {
                spo2Value = spo2
                // The stop is sent for every positive reading, even after completion, because it
                // comes before the completed check.
                stopMeasurement()
                if (completed) return
                // Set before posting, so a second positive reading that arrives before the posted
                // block runs cannot upload again.
                completed = true

                Handler(Looper.getMainLooper()).post {
                    tvResult?.text = spo2Value.toString()
                    endButton?.setText(R.string.done)
                    llProcessing?.visibility = View.GONE
                    llResult?.visibility = View.VISIBLE
                    tvIntro?.visibility = View.GONE
                    saveResult()
                }
                return
            }

            if (!measurementStarted) {
                measurementStarted = true
                sendValueToRing(
                    BleSDK.SetDeviceMeasurementWithType(
                        AutoTestMode.AutoSpo2,
                        30L,
                        true
                    )
                )
            }
        } else if (dataType == "77" && completed) {
            print(spo2Value)
            llProcessing?.visibility = View.GONE
            llResult?.visibility = View.VISIBLE
        }
    }

    override fun dataCallback(value: ByteArray?) {

    }

    /**
     * Returns "" for a null map or a missing dataType, which matches neither branch.
     */
    private fun getDataType(maps: Map<String?, Any?>?): String {
        if (maps == null) return ""
        return maps["dataType"] as String? ?: ""
    }

    private fun sendValueToRing(value: ByteArray?) {
        if (!VmedRBleManager.getInstance().isConnected) {
            return
        }
        if (value == null) return
        VmedRBleManager.getInstance()?.writeValue(value)
    }

    /**
     * On success it calls notifyEnd; errors are swallowed, so after a failed upload the End button
     * is what reports the value.
     */
    fun saveResult() {
        if (spo2Value == 0) return
        MyHelper.apiService!!
            .createMeasurements2(MeasurementRequest().apply {
                spo2 = spo2Value
                resourceType = "vmedr"
                dataType = "spo2"
                timestamp = System.currentTimeMillis()
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                notifyEnd()
            }, {

            })
    }

    private fun notifyEnd() {
        // Guards against the upload path and the End button both reporting.
        if (endCallbackInvoked) return
        endCallbackInvoked = true
        onEndCallback(spo2Value)
    }
}
