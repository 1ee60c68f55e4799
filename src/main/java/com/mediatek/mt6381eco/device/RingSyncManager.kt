/*
 * Pulls stored health records from a ring over Bluetooth in a fixed order of record types,
 * reshapes each type into maps and uploads them to the server before moving on to the next type.
 * syncAllData fills syncQueue, and proceedWithNextSync takes one task and writes its request
 * command. The ring's replies come back through RxBus, are parsed by BleSDK into dataCallback, and
 * handleReceivedData routes them by dataType to a handler. Each handler buffers batches until the
 * ring flags dataEnd, then uploads, and the upload callback clears isSyncing and starts the next
 * task. Separately, the MAC address reply sends personal info, checks server-side ring
 * registration and asks for the device name.
 */
package com.mediatek.mt6381eco.device

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jstyle.blesdk2301.Util.BleSDK
import com.jstyle.blesdk2301.callback.DataListener2301
import com.jstyle.blesdk2301.model.MyPersonalInfo
import com.mediatek.mt6381eco.Util.BleData
import com.mediatek.mt6381eco.Util.RxBus
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.model.DeviceConnectedEvent
import com.mediatek.mt6381eco.model.RingSyncCompleteEvent
import com.mediatek.mt6381eco.model.device.VmedRConfigModel
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Implements DataListener2301, so BleSDK.DataParsingWithData hands each parsed reply back to this
 * object through dataCallback.
 */
class RingSyncManager private constructor(private val context: Context) : DataListener2301 {

    val isConnected = MutableLiveData(false)

    /**
     * Observable flag for the whole run: it is set to true when a run starts and cleared 3 seconds
     * after the queue empties. syncAllData refuses to start while it is still true.
     */
    val isSyncingInProgress = MutableLiveData(false)

    /**
     * Guards against overlapping requests: true while one task's command or upload is outstanding.
     * Every path that finishes or abandons a task must set it back to false before calling
     * proceedWithNextSync, or that call returns at once and the queue stalls.
     */
    private var isSyncing = false
    private var activityPeripheral: BluetoothDevice? = null
    var macAddress: String? = null
    /**
     * RxBus subscription that feeds ring replies into BleSDK. It is created lazily by syncAllData
     * or getDeviceMacAddress and is never disposed here.
     */
    private var subscription: Disposable?=null

    // Data buffers for pagination
    private val activityDatas = ArrayList<Map<String, Any?>>()

    /**
     * Each Count field counts reply callbacks (batches), not records, for its type. After 50
     * callbacks without dataEnd, the handler resets it and asks the ring for the next batch.
     */
    private var detailedActivityDataCount = 0
    private val detailedActivityDatas = ArrayList<Map<String, Any?>>()

    private var sleepDataCount = 0
    private val sleepDatas = ArrayList<Map<String, Any?>>()

    private var continuousHRDataCount = 0
    private val continuousHRDatas = ArrayList<Map<String, Any?>>()

    private var hRVDataCount = 0
    private val hRVDatas = ArrayList<Map<String, Any?>>()


    private var automaticSpo2DataCount = 0
    private val automaticSpo2Datas = ArrayList<Map<String, Any?>>()

    private var temperatureDataCount = 0
    private val temperatureDatas = ArrayList<Map<String, Any?>>()
    /**
     * Only the temperature readings that pass the range filter in handleTemperatureData; this
     * list, not temperatureDatas, is what gets uploaded.
     */
    private val rightTemperatureDatas = ArrayList<Map<String, Any?>>()



    /**
     * Pending record types for the current run, consumed front-first by proceedWithNextSync.
     */
    private val syncQueue = LinkedList<SyncTask>()

    enum class SyncTask {
        ACTIVITY,
        DETAILED_ACTIVITY,
        SLEEP,
        STATIC_HR,
        HRV,
        SPO2,
        TEMPERATURE,
    }

    /**
     * Runs the delayed reset of isSyncingInProgress on the main thread after a run ends.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    
    companion object {
        private const val TAG = "RingSyncManager"
        
        @Volatile
        private var instance: RingSyncManager? = null
        private var deviceName = ""

        
        // Double-checked locking on the @Volatile instance, so concurrent first calls build only
        // one manager. The application context is kept, so a caller's Activity is not retained by
        // the singleton.
        fun getInstance(context: Context): RingSyncManager =
            instance ?: synchronized(this) {
                instance ?: RingSyncManager(context.applicationContext).also { 
                    instance = it 
                }
            }

        
        fun setDeviceName(s: String) {
            deviceName = s

        }
        // Joins model and name from VmedRBleManager with a space, replacing null with an empty
        // string. For example, model "M" and name "N" give "M N", and both null give " ".
        fun getDeviceName()  =
        (VmedRBleManager.getInstance().deviceModel ?:"") + " "+(VmedRBleManager.getInstance().deviceName ?:"")
        
    }

    /**
     * Entry point for a full sync. It starts only when no task is running, nothing is queued and
     * the previous run's in-progress flag has been cleared. That flag stays true for 3 seconds
     * after the last upload. ACTIVITY is not queued, so total activity is synced only if
     * syncActivityData is called directly.
     */
    fun syncAllData() {

            // The reply pipeline must exist before any command is written; otherwise the ring's
            // answers are never parsed.
            if (subscription == null) {
                subscribe()
            }

            if (!isSyncing && syncQueue.isEmpty()) {
                if (isSyncingInProgress.value == true) return
                
                // Clears counters and buffers from the previous run, so each run uploads only what
                // the ring sends in this run.
                resetDataCounters()
                isSyncing = false
                syncQueue.clear()

                // The queue order is the order of BLE requests and uploads: sleep, static heart
                // rate, HRV, SpO2, temperature, then detailed activity.
                syncQueue.add(SyncTask.SLEEP)
                syncQueue.add(SyncTask.STATIC_HR)
                syncQueue.add(SyncTask.HRV)
                syncQueue.add(SyncTask.SPO2)
                syncQueue.add(SyncTask.TEMPERATURE)
                syncQueue.add(SyncTask.DETAILED_ACTIVITY)


                isSyncingInProgress.postValue(true)

                proceedWithNextSync()
            }
    }

    private fun resetDataCounters() {
        activityDataCount = 0
        detailedActivityDataCount = 0
        sleepDataCount = 0
        continuousHRDataCount = 0
        hRVDataCount = 0
        automaticSpo2DataCount = 0
        temperatureDataCount = 0

        activityDatas.clear()
        detailedActivityDatas.clear()
        sleepDatas.clear()
        continuousHRDatas.clear()
        hRVDatas.clear()
        automaticSpo2Datas.clear()
        temperatureDatas.clear()
        rightTemperatureDatas.clear()

    }

    /**
     * Starts at most one task at a time. The isSyncing check turns repeated calls into no-ops
     * while a task is in flight. When the queue is empty, it ends the run instead of starting a
     * task.
     */
    private fun proceedWithNextSync() {
        if (isSyncing)  return
        isSyncing = true
        val task = syncQueue.poll() ?: run { 
            isSyncing = false
            // Completion is announced on EventBus at once. The in-progress flag is cleared only 3
            // seconds later, and until then syncAllData ignores new requests.
            EventBus.getDefault().post(RingSyncCompleteEvent())
            
            mainHandler.postDelayed({
                isSyncingInProgress.postValue(false)
                // The Runnable runs on the main looper, so setting value directly is allowed here
                // alongside postValue.
                isSyncingInProgress.value = false
            }, 3000)

            return
        }
        
        // Each branch writes only a request. The task stays in flight (isSyncing true) until its
        // handler receives dataEnd and the upload finishes, or until an error path advances the
        // queue.
        when (task) {
            SyncTask.ACTIVITY -> syncActivityData()
            SyncTask.DETAILED_ACTIVITY -> syncDetailedActivityData()
            SyncTask.SLEEP -> syncDetailedSleepData()
            SyncTask.STATIC_HR -> syncStaticHRData()
            SyncTask.HRV -> syncHRVData()
            SyncTask.SPO2 -> syncAutomaticSpo2Data()
            SyncTask.TEMPERATURE -> syncTemperatureData()
        }

    }

    protected fun subscribe() {
        // Only ACTION_DATA_AVAILABLE events are parsed, and they are observed on the main thread,
        // so the handlers and all shared buffers and flags in this class are touched on that
        // thread.
        subscription = RxBus.getInstance().toObservable<BleData>(BleData::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { eventBus ->
                when (eventBus.action) {
                    "com.jstylelife.ble.service.ACTION_DATA_AVAILABLE" -> {
                        // Parse received data with BleSdk helper
                        eventBus.value?.let { BleSDK.DataParsingWithData(it, this@RingSyncManager) }
                    }
                }
            }
    }

    /**
     * Sync total activity data
     * @param getMore If true, request the next batch of data
     * @param dateOfLastData Date of last synchronized data, or null for none
     */
    fun syncActivityData(getMore: Boolean = false, dateOfLastData: String? = null) {
        Log.d(TAG, "Syncing activity data: getMore=$getMore")
        // Mode 0x00 is the first request and 0x02 asks for the next batch. A null date is sent as
        // an empty string.
        val cmd = BleSDK.GetTotalActivityDataWithMode((if (getMore) 0x02 else 0x00).toByte(), dateOfLastData ?:"")
        
        // Falls back to the next task when the SDK returns no command or the write call yields
        // null. Without this, isSyncing would stay true and the queue would never advance.
        if(cmd?.let {  VmedRBleManager.getInstance()?.writeValue(it) } == null ) {
            isSyncing = false
            proceedWithNextSync()
        }


    }
    
    /**
     * Sync detailed activity data
     * @param getMore If true, request the next batch of data
     * @param dateOfLastData Date of last synchronized data, or null for none
     */
    fun syncDetailedActivityData(getMore: Boolean = false, dateOfLastData: String? = null) {
        // Same request and fallback pattern as syncActivityData, for the detailed activity type
        // handled by handleDetailedActivityData.
        val cmd = BleSDK.GetDetailActivityDataWithMode((if (getMore) 0x02 else 0x00).toByte(), dateOfLastData ?:"")

        if(cmd?.let {  VmedRBleManager.getInstance()?.writeValue(it) } == null ) {
            isSyncing = false
            proceedWithNextSync()
        }

    }
    
    /**
     * Sync detailed sleep data
     * @param getMore If true, request the next batch of data
     * @param dateOfLastData Date of last synchronized data, or null for none
     */
    fun syncDetailedSleepData(getMore: Boolean = false, dateOfLastData: String? = null) {
        // Replies arrive as dataType "26" and are handled by handleDetailedSleepData.
        val cmd = BleSDK.GetDetailSleepDataWithMode((if (getMore) 0x02 else 0x00).toByte(), dateOfLastData ?:"",)

        if(cmd?.let {  VmedRBleManager.getInstance()?.writeValue(it) } == null ) {
            isSyncing = false
            proceedWithNextSync()
        }


    }
    
    /**
     * Sync static heart rate data
     * @param getMore If true, request the next batch of data
     * @param dateOfLastData Date of last synchronized data, or null for none
     */
    fun syncStaticHRData(getMore: Boolean = false, dateOfLastData: String? = null) {
        // Replies arrive as dataType "28" and are handled by handleStaticHR.
        val cmd = BleSDK.GetStaticHRWithMode((if (getMore) 0x02 else 0x00).toByte(), dateOfLastData ?:"",)

        if(cmd?.let {  VmedRBleManager.getInstance()?.writeValue(it) } == null ) {
            isSyncing = false
            proceedWithNextSync()
        }


    }
    
    /**
     * Sync HRV (Heart Rate Variability) data
     * @param getMore If true, request the next batch of data
     * @param dateOfLastData Date of last synchronized data, or null for none
     */
    fun syncHRVData(getMore: Boolean = false, dateOfLastData: String? = null) {
        // Replies arrive as dataType "42" and are handled by handleHRVData.
        val cmd = BleSDK.GetHRVDataWithMode((if (getMore) 0x02 else 0x00).toByte(), dateOfLastData ?:"",)

        if(cmd?.let {  VmedRBleManager.getInstance()?.writeValue(it) } == null ) {
            isSyncing = false
            proceedWithNextSync()
        }


    }
    
    /**
     * Sync automatic SpO2 (blood oxygen) data
     * @param getMore If true, request the next batch of data
     * @param dateOfLastData Date of last synchronized data, or null for none
     */
    fun syncAutomaticSpo2Data(getMore: Boolean = false, dateOfLastData: String? = null) {
        // Replies arrive as dataType "68" and are handled by handleAutomaticSpo2Data.
        val cmd = BleSDK.Oxygen_data((if (getMore) 0x02 else 0x00).toByte(), dateOfLastData ?:"",)

        if(cmd?.let{  VmedRBleManager.getInstance()?.writeValue(it) } == null ){
            isSyncing = false
            proceedWithNextSync()
        }
    }
    
    /**
     * Sync temperature data
     * @param getMore If true, request the next batch of data
     * @param dateOfLastData Date of last synchronized data, or null for none
     */
    fun syncTemperatureData(getMore: Boolean = false, dateOfLastData: String? = null) {
        // Replies arrive as dataType "59" and are handled by handleTemperatureData.
        val cmd = BleSDK.GetTemperature_historyData((if (getMore) 0x02 else 0x00).toByte(), dateOfLastData ?:"",)

        if(cmd?.let { VmedRBleManager.getInstance()?.writeValue(it) } == null ) {
            isSyncing = false
            proceedWithNextSync()
        }


    }
    
    /**
     * Request the device MAC address
     */
    fun getDeviceMacAddress() {
        // Skips the request once an address is known. The reply (dataType "10" or "63") goes to
        // handleMacAddress, which stores the address and continues device setup.
        if (VmedRBleManager.getInstance().address != null) return
        if (subscription == null) {
            subscribe()
        }
        val cmd = BleSDK.GetDeviceMacAddress()
        cmd?.let { VmedRBleManager.getInstance()?.writeValue(it) }

    }
    
    /**
     * Set personal information on the device
     */
     fun setupDeviceSettings() {

            // Does nothing when there is no database or no stored profile. Missing profile fields
            // fall back to defaults: sex 0, age 25, height 170, weight 60, and step length always
            // 70.
            MyHelper.appDatabase?.profileDao()?.findProfile()?.let { profile ->
                val personalInfo = MyPersonalInfo().apply {
                    sex = profile.gender ?: 0
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                    age = try {
                        // The birthday is read as epoch milliseconds. Age is the difference in
                        // years, minus one if today's day-of-year is before the birth day-of-year.
                        // For example, birth day 200 of 1990 and today day 100 of 2024 give 34 - 1
                        // = 33.
                        profile.birthday?.let { birthday ->
                            val birthDate = Date(birthday)
                            val today = Calendar.getInstance()
                            val birthCal = Calendar.getInstance().apply { time = birthDate }
                            var age = today.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR)
                            if (today.get(Calendar.DAY_OF_YEAR) < birthCal.get(Calendar.DAY_OF_YEAR)) {
                                age--
                            }
                            age
                        } ?: 25  
                    } catch (e: Exception) {
                        // Any failure while working out the age falls back to 25 rather than
                        // aborting the settings write.
                        25  
                    }
                    height = profile.height ?: 170  
                    weight = profile.weight ?:60  
                    stepLength = 70  
                }
                
                Log.d(TAG, "Setting personal info: $personalInfo")
                // The ring confirms with dataType "3", which handleReceivedData only logs.
                val cmd = BleSDK.SetPersonalInfo(personalInfo)
                cmd?.let { VmedRBleManager.getInstance()?.writeValue(it) }

            }


    }
    
    /**
     * Handle data received from the device
     * This method should be called from the device data callback
     */
    fun handleReceivedData(data: Map<String, Any?>?) {

        // Replies without a String dataType are ignored. Unknown dataType values fall through the
        // when and are dropped.
        if (data == null) {
            return
        }
        val dataType = data["dataType"] as? String ?: return

        when (dataType) {
            "3" -> {
                Log.d(TAG, "Personal info set successfully")
            }
            "24" -> {
                    handleTotalActivityData(data)


            }

            
            "25" -> {

                handleDetailedActivityData(data)
            }
            
            "26" -> {

                handleDetailedSleepData(data)
            }
            
            "28" -> {

                handleStaticHR(data)

            }
            
            "42" -> {

                handleHRVData(data)

            }
            
            "68" -> {

                handleAutomaticSpo2Data(data)

            }
            
            "59" -> {

                handleTemperatureData(data)


            }
            
            "10", "63" -> {

                handleMacAddress(data)


            }

        
            "117" -> {

                handleDeviceName(data)

            }
        }
    }

    /**
     * Declared beside its handler, but it is reset by resetDataCounters like the other counters.
     */
    private var activityDataCount = 0
    private fun handleTotalActivityData(data: Map<String, Any?>?) {
        // A missing or non-Boolean dataEnd counts as false. A missing dicData adds no records but
        // still counts as a batch.
        val dataEnd = data?.get("dataEnd") as? Boolean ?: false
        val receivedDatas = data?.get("dicData") as? ArrayList<Map<String, Any?>> ?: emptyList()

        try {

            activityDatas.addAll(receivedDatas)
            activityDataCount++

            if (activityDataCount == 50  && !dataEnd) {
                activityDataCount = 0
                syncActivityData(getMore = true)
            } else if (dataEnd) {
                val formattedDatas = ArrayList<Map<String, Any?>>()
                // Dates are day-only ("yyyy.MM.dd"), so timestamp and startTime are local midnight
                // of that day. An unparsable date throws and is handled by the catch.
                val format = SimpleDateFormat("yyyy.MM.dd")

                val deviceId = VmedRBleManager.getInstance().address

                activityDatas.forEach {
                    val date = it["date"] as? String ?: ""
                    val dateF = format.parse(date)


                    // exerciseMinutes is whole minutes; runTime is sent in seconds and endTime in
                    // milliseconds.
                    val duration = (it["exerciseMinutes"] as? String ?: "0").toInt()

                    val timeStart = dateF?.time ?: System.currentTimeMillis()
                    // Worked example: "exerciseMinutes" of "30" gives runTime 1800 and timeEnd
                    // 1800 s (1800000 ms) after timeStart.
                    val timeEnd = timeStart + duration * 60 * 1000L
                    val intensities = (it["arraySteps"] as? String ?: "").trim().split(" ").map { it.toInt() }.toIntArray()
                    val steps = (it["step"] as? String ?: "0").toInt()
                    // Distance and calories are parsed as decimals and truncated by toInt when
                    // sent, so "2.9" becomes 2.
                    val distance = (it["distance"] as? String ?: "0.0").toDouble()  
                    val calories = (it["calories"]  as? String ?: "0.0").toDouble()


                    formattedDatas.add(
                        mapOf(
                        "timestamp" to timeStart,
                        "dataType" to "sport",
                        "resourceType" to "vmedr",
                        "deviceId" to deviceId,
                        "sport" to
                            mapOf(
                                "step" to steps,
                                "distance" to distance.toInt(),
                                "calorie" to calories.toInt(),
                                "startTime" to timeStart,
                                "endTime" to timeEnd,
                                "runTime" to duration*60,
                                "sportMode" to 0
                            )
                    ))
                }

                // This handler advances the queue only through the upload callback or the catch
                // below.
                if (formattedDatas.isNotEmpty()) {
                    reportMeasureData(hashMapOf("datas" to formattedDatas))
                }

            }

        } catch (e: Exception) {
            Log.e(TAG, "Error processing activity data: ${e.message}")
            isSyncing = false
            proceedWithNextSync()
        }
    }

    private fun handleDetailedActivityData(data: Map<String, Any?>?) {
        val  dataEnd = data?.get("dataEnd") as? Boolean ?: false
        val receivedDatas = data?.get("dicData") as? ArrayList<Map<String, Any?>> ?: emptyList()

        try {

            detailedActivityDataCount++;
            detailedActivityDatas.addAll(receivedDatas)

            // Unlike the other handlers, this one bumps the counter before buffering, but the
            // order does not change the 50-callback rule.
            Log.d(TAG,"Received detailed activity data: ${receivedDatas.size} $dataEnd ${receivedDatas.firstOrNull()?.get("date")}")
            if (detailedActivityDataCount == 50  && !dataEnd) {
                detailedActivityDataCount = 0
                syncDetailedActivityData(getMore = true)
            } else if (dataEnd) {

                val formattedDatas = ArrayList<Map<String, Any?>>()
                val format = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
                val deviceId = VmedRBleManager.getInstance().address
                detailedActivityDatas.forEach {
                    val date = it["date"] as? String ?: ""
                    val dateF = format.parse(date)
                    val timeStart = dateF?.time ?:System.currentTimeMillis()
                    // arraySteps is a space-separated list of per-slot step counts. A missing or
                    // empty string becomes [""], which throws in toInt and sends the whole type to
                    // the catch.
                    val intensities: IntArray =(it["arraySteps"] as? String ?: "").trim().split(" ").map { it.toInt() }.toIntArray()
                    // Steps are the sum of the per-slot counts, and runTime is 60 per slot. For
                    // example, "10 0 25" gives 35 steps, runTime 180, and timeEnd 180 s
                    // (180000 ms) after timeStart.
                    val steps = intensities.sum()
                    // Distance and calories are multiplied by 1000 before truncation. For example,
                    // "0.25" becomes 250.
                    val distance = (it["distance"] as? String ?: "0.0").toDouble() * 1000
                    val calories = (it["calories"] as? String ?: "0.0").toDouble() * 1000
                    val duration = intensities.size * 60
                    // Each slot adds one minute, so the end time is start plus slot count × 60000
                    // ms.
                    val timeEnd = timeStart + (intensities.size* 60 * 1000L)
                    formattedDatas.add(
                        mapOf(
                        "timestamp" to timeStart,
                        "dataType" to "sport",
                        "resourceType" to "vmedr",
                        "deviceId" to deviceId,
                        "sport" to
                                mapOf(
                                    "step" to steps,
                                    "distance" to distance.toInt(),
                                    "calorie" to calories.toInt(),
                                    "startTime" to timeStart,
                                    "endTime" to timeEnd,
                                    "runTime" to duration,
                                    "sportMode" to 88

                                )
                        ))
                }

                if (formattedDatas.isNotEmpty()) {
                    reportMeasureData(hashMapOf("datas" to formattedDatas))
                }else{
                    isSyncing = false
                    proceedWithNextSync()
                }

            }

        } catch (e: Exception) {
            Log.e(TAG, "Error processing detailed activity data: ${e.message}")
            isSyncing = false
            proceedWithNextSync()
        }
    }

    private fun handleStaticHR(data: Map<String, Any?>?) {

        val dataEnd = data?.get("dataEnd") as? Boolean ?: false
        // Static heart-rate replies are buffered and paged like the other types; only the
        // per-record fields differ.
        val receivedDatas = data?.get("dicData") as? ArrayList<kotlin.collections.Map<String, Any?>> ?: emptyList()

        try {


            continuousHRDatas.addAll(receivedDatas)
            continuousHRDataCount++

            if (continuousHRDataCount == 50  && !dataEnd) {
                continuousHRDataCount = 0
                syncStaticHRData(getMore = true)
            } else if (dataEnd) {
                val formattedDatas = ArrayList<Map<String, Any?>>()

                val format = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
                val deviceId = VmedRBleManager.getInstance().address
                continuousHRDatas.forEach {
                    val date = it["date"] as? String ?: ""
                    val dateF = format.parse(date)
                    val timeStart = dateF?.time ?:System.currentTimeMillis()
                    val heartRate = it["onceHeartValue"] as? String ?: "0"
                    // Readings of zero or below are dropped. A non-numeric onceHeartValue throws
                    // and ends this type through the catch.
                    if(heartRate.toInt() > 0) {
                        formattedDatas.add(
                            mapOf(
                                "timestamp" to timeStart,
                                "dataType" to "heartRate",
                                "resourceType" to "vmedr",
                                "deviceId" to deviceId,
                                "heartRate" to heartRate.toInt()
                            )

                        )
                    }
                }

                if (formattedDatas.isNotEmpty()) {
                    reportMeasureData(hashMapOf("datas" to formattedDatas))
                }else{
                    isSyncing = false
                    proceedWithNextSync()
                }
            }

        } catch (e: Exception) {
            Log.e(TAG, "Error processing activity data: ${e.message}")
            isSyncing = false
            proceedWithNextSync()
        }
    }

    private fun handleDetailedSleepData(data: Map<String, Any?>?) {
        val dataEnd = data?.get("dataEnd") as? Boolean ?: false
        val receivedDatas = data?.get("dicData") as? ArrayList<Map<String, Any?>> ?: emptyList()

        try {


            sleepDatas.addAll(receivedDatas)
            sleepDataCount++

            if (sleepDataCount == 50  && !dataEnd) {
                sleepDataCount = 0
                syncDetailedSleepData(getMore = true)
            } else if (dataEnd) {

                val formattedDatas = ArrayList<Map<String, Any?>>()
                // Sleep dates arrive as "yyyy-MM-dd HH:mm:ss" and are re-sent as "yyyy.MM.dd
                // HH:mm:ss". A date that fails to parse throws, because format() is given the
                // parse result.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val formatDate = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
                sleepDatas.forEach {
                    // arraySleepQuality is a space-separated list of integers, one per sleep unit.
                    val arraySleepData = (it["arraySleepQuality"] as? String ?: "").trim().split(" ").map { it.toInt() }.toIntArray()
                    val arraySleepDataInt = arraySleepData
                    val sleepUnitLength = (it["sleepUnitLength"] as? String ?: "1").toInt()
                    val startTime = it["date"] as? String ?: ""
                    val startDate = formatDate.format(format.parse(startTime))
                    if (arraySleepData.isNotEmpty()) {
                        formattedDatas.add(
                            mapOf(
                            "arraySleepQuality" to arraySleepDataInt,
                            "startTime_SleepData" to startDate,
                            "totalSleepTime" to arraySleepData.size,
                            "sleepUnitLength" to sleepUnitLength)
                            )
                    }
                }

                if (formattedDatas.isNotEmpty()) {
                    // Sleep uses its own upload endpoint, and its callback advances the queue the
                    // same way reportMeasureData does.
                    reportSleepData(formattedDatas)
                }else{
                    isSyncing = false
                    proceedWithNextSync()
                }
            }

        } catch (e: Exception) {
            Log.e(TAG, "Error processing activity data: ${e.message}")
            isSyncing = false
            proceedWithNextSync()
        }

    }

    private fun handleHRVData(data: Map<String, Any?>?) {
        val dataEnd = data?.get("dataEnd") as? Boolean ?: false
        val receivedDatas = data?.get("dicData") as? ArrayList<Map<String, Any?>> ?: emptyList()

        try {

            hRVDatas.addAll(receivedDatas)
            hRVDataCount++

            if (hRVDataCount == 50  && !dataEnd) {
                hRVDataCount = 0
                syncHRVData(getMore = true)
            } else if (dataEnd) {

                val formattedDatas = ArrayList<Map<String, Any?>>()
                val format = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
                val deviceId = VmedRBleManager.getInstance().address
                hRVDatas.forEach {
                    val date = it["date"] as? String ?: ""
                    val dateF = format.parse(date)
                    val timeStart = dateF?.time ?: System.currentTimeMillis()

                    // Missing hrv or stress fields default to 0, so HRV records are never filtered
                    // out.
                    val hrv = (it["hrv"] as? String ?: "0").toInt()
                    val stress = (it["stress"] as? String ?: "0").toInt()
                    formattedDatas.add(
                        mapOf(
                            "timestamp" to timeStart,
                            "dataType" to "hrv",
                            "resourceType" to "vmedr",
                            "deviceId" to deviceId,
                            "hrv" to hrv,
                            "fatigue" to hrv,
                            "pressure" to stress
                        )
                    )

                }

                if (formattedDatas.isNotEmpty()) {
                    reportMeasureData(hashMapOf("datas" to formattedDatas))
                } else {
                    isSyncing = false
                    proceedWithNextSync()
                }
            }

        } catch (e: Exception) {
            Log.e(TAG, "Error processing activity data: ${e.message}")
            isSyncing = false
            proceedWithNextSync()
        }

    }

    private fun handleAutomaticSpo2Data(data: Map<String, Any?>?) {

        val dataEnd = data?.get("dataEnd") as? Boolean ?: false
        val receivedDatas = data?.get("dicData") as? ArrayList<Map<String, Any?>> ?: emptyList()

        try {


            // SpO2 pages are counted and buffered like the other types. The log shows each batch's
            // size and first date.
            automaticSpo2DataCount ++;
            automaticSpo2Datas.addAll(receivedDatas)
            Log.d(TAG,"Received SpO2 data: ${receivedDatas.size} $dataEnd ${receivedDatas.firstOrNull()?.get("date")}")

            if (automaticSpo2DataCount == 50  && !dataEnd) {
                automaticSpo2DataCount = 0
                syncAutomaticSpo2Data(getMore = true)
            } else if (dataEnd) {
                val formattedDatas = ArrayList<Map<String, Any?>>()
                
                val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
                
                automaticSpo2Datas.forEach {
                    val date = it["date"] as? String ?: ""
                    val dateF = dateFormat.parse(date)
                    val timeStart = dateF?.time ?: System.currentTimeMillis()
                    val spo2 = (it["Blood_oxygen"] as? String ?: "0.0").toDouble()
                    // Only positive readings are kept, truncated to Int. For example, "97.6" is
                    // sent as 97. These records carry no deviceId key.
                    if(spo2 > 0)
                    formattedDatas.add(mapOf(
                        "spo2" to spo2.toInt(),
                        "timestamp" to timeStart,
                        "resourceType" to "vmedr",
                        "dataType" to "spo2",
                    )

                    )
                }
                
                if (formattedDatas.isNotEmpty()) {
                    reportMeasureData(hashMapOf("datas" to formattedDatas))

                } else {
                    isSyncing = false
                    proceedWithNextSync()
                }
            }

        } catch (e: Exception) {
            Log.e(TAG, "Error processing SpO2 data: ${e.message}")
            isSyncing = false
            proceedWithNextSync()
        }
    }


    private fun handleTemperatureData(data: Map<String, Any?>?) {

        val dataEnd = data?.get("dataEnd") as? Boolean ?: false
        val receivedDatas = data?.get("dicData") as? ArrayList<Map<String, Any?>> ?: emptyList()

        try {


            temperatureDatas.addAll(receivedDatas)
            temperatureDataCount++;

            // The range filter runs on each batch as it arrives and keeps Celsius readings in
            // [35.5, 43.0). For example, 35.5 and 42.9 pass, while 43.0 and 0.0 (the default for a
            // missing value) are dropped.
            var rightTempDatas = receivedDatas.filter {
                val temperature = (it["temperature"] as? String ?: "0.0").toDouble()
                 temperature >= 35.5 && temperature < 43.0
            }

            rightTemperatureDatas.addAll(rightTempDatas)



            if (temperatureDataCount == 50  && !dataEnd) {

                temperatureDataCount = 0
                syncTemperatureData(getMore = true)
            } else if (dataEnd) {
                val formattedDatas = ArrayList<Map<String, Any?>>()
                
                val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
                val deviceId = VmedRBleManager.getInstance().address
                // Only filtered readings are uploaded, converted to Fahrenheit. For example, 36.6
                // °C is sent as 97.88.
                rightTemperatureDatas.forEach {

                    val date = it["date"] as? String ?: ""
                    val dateF = dateFormat.parse(date)
                    val timeStart = dateF?.time ?: System.currentTimeMillis()

                    val temp = it["temperature"] as? String ?: "0.0"
                    val tempF = convertCelsiusToFahrenheit(temp.toDouble())


                    formattedDatas.add(mapOf(
                        "timestamp" to timeStart,
                        "dataType" to "temperature",
                        "resourceType" to "vmedr",
                        "deviceId" to deviceId,
                        "temperature" to tempF

                        )
                    )


                }
                
                if (formattedDatas.isNotEmpty()) {
                    reportMeasureData(hashMapOf("datas" to formattedDatas))

                }
                else {
                    // If every reading was filtered out, nothing is uploaded and the queue moves
                    // on directly.
                    isSyncing = false
                    proceedWithNextSync()
                }
            }

        } catch (e: Exception) {
            Log.e(TAG, "Error processing activity data: ${e.message}")
            isSyncing = false
            proceedWithNextSync()
        }

    }

    /**
     * Replies with no dicData map or no macAddress string are ignored.
     */
    private fun handleMacAddress(data: Map<String, Any?>) {
        val dicData = data.get("dicData") as? Map<String, Any?> ?: return
        val macAddress = dicData.get("macAddress") as? String ?: return
        Log.d(TAG, "Device MAC address: $macAddress")
        this.macAddress = macAddress
        // The address is stored on VmedRBleManager. The guards in getDeviceMacAddress,
        // fetchRingSettings and addDevice check it there, and the upload handlers read it as
        // deviceId.
        VmedRBleManager.getInstance().address = this.macAddress

        // The address reply drives the rest of setup: it writes personal info, checks server
        // registration, and requests the name only if it is still unknown.
        setupDeviceSettings()

        fetchRingSettings()
        if(VmedRBleManager.getInstance().deviceName.isNullOrEmpty()){
            // Inside the class, this resolves to the member getDeviceName, which writes the BLE
            // name request, not the companion's string builder.
            getDeviceName()
        }
    }


    fun handleDeviceName(data: Map<String, Any?>) {


        val dicData = data.get("dicData") as? Map<String, Any?> ?: return
        val name = dicData.get("deviceName") as? String ?: return
        Log.d(TAG, "Device Name: $name")
        VmedRBleManager.getInstance().deviceName = name
        // A DeviceConnectedEvent is posted only once a name reply has been stored.
        EventBus.getDefault().post(DeviceConnectedEvent())

    }


    fun getDeviceName() {
        // The reply comes back as dataType "117" and is handled by handleDeviceName.
        BleSDK.GetDeviceName()?.let { VmedRBleManager.getInstance()?.writeValue(it) }
    }

    override fun dataCallback(bytes: ByteArray?) {
        // Not needed for VmedR
    }

    /**
     * Single entry point for SDK-parsed replies; every handler runs from here.
     */
    override fun dataCallback(maps: MutableMap<String, Any>?) {
        handleReceivedData(maps)
    }
    
    /**
     * Report measurement data to server
     */
    private fun reportMeasureData(data: Map<String, Any?>) {
        Log.d(TAG, "Reporting measurement data: $data")
        // Success and failure both clear isSyncing and start the next task, so one failed upload
        // does not stop the run.
        MyHelper.apiService?.reportMeasureData(data)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<Any>>() {
                override fun onSuccess(result: ResponseModel<Any>) {
                    Log.d(TAG, "Reported data successfully: ${result?.code}")
                    isSyncing = false
                    proceedWithNextSync()
                }

                override fun onFail(resource: Resource<*>) {
                    isSyncing = false
                    proceedWithNextSync()
                }
            })
    }
    
    /**
     * Send sleep data to server
     */
    private fun reportSleepData(sleepData: List<Map<String, Any?>>) {
        Log.d(TAG, "Synchronizing sleep data")
        val params = hashMapOf<String, Any?>(
            "datas" to sleepData
        )
        MyHelper.apiService?.reportSleepRingData(params)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<Any>>() {
                // Clearing isSyncing before proceedWithNextSync is required, since
                // proceedWithNextSync returns at once while the flag is set.
                override fun onSuccess(result: ResponseModel<Any>) {
                    Log.d(TAG, "Sleep data sync successful: ${result?.code}")
                    isSyncing = false
                    proceedWithNextSync()
                }

                override fun onFail(resource: Resource<*>) {
                    isSyncing = false
                    proceedWithNextSync()
                }
            })
    }

    fun fetchRingSettings() {

        // Without an address it asks the ring for one. handleMacAddress then calls this method
        // again, by which point the address is set.
        if (VmedRBleManager.getInstance().address == null)  {
            getDeviceMacAddress()
            return
        }

        val deviceId = VmedRBleManager.getInstance().address

        MyHelper.apiService?.geVmedRConfigInfo(deviceId)
            ?.observeOn(Schedulers.io())
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<VmedRConfigModel>>() {
                override fun onSuccess(result: ResponseModel<VmedRConfigModel>) {
                    // Result code 10003 triggers registering the ring with version "1" and the
                    // stored device name as its mode. Other results and failures are ignored.
                    if (result?.code == 10003) {
                        addDevice(deviceId, "1", VmedRBleManager.getInstance().deviceName)
                    }
                }

                override fun onFail(resource: Resource<*>) {

                }
            })
    }


    /**
     * Re-checks the address because the request body reads it from VmedRBleManager. With no
     * address, it asks the ring and sends nothing.
     */
    fun addDevice(deviceId: String, version: String, mode: String ) {

        if (VmedRBleManager.getInstance().address == null)  {
            getDeviceMacAddress()
            return
        }

        val params: HashMap<String, Any?> = HashMap()
        params.put("mode", mode)
        params.put("version", version)
        params["deviceId"] = VmedRBleManager.getInstance().address ?: ""
        // Default server-side settings for a new ring: heart-rate, SpO2 and vital monitoring on at
        // spaceTime 60, and both danger alarms off with thresholds 37.0 and 60.
        params["heartRateMonitor"] = hashMapOf(
            "isOn" to true,
            "spaceTime" to 60
        )
        params["spO2Monitor"] = hashMapOf(
            "isOn" to true,
            "spaceTime" to 60
        )
        params["vitalMonitor"] = hashMapOf(
            "isOn" to true,
            "spaceTime" to 60
        )
        params["dangerousTemperatureAlarm"] = hashMapOf(
            "isOn" to false,
            "dangerousValue" to  37.0
        )
        params["dangerousHeartBeatAlarm"] = hashMapOf(
            "isOn" to false,
            "dangerousValue" to 60
        )


        // Both outcomes are ignored, so registration is not retried from here.
        MyHelper.apiService?.addDeviceVmedR(params)?.observeOn(Schedulers.io())
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<*>>() {
                override fun onSuccess(result: ResponseModel<*>) {

                }

                override fun onFail(resource: Resource<*>) {

                }
            })

    }

    /**
     * Standard Celsius-to-Fahrenheit conversion. For example, 37.0 gives 37.0 × 9 / 5 + 32 = 98.6.
     */
    private fun convertCelsiusToFahrenheit(temperature: Double): Double {
        return temperature * 9 / 5 + 32
    }

}
