/*
 * Shows one measurement type's history as two charts and a record list, for a time range picked by
 * day, week, month or custom tabs and for a device filter. initView reads the arguments, sets the
 * title and the adapter, wires the clicks and the chart observer, and then clicks the day tab to
 * run the first getData. getData turns the tab into requestStartTime and requestEndTime, then asks
 * the view model for chart data and a record list for requestDeviceType. Chart results come back
 * through measureHistoryListLiveData and are split into top and bottom series by pageType. List
 * results arrive in a callback that groups rows by day on every tab except day. currentTabType,
 * requestDeviceType, the custom range and the isChangeDevice flag are shared by the click handlers
 * and both callbacks.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.github.mikephil.charting.custorm.ExtraEntity
import com.github.mikephil.charting.data.Entry
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentBaseWatchHistoryBinding
import com.mediatek.mt6381eco.model.VmedWMeasureModel
import com.mediatek.mt6381eco.model.device.DeviceChartLine
import com.mediatek.mt6381eco.network.ResourceType
import com.mediatek.mt6381eco.network.model.BloodSugarResult
import com.mediatek.mt6381eco.ui.device.watch.ecg.MeasureRecordDetailFragment
import com.mediatek.mt6381eco.ui.device.watch.setting.dialog.SinglePickerDialogFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.string
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Base fragment showing the measurement history charts and records of one data type.
 * */
open class BaseWatchMeasureHistoryFragment<VB : ViewBinding, VM : BaseViewModel> : MBaseFragment<FragmentBaseWatchHistoryBinding, WatchHistoryRecordViewModel>() {

    /**
     * Built on first use and reused afterwards, so later openings keep the start and end it was
     * created with.
     */
    private var calendarSelectDialogFragment: CalendarSelectDialogFragment? = null
    /**
     * Custom range chosen in the calendar dialog; 0 means no range has been accepted yet, which
     * selectCustomTime checks.
     */
    private var customStartMills = 0L
    private var customEndMills = 0L

    /**
     * Last value passed to getData; refresh and the device switches hand it back unchanged.
     */
    var customTime: Long = 0L
    /**
     * Set when the tab or the device filter changes, so the next list callback refreshes the
     * adapter even with an empty result and clears stale rows; each list callback resets it to
     * false.
     */
    var isChangeDevice = false
    /**
     * Range of the latest request, written by getRequestTime and forwarded as strings to the
     * record page by "view more".
     */
    private var requestStartTime = 0L
    private var requestEndTime = 0L
    /**
     * Device picker, built once in selectDeviceDialog and reused.
     */
    private var selectDeviceDialogFragment: SinglePickerDialogFragment? = null

    // id of tab
    private val tab_day = 1
    private val tab_week = 2
    private val tab_month = 3
    private val tab_custom = 4

    /**
     * Chooses the title, the adapter, the list request and how chart lines are split. It must be
     * set before initView, because initView and the lazy adapters read it.
     */
    var pageType = "spo2"
    private var userId = ""
    private var year = Calendar.getInstance().get(Calendar.YEAR)
    private var month = Calendar.getInstance().get(Calendar.MONTH)
    private var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    // type of current tab
    var currentTabType = MeasureTabType.DAY
    /**
     * deviceType is the device from the arguments; requestDeviceType is the filter actually sent,
     * where "" selects all devices.
     */
    var deviceType = "vmedw"
    var requestDeviceType = "vmedw"
    /**
     * True shows the current/all toggle; false hides it and shows the device picker instead.
     */
    private var isFromDeviceHome = true

    /**
     * Spins the refresh icon about its centre once per second, endlessly, until the chart observer
     * clears it.
     */
    private val refreshAnimation by lazy {
        val r = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        r.duration = 1000L
        r.repeatCount = Animation.INFINITE
        return@lazy r
    }

    /**
     * Shows the name of the requested device type.
     * */
    fun changeSelectDeviceText() {
        // Any value not listed, including "" for all devices, shows the all-devices label.
        viewBinding.tvSelectDevice.setText(
            when (requestDeviceType) {
                "vmed" -> R.string.vmed
                "vmedr" -> R.string.vmed_r
                "vmeds" -> R.string.vmed_s
                "vmedw" -> R.string.vmed_w
                else -> R.string.all_device
            }
        )
    }

    /**
     * You can display data only form current device or all device on watch device home view.
     * */
    override fun initView() {
        // arguments: arrayOf(userId, deviceType)
        try {
            // Missing or mistyped arguments throw here and are swallowed, leaving userId "" and
            // deviceType "vmedw".
            val params = arguments?.getSerializable("fragment_args") as Array<*>
            userId = params[0] as String
            if (params.size > 1) {
                deviceType = params[1] as String
            }
        } catch (e: Exception) {
        }

        // A null third parameter counts as opened from the device home.
        isFromDeviceHome = getParam(2) as Boolean? ?: true
        // The filter starts at the fragment's own device, matching the toggle's initial state.
        requestDeviceType = deviceType
        // Outside the device home, the picker at tvSelectDevice replaces the current/all toggle
        // and starts with the device's own name.
        if (!isFromDeviceHome) {
            viewBinding.tvViewDeviceChange.visibility = View.GONE
            viewBinding.viewSelectDeviceLine.visibility = View.VISIBLE
            viewBinding.tvSelectDevice.visibility = View.VISIBLE
            changeSelectDeviceText()
        }

        // set title
        viewBinding.toolbar.setTitle(when (pageType) {
            "systolic,diastolic" -> R.string.blood_pressure_title.string()
            "spo2" -> R.string.spo_title.string()
            "respirator_rate" -> R.string.brv.string()
            "heart_rate" -> R.string.heart_rate_title.string()
            "hrv" -> R.string.hrv.string()
            "temperatrue" -> R.string.string_temp.string()
            "pressure" -> R.string.stress.string()
            "step" -> R.string.step_count.string()
            "sleep" -> R.string.sleep.string()
            "bloodSugar" -> R.string.blood_glucose.string()
            "fatigue,pressure" -> R.string.hrv.string()
            else -> ""
        })
        // set listener
        onViewClick()
        // The chart observer is registered before the day click below issues the first request.
        observeLiveData()

        // recycler view
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.isFocusable = false
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.recyclerView.context)
        // Blood sugar rows use their own adapter, matching the separate list request and row type
        // in getData.
        if (pageType == "bloodSugar")
            viewBinding.recyclerView.adapter = bloodSugarRecordAdapter
        else
            viewBinding.recyclerView.adapter = recordAdapter

        // initial chart scroll offset
        viewBinding.chartTop.setScrollX(30)
        viewBinding.chartBottom.setScrollX(30)

        // Runs the day listener, which calls getData(DAY) for the first load.
        viewBinding.buttonDay.performClick()
    }

    /**
     * Lazy, so pageType is read at the first access in initView. Tapping a row opens the record
     * detail page with that row.
     */
    private val recordAdapter by lazy {
        WatchHistoryRecordAdapter(pageType).apply {
            setOnItemClickListener { _, _, item ->
                RouterActivity.start(this@BaseWatchMeasureHistoryFragment.context, MeasureRecordDetailFragment::class.java, item)
            }
        }
    }

    private val bloodSugarRecordAdapter by lazy {
        BloodSugarRecordAdapter(pageType).apply {
            setOnItemClickListener { _, _, item ->
                RouterActivity.start(this@BaseWatchMeasureHistoryFragment.context, MeasureRecordDetailFragment::class.java, item)
            }
        }
    }

    private fun onViewClick() {
        // Replays the current tab with the same customTime; the observer stops the spin once chart
        // data arrives.
        viewBinding.ivRefresh.setOnClickListener {
            viewBinding.ivRefresh.startAnimation(refreshAnimation)
            getData(currentTabType, customTime)
        }
        viewBinding.ivInfo.setOnClickListener {
        }
        // Passes the current range, device filter and tab, so the full record page shows the same
        // selection.
        viewBinding.tvViewMore.setOnClickListener {
            RouterActivity.start(
                context, WatchMeasureRecordFragment::class.java,
                userId, deviceType, pageType, requestStartTime.toString(), requestEndTime.toString(),
                isFromDeviceHome, requestDeviceType, currentTabType
            )
        }
        viewBinding.buttonDay.setOnClickListener {
            getData(MeasureTabType.DAY)
        }
        viewBinding.buttonWeek.setOnClickListener {
            getData(MeasureTabType.WEEK)
        }
        viewBinding.buttonMonth.setOnClickListener {
            getData(MeasureTabType.MONTH)
        }
        viewBinding.buttonCustom.setOnClickListener {
            // Either switches to an already chosen custom range or opens the calendar.
            selectCustomTime()
        }
        // requestDeviceType flips between deviceType and ""; the label then names the other
        // choice, so it reads "current device" while all devices are shown.
        viewBinding.tvViewDeviceChange.clickNoRepeat {
            // switch current device and all devices data.
            if (requestDeviceType == deviceType) {
                requestDeviceType = ""
                viewBinding.tvViewDeviceChange.setText(R.string.view_current_device_data)
            } else {
                requestDeviceType = deviceType
                viewBinding.tvViewDeviceChange.setText(R.string.view_all_device_data)
            }
            isChangeDevice = true
            getData(currentTabType, customTime)
        }
        // Picker indices 0 to 4 map to vmeds, vmedw, vmedr, vmed and "" (all), in the same order
        // as the texts in selectDeviceDialog. A reload happens only when the choice differs from
        // the current filter.
        viewBinding.tvSelectDevice.clickNoRepeat {
            // switch all devices data or specific device data.
            selectDeviceDialog {
                var isChanged = false
                when (it) {
                    0 -> if (requestDeviceType != "vmeds") {
                        requestDeviceType = "vmeds"
                        isChanged = true
                    }
                    1 -> if (requestDeviceType != "vmedw") {
                        requestDeviceType = "vmedw"
                        isChanged = true
                    }
                    2 -> if (requestDeviceType != "vmedr") {
                        requestDeviceType = "vmedr"
                        isChanged = true
                    }
                    3 -> if (requestDeviceType != "vmed") {
                        requestDeviceType = "vmed"
                        isChanged = true
                    }
                    4 -> if (requestDeviceType.isNotEmpty()) {
                        requestDeviceType = ""
                        isChanged = true
                    }
                }

                // refresh data
                if (isChanged) {
                    changeSelectDeviceText()
                    isChangeDevice = true
                    getData(currentTabType, customTime)
                }
            }
        }
    }

    /**
     * Dialog to choose which kind of data.
     * */
    private fun selectDeviceDialog(callback: (which: Int) -> Unit) {
        // The initial selection is the index of the label's current text in the list, or -1 if it
        // is not there; it is fixed when the dialog is first built.
        if (selectDeviceDialogFragment == null) {
            val texts = mutableListOf(
                R.string.vmed_s.string(),
                R.string.vmed_w.string(),
                R.string.vmed_r.string(),
                R.string.vmed.string(),
                R.string.all_device.string()
            )
            selectDeviceDialogFragment = SinglePickerDialogFragment(
                texts.indexOf(viewBinding.tvSelectDevice.text),
                texts
            ) { which -> callback(which) }
        }
        selectDeviceDialogFragment?.show(childFragmentManager, "selectDeviceDialogFragment")
    }

    /**
     * Dialog to choice time which you select custom datas.
     * */
    private fun selectCustomTime() {
        // With a range already accepted and another tab active, tapping custom reloads that range
        // directly. On the custom tab itself, or with no range yet, the calendar opens.
        if (customStartMills > 0 && customEndMills > 0 && currentTabType != MeasureTabType.CUSTOM) {
            getData(MeasureTabType.CUSTOM)
        } else {
            if (calendarSelectDialogFragment == null) {
                // With no range yet the dialog starts at today 00:00:00 to 23:59:59, via getMills.
                val startMills = if (customStartMills == 0L) getMills(0, 0) else customStartMills
                val endMills = if (customEndMills == 0L) getMills(23, 59) else customEndMills
                // Start after end is rejected with a toast and nothing is loaded; equal times are
                // accepted.
                calendarSelectDialogFragment = CalendarSelectDialogFragment(startMills, endMills) { startTime: Long, endTime: Long ->
                    if (startTime > endTime) {
                        // try again
                        ToastUtils.show(R.string.start_time_should_less_than_end_time)
                    } else {
                        customStartMills = startTime
                        customEndMills = endTime
                        // The button shows the chosen days, formatted by getCustomTimeText as
                        // year/month/day.
                        viewBinding.buttonCustom.text = "${getCustomTimeText(customStartMills)} - ${getCustomTimeText(customEndMills)}"
                        getData(MeasureTabType.CUSTOM)
                    }
                }
            }
            calendarSelectDialogFragment?.show(childFragmentManager, "CalendarSelectDialogFragment")
        }
    }

    /**
     * Convert mills to string. example: 2021/3/1.
     * */
    private fun getCustomTimeText(mills: Long): String {
        val c = Calendar.getInstance()
        c.timeInMillis = mills
        // Calendar.MONTH counts from 0, hence the +1: a MONTH value of 2 prints as 3.
        return "${c.get(Calendar.YEAR)}/${c.get(Calendar.MONTH) + 1}/${c.get(Calendar.DAY_OF_MONTH)}"
    }

    /**
     * Mills of today at the given hour and minute; the second is set to the minute value.
     * */
    private fun getMills(hours: Int, minute: Int): Long {
        val c = Calendar.getInstance()
        c.timeInMillis = System.currentTimeMillis()
        c.set(Calendar.HOUR_OF_DAY, hours)
        c.set(Calendar.MINUTE, minute)
        // Because the seconds copy the minute, getMills(23, 59) gives 23:59:59.000 and getMills(0,
        // 0) gives 00:00:00.000.
        c.set(Calendar.SECOND, minute)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    /**
     * Custom takes the chosen range. The other tabs run from local midnight (today for day, seven
     * days back for week, one month back for month) up to now. For example, at 14:30 on a Friday,
     * week covers from the previous Friday 00:00 to now.
     */
    private fun getRequestTime(tabType: MeasureTabType) {
        if (tabType == MeasureTabType.CUSTOM) {
            requestStartTime = customStartMills
            requestEndTime = customEndMills
        } else {
            val c = Calendar.getInstance()
            when (tabType) {
                MeasureTabType.WEEK -> c.add(Calendar.WEEK_OF_YEAR, -1)
                MeasureTabType.MONTH -> c.add(Calendar.MONTH, -1)
                else -> {
                }
            }
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)
            requestStartTime = c.timeInMillis
            requestEndTime = System.currentTimeMillis()
        }
    }

    /**
     * Get data by tab type. Refresh data.
     * */
    fun getData(type: MeasureTabType, customTime: Long = 0) {
        // A tab change counts like a device change, so an empty answer for the new range still
        // clears the old rows.
        if (currentTabType != type) {
            isChangeDevice = true
        }
        currentTabType = type
        this.customTime = customTime

        // Must run before the requests, which read requestStartTime and requestEndTime.
        getRequestTime(type)

        val realDeviceType = ResourceType.getRealRequestType(requestDeviceType)
        // the blood sugar history page is special
        if (pageType == "bloodSugar") {
            // chart and value
            viewModel.getBloodSugarChartsData(
                userId,
                realDeviceType,
                pageType,
                requestStartTime,
                requestEndTime
            )
            // list
            viewModel.getBloodSugarRecordList(
                userId,
                realDeviceType,
                pageType,
                requestStartTime.toString(),
                requestEndTime.toString(),
                1,
                100
            ) { _, result ->
                if (!result.isNullOrEmpty() || isChangeDevice) {
                    when (currentTabType) {
                        MeasureTabType.DAY -> bloodSugarRecordAdapter.refresh(result)
                        else -> {
                            // On non-day tabs, records are grouped by their local yyyy-MM-dd start
                            // day, with a null startTime counted as time 0. Day keys sort
                            // descending, so newest first, since that format sorts in date order.
                            // Each group is preceded by a header BloodSugarResult whose time holds
                            // the day string. Records keep their order within a day.
                            val list = mutableListOf<BloodSugarResult>()
                            val sdf by lazy { SimpleDateFormat("yyyy-MM-dd") }
                            val map = mutableMapOf<String, MutableList<BloodSugarResult>>()
                            result?.forEach {
                                if (map.containsKey(sdf.format(Date(it.startTime ?: 0)))) {
                                    map[sdf.format(Date(it.startTime ?: 0))]?.add(it)
                                } else {
                                    map[sdf.format(Date(it.startTime ?: 0))] = mutableListOf(it)
                                }
                            }
                            map.keys.sortedDescending().forEach {
                                list.add(
                                    BloodSugarResult(
                                        "", "", "", "", 1, true,
                                        true, "", true, "", "",
                                        0, true, "", "", "", 0, Date().time
                                    ).apply { time = it })
                                list.addAll(map[it] ?: mutableListOf())
                            }
                            bloodSugarRecordAdapter.refresh(list)
                        }
                    }
                }

                // Runs on every callback, and the recycler is hidden whenever the adapter has no
                // rows.
                isChangeDevice = false
                if (bloodSugarRecordAdapter.count == 0) {
                    viewBinding.recyclerView.visibility = View.GONE
                } else {
                    viewBinding.recyclerView.visibility = View.VISIBLE
                }
            }
        } else {
            viewModel.getChartsData(
                userId,
                realDeviceType,
                pageType,
                requestStartTime,
                requestEndTime
            )
            // Other pages request page 1 with 10 records, against 100 for blood sugar; grouping
            // follows the same day-header scheme.
            viewModel.getRecordList(
                userId,
                realDeviceType,
                pageType,
                requestStartTime.toString(),
                requestEndTime.toString(),
                1,
                10
            ) { _, result ->
                if (!result.isNullOrEmpty() || isChangeDevice) {
                    when (currentTabType) {
                        MeasureTabType.DAY -> recordAdapter.refresh(result)
                        else -> {
                            val list = mutableListOf<VmedWMeasureModel>()
                            val sdf by lazy { SimpleDateFormat("yyyy-MM-dd") }
                            val map = mutableMapOf<String, MutableList<VmedWMeasureModel>>()
                            result?.forEach {
                                if (map.containsKey(sdf.format(Date(it.timestamp)))) {
                                    map[sdf.format(Date(it.timestamp))]?.add(it)
                                } else {
                                    map[sdf.format(Date(it.timestamp))] = mutableListOf(it)
                                }
                            }
                            map.keys.sortedDescending().forEach {
                                // Header row carrying only the day string in date, placed before
                                // that day's records.
                                list.add(VmedWMeasureModel().apply { date = it })
                                list.addAll(map[it] ?: mutableListOf())
                            }
                            recordAdapter.refresh(list)
                        }
                    }
                }

                // Same reset and visibility rule as the blood sugar branch.
                isChangeDevice = false
                if (recordAdapter.count == 0) {
                    viewBinding.recyclerView.visibility = View.GONE
                } else {
                    viewBinding.recyclerView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun observeLiveData() {
        viewModel.measureHistoryListLiveData.observe(this, { result ->
            // stop animation
            viewBinding.toolbar.postDelayed({ viewBinding.ivRefresh.clearAnimation() }, 1000L)

            // set chart entries
            val n = result.lines.size

            val temp1 = ArrayList<DeviceChartLine>()
            val temp2 = ArrayList<DeviceChartLine>()

            if (n == 0 || result.lines[0].value.isNullOrEmpty()) {
                setEmptyChart()
            } else {
                when (pageType) {
                    "systolic,diastolic" -> {
                        temp1.addAll(result.lines[0].value)
                        if (n > 1 && !result.lines[1].value.isNullOrEmpty())
                            temp2.addAll(result.lines[1].value)
                    }
                    "spo2" -> {
                        temp2.addAll(result.lines[0].value)
                    }
                    "hrv" -> {
                        temp2.addAll(result.lines[0].value)
                    }
                    "pressure" -> {
                        temp2.addAll(result.lines[0].value)
                    }
                    "fatigue,pressure" -> {
                        temp1.addAll(result.lines[0].value)
                        if (n > 1 && !result.lines[1].value.isNullOrEmpty())
                            temp2.addAll(result.lines[1].value)
                    }
                    "sleep" -> {
                        result.lines[0].value.forEach {
                            // Values are changed in place on the received objects: 480 becomes 8.
                            it.value /= 60f
                        }
                        temp2.addAll(result.lines[0].value)
                    }
                    "temperatrue" -> {
                        result.lines[0].value.forEach {
                            // Only positive readings are converted with
                            // MyHelper.tempFConvertCFloat, and only when the default language is
                            // Chinese.
                            if (it.value > 0 && isChinese()) it.value = MyHelper.tempFConvertCFloat(it.value)
                        }
                        temp2.addAll(result.lines[0].value)
                    }
                    "step" -> {
                        temp2.addAll(result.lines[0].value)
                    }
                    "bloodSugar" -> {
                        temp2.addAll(result.lines[0].value)
                    }
                    "heart_rate" -> {
                        temp2.addAll(result.lines[0].value)
                    }
                    "respirator_rate" -> {
                        temp2.addAll(result.lines[0].value)
                    }
                }
                setTopChart(temp1)
                setBottomChart(temp2)
            }
        })
    }

    /**
     * Hides the top chart and its legend and side views, and sets the top chart's digit count to
     * 1.
     */
    fun hideTopChartView() {
        viewBinding.relTopVLeft.visibility = View.GONE
        viewBinding.topLegendLeft.visibility = View.GONE
        viewBinding.chartTopView.visibility = View.GONE
        viewBinding.chartTopChart.visibility = View.GONE
        viewBinding.chartTop.setDigitCount(1)
    }

    /**
     * Clears both charts and the x-axis end labels.
     */
    private fun setEmptyChart() {
        viewBinding.chartTop.clear()
        viewBinding.chartBottom.clear()

        viewBinding.xMin.text = ""
        viewBinding.xMax.text = ""
    }

    /**
     * Formats each point's timestamp into its preText label.
     */
    private val chartPreTimeFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")

    /**
     * x is the point's index, not its time, so points sit evenly spaced whatever the gaps between
     * timestamps. isShowInt is true only for blood pressure, fatigue/pressure and heart rate.
     */
    protected open fun setTopChart(arrayData: ArrayList<DeviceChartLine>) {
        val entries = ArrayList<Entry>()
        arrayData.forEachIndexed { index, it ->
            entries.add(
                Entry(index.toFloat(), it.value, ExtraEntity().apply {
                    preText = chartPreTimeFormat.format(Date(arrayData[index].timestamp))
                    isShowInt = pageType == "systolic,diastolic" || pageType == "fatigue,pressure" || pageType == "heart_rate"
                })
            )
        }
        viewBinding.chartTop.setChartData(entries)
    }

    open fun setBottomChart(arrayData: ArrayList<DeviceChartLine>) {
        val entries = ArrayList<Entry>()
        arrayData.forEachIndexed { index, it ->
            entries.add(
                Entry(index.toFloat(), it.value, ExtraEntity().apply {
                    preText = chartPreTimeFormat.format(Date(arrayData[index].timestamp))
                    if (pageType == "bloodSugar") {
                        // The value is truncated to Int before matching: 2.7 reads as 2 and gets
                        // the possible-risk text, as 3 does. Values outside 0 to 5 fall back to
                        // the normal text.
                        when (it.value.toInt()) {
                            0 -> valueText = requireContext().getString(R.string.blood_sugar_normal)
                            1 -> valueText = requireContext().getString(R.string.blood_sugar_low_risk)
                            2, 3 -> valueText = requireContext().getString(R.string.blood_sugar_possible_risk)
                            4 -> valueText = requireContext().getString(R.string.blood_sugar_medium_risk)
                            5 -> valueText = requireContext().getString(R.string.blood_sugar_high_risk)
                            else -> valueText = requireContext().getString(R.string.blood_sugar_normal)
                        }
                    } else {
                        isShowInt = pageType == "systolic,diastolic" || pageType == "fatigue,pressure" || pageType == "heart_rate"
                    }
                })
            )
        }
        viewBinding.chartBottom.setChartData(entries)
    }

    /**
     * True only when the default locale's language code is "zh"; any other language, including an
     * empty one, gives false.
     */
    fun isChinese(): Boolean {
        val locale = Locale.getDefault()
        val language = locale.language
        return "zh" == language
    }

}
