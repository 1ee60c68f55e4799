/*
 * Shows a user's watch sleep history for a day, week, month or chosen range, as a chart, summary
 * figures and a record list. initView reads the user id and device type from the arguments, sets
 * up both charts and wires the tab buttons, then clicks Day to start the first load. getData sets
 * the tab, works out requestStartTime and requestEndTime, and asks the view model for records. Two
 * LiveData observers redraw the line chart (day) or bar chart (other tabs) and fill the summary
 * text. The range fields are shared state: charts, averages and calculateDays all read them after
 * getRequestTime has written them.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentWatchSleepHistoryBinding
import com.mediatek.mt6381eco.model.SleepDataModel
import com.mediatek.mt6381eco.model.SleepModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Screen state is kept in fields rather than the view model, so the last requested range and tab
 * survive only as long as this fragment instance.
 */
class WatchSleepHistoryFragment : MBaseFragment<FragmentWatchSleepHistoryBinding, WatchSleepHistoryViewModel>() {
    private val tab_day = 1
    private val tab_week = 2
    private val tab_month = 3
    private val tab_custom = 4

    private var userId = ""
    private var year = Calendar.getInstance().get(Calendar.YEAR)
    private var month = Calendar.getInstance().get(Calendar.MONTH)
    private var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    private var currentTabType = MeasureTabType.DAY
    /**
     * Overwritten in initView when the arguments carry a second element; requestDeviceType is then
     * copied from it.
     */
    private var deviceType = "vmedw"
    private var requestDeviceType = "vmedw"
    private var isFromDeviceHome = true
    /**
     * Epoch milliseconds of the range last requested, written by getRequestTime and read by both
     * chart builders and calculateDays.
     */
    private var requestStartTime: Long = 0L
    private var requestEndTime: Long = 0L
    private var customTime = 0L
    /**
     * Set when getData switches to a different tab.
     */
    private var isChangeDevice = false
    /**
     * Created on the first custom request and reused afterwards, so its initial bounds are those
     * given at creation.
     */
    private var calendarSelectDialogFragment: CalendarSelectDialogFragment? = null
    /**
     * Zero means no custom range has been chosen yet; selectCustomTime relies on this.
     */
    private var customStartMills = 0L
    private var customEndMills = 0L

    /**
     * Spins a view once per second around its own centre and repeats indefinitely; built only on
     * first access.
     */
    private val refreshAnimation by lazy {
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
        }
    }

    private fun setCurrentTabType(value: MeasureTabType) {
        currentTabType = value
        // Clears the list so records of the previous tab are not shown while the new request is
        // pending.
        recordAdapter.refresh(emptyList())
        // A single day is drawn as a timeline on the line chart, and every longer range as per-day
        // bars, so only one chart is visible at a time.
        if (currentTabType == MeasureTabType.DAY) {
            viewBinding.lineChart.visibility = View.VISIBLE
            viewBinding.barChart.visibility = View.GONE
        } else {
            viewBinding.lineChart.visibility = View.GONE
            viewBinding.barChart.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        try {
            // Index 0 of the argument array is the user id and the optional index 1 the device
            // type; any failure here, such as missing arguments or a wrong element type, leaves
            // the defaults unchanged.
            userId = (arguments?.getSerializable("fragment_args") as Array<*>)[0] as String
            if ((arguments?.getSerializable("fragment_args") as Array<*>).size > 1) {
                deviceType = (arguments?.getSerializable("fragment_args") as Array<*>)[1] as String
            }
        } catch (_: Exception) {
        }
        // A missing or null parameter counts as true.
        isFromDeviceHome = (getParam(2) as Boolean?) ?: true
        requestDeviceType = deviceType
        viewBinding.run {
            configLineChart(lineChart)
            configBarChart(barChart)
            buttonDay.setOnClickListener {
                getData(MeasureTabType.DAY)
            }
            buttonWeek.setOnClickListener {
                getData(MeasureTabType.WEEK)
            }
            buttonMonth.setOnClickListener {
                getData(MeasureTabType.MONTH)
            }
            buttonCustom.setOnClickListener {
                selectCustomTime()
            }
            // Triggers the first day load through the same path as a user tap.
            buttonDay.performClick()
        }
        initRecordView()
        onViewClick()
        observeLiveData()
    }

    private fun observeLiveData() {
        // Both observers write the same summary views, so the figures show whichever stream
        // emitted last, while the list only takes the stream matching the current tab.
        viewModel.dailyWatchSleepDatas.observe(viewLifecycleOwner) {
            setupLineChart(it)
            setupDailySleepDatas(it)
            if (currentTabType == MeasureTabType.DAY) {
                recordAdapter.refresh(it)
            }
        }
        viewModel.sleepDatas.observe(viewLifecycleOwner) {
            setupBarChart(it)
            setupSleepDatas(it)
            if (currentTabType != MeasureTabType.DAY) {
                recordAdapter.refresh(it)
            }
        }
    }

    private fun setupDailySleepDatas(sleepDatas: List<SleepModel>) {
        var lightSleepHour = 0L
        var lightSleepMin = 0L
        var deepSleepHour = 0L
        var deepSleepMin = 0L
        // Hours and minutes are summed separately, and the minute part is then carried into the
        // hours. Totals of 90 and 50 minutes give 2 hours and 20 minutes.
        sleepDatas.forEach {
            deepSleepHour += it.keyDeepSleepTotal / 60
            deepSleepMin += it.keyDeepSleepTotal % 60
            lightSleepHour += it.keyLightSleepTotal / 60
            lightSleepMin += it.keyLightSleepTotal % 60
        }
        deepSleepHour += deepSleepMin / 60
        deepSleepMin %= 60
        lightSleepHour += lightSleepMin / 60
        lightSleepMin %= 60
        currentTabType.dataCount
        viewBinding.tvLightSleepHour.text = lightSleepHour.toString()
        viewBinding.tvLightSleepMinute.text = lightSleepMin.toString()
        viewBinding.tvDeepSleepHour.text = deepSleepHour.toString()
        viewBinding.tvDeepSleepMinute.text = deepSleepMin.toString()
        // For a day the awake field receives the number of records, not a duration.
        viewBinding.tvAwakeTime.text = sleepDatas.size.toString()

        viewBinding.tvDeepSleep.setText(R.string.deep_sleep)
        viewBinding.tvLightSleep.setText(R.string.light_sleep)
        viewBinding.tvAwake.setText(R.string.awake_time)
    }

    /**
     * Averages over the days in the range. The hour and minute parts are recombined into total
     * minutes and divided by dataCount with integer division. For example, over a 3-day custom
     * range, 200 light and 100 deep minutes give 66 and 33, shown as 1 h 6 min and 0 h 33 min.
     */
    private fun setupSleepDatas(sleepDatas: List<SleepModel>) {
        var lightSleepHour = 0L
        var lightSleepMin = 0L
        var deepSleepHour = 0L
        var deepSleepMin = 0L
        sleepDatas.forEach {
            deepSleepHour += it.keyDeepSleepTotal / 60
            deepSleepMin += it.keyDeepSleepTotal % 60
            lightSleepHour += it.keyLightSleepTotal / 60
            lightSleepMin += it.keyLightSleepTotal % 60
        }
        // Custom ranges count their calendar days; the other tabs use the fixed count from the tab
        // type. dataCount must be positive, because a Long division by zero throws
        // ArithmeticException.
        val dataCount = if (currentTabType == MeasureTabType.CUSTOM) calculateDays() else currentTabType.dataCount
        val lightSleepAvg = (lightSleepHour * 60 + lightSleepMin) / dataCount
        val deepSleepAvg = (deepSleepHour * 60 + deepSleepMin) / dataCount
        viewBinding.tvLightSleepHour.text = (lightSleepAvg / 60).toInt().toString()
        viewBinding.tvLightSleepMinute.text = (lightSleepAvg % 60).toInt().toString()
        viewBinding.tvDeepSleepHour.text = (deepSleepAvg / 60).toInt().toString()
        viewBinding.tvDeepSleepMinute.text = (deepSleepAvg % 60).toInt().toString()
        // Integer division, so 2 records over 3 days shows 0.
        viewBinding.tvAwakeTime.text = (sleepDatas.size / dataCount).toString()

        viewBinding.tvDeepSleep.setText(R.string.average_deep_sleep)
        viewBinding.tvLightSleep.setText(R.string.average_light_sleep)
        viewBinding.tvAwake.setText(R.string.average_awake_time)
    }

    /**
     * Draws one day as bands on a time axis. Each record's keyHistoryData must be non-null, since
     * the !! throws NullPointerException otherwise.
     */
    private fun setupLineChart(sleepDatas: List<SleepModel>) {
        val chart = viewBinding.lineChart
        val sleepDataGroup =
            sleepDatas.map { it.keyHistoryData }
        val list = mutableListOf<SleepDataModel>()
        sleepDataGroup.forEach {
            list.addAll(it!!)
        }
        val lineData = LineData()

        // The day shown is taken from the start time of the last history record, or the requested
        // day when it has none.
        val sleepDate = list.lastOrNull()?.keySleepStartTime ?: requestStartTime
        val date = Date(sleepDate)
        val startTimeCalendar = Calendar.getInstance()
        startTimeCalendar.time = date
        startTimeCalendar.set(Calendar.HOUR_OF_DAY, 0)
        startTimeCalendar.set(Calendar.MINUTE, 0)
        startTimeCalendar.set(Calendar.SECOND, 0)
        startTimeCalendar.set(Calendar.MILLISECOND, 0)
        // Midnight and 23:59 of that day bound the x axis; segments are clipped to them below.
        val startTimeStamp = startTimeCalendar.timeInMillis
        startTimeCalendar.time = date
        startTimeCalendar.set(Calendar.HOUR_OF_DAY, 23)
        startTimeCalendar.set(Calendar.MINUTE, 59)
        startTimeCalendar.set(Calendar.SECOND, 0)
        startTimeCalendar.set(Calendar.MILLISECOND, 0)
        val endTimeStamp = startTimeCalendar.timeInMillis

        // A transparent point at midnight with y 0, matched by one at 23:59 further down, makes
        // the data span the whole day even when the segments cover only part of it.
        val startDataSet = LineDataSet(listOf(Entry(startTimeStamp.toFloat(), 0f)), "start data")
        startDataSet.setColor(Color.TRANSPARENT)
        startDataSet.setDrawCircles(false)
        startDataSet.setDrawValues(false)
        lineData.addDataSet(startDataSet)

        // Records of type 241 are drawn with the deep-sleep colour at height 1 and records of type
        // 242 with the light-sleep colour at height 0.5; records of any other type are not drawn.
        val deepSleepList = list.filter { it.keySleepType == 241 }
        deepSleepList.forEach { item ->
            val entries = arrayListOf<Entry>()
            var deepSleepStart = item.keySleepStartTime
            // The start is in milliseconds and keySleepLen is multiplied by 1000, so the length is
            // treated as seconds.
            var deepSleepEnd = item.keySleepStartTime + (item.keySleepLen * 1000)
            val y = if (item.keySleepType == 241) 1f else 0.5f
            // A segment starting at 23:00 the previous day and lasting three hours is clipped to
            // start at 00:00 of the shown day.
            if (deepSleepStart < startTimeStamp) deepSleepStart = startTimeStamp
            if (deepSleepEnd > endTimeStamp) deepSleepEnd = endTimeStamp
            entries.add(Entry(deepSleepStart.toFloat(), y))
            entries.add(Entry(deepSleepEnd.toFloat(), y))
            // Each segment gets its own data set so that the filled areas of separate segments are
            // not joined into one polygon.
            val deepSleepDataSet = LineDataSet(entries, "deep sleep data")
            deepSleepDataSet.setColor(Color.TRANSPARENT)
            deepSleepDataSet.setDrawCircles(false)
            deepSleepDataSet.setDrawFilled(true)
            // Without a context the fill colour keeps the library default.
            context?.let {
                val color = ContextCompat.getColor(it, R.color.deep_sleep)
                deepSleepDataSet.fillColor = color
            }
            deepSleepDataSet.fillAlpha = 255
            deepSleepDataSet.setDrawValues(false)
            deepSleepDataSet.highLightColor = Color.TRANSPARENT
            lineData.addDataSet(deepSleepDataSet)
        }
        val lightSleepList = list.filter { it.keySleepType == 242 }
        lightSleepList.forEach { item ->
            val entries = arrayListOf<Entry>()
            var deepSleepStart = item.keySleepStartTime
            var deepSleepEnd = item.keySleepStartTime + (item.keySleepLen * 1000)
            val y = if (item.keySleepType == 241) 1f else 0.5f
            if (deepSleepStart < startTimeStamp) deepSleepStart = startTimeStamp
            if (deepSleepEnd > endTimeStamp) deepSleepEnd = endTimeStamp
            entries.add(Entry(deepSleepStart.toFloat(), y))
            entries.add(Entry(deepSleepEnd.toFloat(), y))
            val lightSleepDataSet = LineDataSet(entries, "light sleep data")
            lightSleepDataSet.setColor(Color.TRANSPARENT)
            lightSleepDataSet.setDrawCircles(false)
            lightSleepDataSet.setDrawFilled(true)
            context?.let {
                val color = ContextCompat.getColor(it, R.color.light_sleep)
                lightSleepDataSet.fillColor = color
            }
            lightSleepDataSet.fillAlpha = 255
            lightSleepDataSet.setDrawValues(false)
            lightSleepDataSet.highLightColor = Color.TRANSPARENT
            lineData.addDataSet(lightSleepDataSet)
        }

        val xAxis = chart.xAxis
        // Fixing the axis bounds to the day keeps the scale constant regardless of where the
        // segments fall.
        xAxis.axisMinimum = startTimeStamp.toFloat()
        xAxis.axisMaximum = endTimeStamp.toFloat()
        val endDataSet = LineDataSet(listOf(Entry(endTimeStamp.toFloat(), 0f)), "end data")
        endDataSet.setColor(Color.TRANSPARENT)
        endDataSet.setDrawCircles(false)
        endDataSet.setDrawValues(false)
        lineData.addDataSet(endDataSet)

        chart.data = lineData
        chart.invalidate()

        // The count passed is every history record plus the two anchor sets, whatever their type.
        xAxis.valueFormatter = LineChartXAxisValueFormatter(
            startTimeStamp.toFloat(),
            endTimeStamp.toFloat(),
            "00:00",
            "23:59",
            list.size + 2
        )
    }

    /**
     * Builds one bar slot per day of the range. For each slot it scans every record and places it
     * by whole days since requestStartTime. keyStartTime is multiplied by 1000, so it is taken as
     * seconds.
     */
    private fun setupBarChart(sleepDatas: List<SleepModel>) {
        val chart = viewBinding.barChart
        val lightSleepEntries1 = ArrayList<BarEntry>()
        val deepSleepEntries1 = ArrayList<BarEntry>()
        var dataCount = currentTabType.dataCount
        if (currentTabType == MeasureTabType.CUSTOM) {
            dataCount = calculateDays()
        }
        chart.xAxis.setLabelCount(dataCount)
        for (day in 0 until dataCount) {
            val lightSleepTotal = BarEntry(day.toFloat(), 0f)
            val deepSleepTotal = BarEntry(day.toFloat(), 0f)
            sleepDatas.forEach {
                val sleepDate = Date(it.keyStartTime.times(1000))
                val startDate = Date(requestStartTime)
                // Long division truncates toward zero, so a record 36 hours after the start lands
                // in slot 1, and a record up to a day before the start still lands in slot 0.
                val dayDifference = ((sleepDate.time - startDate.time) / (1000 * 60 * 60 * 24)).toInt()
                // When several records fall on the same day, the last one in the list sets the bar
                // heights.
                if (dayDifference == day) {
                    // The "light" bar carries deep plus light minutes, so it stands as the total
                    // behind the deep bar.
                    lightSleepTotal.y = (it.keyDeepSleepTotal + it.keyLightSleepTotal).toFloat()
                    deepSleepTotal.y = it.keyDeepSleepTotal.toFloat()
                }
            }
            lightSleepEntries1.add(lightSleepTotal)
            deepSleepEntries1.add(deepSleepTotal)
        }
        val lightSleepDataSet1 = BarDataSet(lightSleepEntries1, "Sleep Duration")
        context?.let {
            val color = ContextCompat.getColor(it, R.color.light_sleep)
            lightSleepDataSet1.colors = listOf(color)
        }
        lightSleepDataSet1.setDrawValues(false)
        val deepSleepDataSet1 = BarDataSet(deepSleepEntries1, "Deep Sleep Duration")
        context?.let {
            val color = ContextCompat.getColor(it, R.color.deep_sleep)
            deepSleepDataSet1.colors = listOf(color)
        }
        deepSleepDataSet1.setDrawValues(false)
        val dateFormat = SimpleDateFormat("MM/dd")
        val startTime1 = dateFormat.format(Date(requestStartTime))
        val endTime1 = dateFormat.format(Date(requestEndTime))
        val xAxis = chart.xAxis
        xAxis.valueFormatter = ChartXAxisValueFormatter(startTime1, endTime1, dataCount)
        // Both sets share the same x positions without grouping, so the deep set, added second, is
        // drawn over the total and the bars look stacked.
        val data = BarData(lightSleepDataSet1, deepSleepDataSet1)
        chart.data = data

        chart.invalidate()
    }

    private fun configLineChart(chartView: LineChart) {
        chartView.run {
            setHighlightPerTapEnabled(false)
            setHighlightPerDragEnabled(false)
            description.isEnabled = false
            legend.isEnabled = false
            setScaleYEnabled(false)
            setScaleXEnabled(false)
            axisRight.isEnabled = false
            setTouchEnabled(true)

            axisLeft.run {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setDrawLabels(false)
                // The range 0 to 1.5 fits the deep band at 1 and the light band at 0.5, with
                // headroom above them.
                axisMaximum = 1.5f
                axisMinimum = 0f
            }
            xAxis.run {
                setDrawGridLines(false)
                setDrawAxisLine(true)
                setDrawLabels(true)
                setPosition(XAxis.XAxisPosition.BOTTOM)
                axisLineWidth = 0.5f
                axisLineColor = Color.WHITE
                textColor = Color.WHITE
            }
        }
    }

    private fun configBarChart(chartView: BarChart) {
        chartView.run {
            axisLeft.run {
                setDrawGridLines(false)
                setDrawAxisLine(true)
                setDrawLabels(true)
                axisMinimum = 0f
                // The axis is in minutes, so 960 is 16 hours; bars longer than that exceed the
                // axis maximum.
                axisMaximum = 960f
                granularity = 240f // 如果是0~24小时，此处设置为240，代表坐标以4小时递增
                isGranularityEnabled = true

                labelCount =
                    5 // 如果是0~24小时，此处设置为5，表示坐标值数量是6，加上granularity：4小时，效果就是0、4、8、12、16、20、24

                axisLineWidth = 0.5f
                axisLineColor = Color.WHITE

                textColor = Color.WHITE

                // 此处设置value的格式化代理为自己的类
                valueFormatter = IAxisValueFormatter { value, _ ->
                    return@IAxisValueFormatter (value.toInt() / 60).let {
                        String.format("%02d", it)
                    }
                }
            }
            xAxis.run {
                setPosition(XAxis.XAxisPosition.BOTTOM)
                setDrawGridLines(false)
                setDrawAxisLine(true)
                setDrawLabels(true)
                axisLineWidth = 0.5f
                axisLineColor = Color.WHITE
                textColor = Color.WHITE
                getValueFormatter()
            }

            setHighlightPerTapEnabled(false)
            setHighlightPerDragEnabled(false)
            description.isEnabled = false
            legend.isEnabled = false
            setScaleYEnabled(false)
            setScaleXEnabled(false)
            axisRight.isEnabled = false
            setTouchEnabled(true)
        }
    }

    private fun initRecordView() {
        viewBinding.recyclerView.run {
            setHasFixedSize(true)
            isFocusable = false
            layoutManager = LinearLayoutManager(context)
            viewBinding.recyclerView.adapter = recordAdapter
        }

    }

    /**
     * Lazy, so setCurrentTabType can use it during the first performClick, before initRecordView
     * attaches it to the list.
     */
    private val recordAdapter by lazy { WatchSleepHistoryAdapter() }

    /**
     * Called by the tab buttons and the custom-range flow. Each call also overwrites customTime,
     * resetting it to 0 when no value is passed.
     */
    fun getData(type: MeasureTabType, customTime: Long = 0L) {
        if (currentTabType != type) {
            isChangeDevice = true
        }
        setCurrentTabType(type)
        this.customTime = customTime
        // Must run before the request, because the range fields it writes are what the request and
        // the later chart drawing use.
        getRequestTime(currentTabType)
        // The range is sent as millisecond strings together with 1 and 10, and the completion
        // callback ignores both of its arguments.
        viewModel.getRecordList(
            currentTabType,
            requestStartTime.toString(),
            requestEndTime.toString(),
            1,
            10
        ) { _, _ ->
        }
    }

    /**
     * For preset tabs the range ends now and starts at midnight of today, of the same weekday one
     * week back, or of the same date one month back. Called at 15:00 for WEEK, it starts at 00:00
     * seven days earlier, so the range touches eight calendar days.
     */
    private fun getRequestTime(tabType: MeasureTabType) {
        // Custom ranges use the dialog's values unchanged, without aligning them to midnight.
        if (tabType == MeasureTabType.CUSTOM) {
            requestStartTime = customStartMills
            requestEndTime = customEndMills
        } else {
            val calendar = Calendar.getInstance()
            when (tabType) {
                MeasureTabType.WEEK -> {
                    calendar.add(Calendar.WEEK_OF_YEAR, -1)
                }

                MeasureTabType.MONTH -> {
                    calendar.add(Calendar.MONTH, -1)
                }

                else -> {}
            }
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            requestStartTime = calendar.timeInMillis
            requestEndTime = System.currentTimeMillis()
        }
    }

    private fun calculateDays(): Int {
       val startTimeDate = Date(requestStartTime)
        val startTimeCalendar = Calendar.getInstance()
        startTimeCalendar.time = startTimeDate
        startTimeCalendar.set(Calendar.HOUR_OF_DAY, 0)
        startTimeCalendar.set(Calendar.MINUTE, 0)
        startTimeCalendar.set(Calendar.SECOND, 0)
        startTimeCalendar.set(Calendar.MILLISECOND, 0)

        val endTimeDate = Date(requestEndTime)
        val endTimeCalendar = Calendar.getInstance()
        endTimeCalendar.time = endTimeDate
        endTimeCalendar.set(Calendar.HOUR_OF_DAY, 23)
        endTimeCalendar.set(Calendar.MINUTE, 59)
        endTimeCalendar.set(Calendar.SECOND, 0)
        endTimeCalendar.set(Calendar.MILLISECOND, 0)
        val differenceInMillis = endTimeCalendar.timeInMillis - startTimeCalendar.timeInMillis
        // Start is set to midnight and end to 23:59, so the whole-day difference is inclusive days
        // minus one, and one is added. A range from the 1st to the 3rd spans 2 days 23:59 and gives 3.
        return (differenceInMillis / (1000 * 60 * 60 * 24)).toInt() + 1
    }

    /**
     * If a range was already chosen and another tab is active, tapping Custom reloads that range
     * without reopening the dialog.
     */
    private fun selectCustomTime() {
        if (customStartMills > 0 && customEndMills > 0 && currentTabType != MeasureTabType.CUSTOM) {
            getData(MeasureTabType.CUSTOM)
            return
        }
        if (calendarSelectDialogFragment == null) {
            // With no earlier choice, the dialog opens on today from start of day to end of day.
            val startMills: Long = if (customStartMills == 0L) getMills(0, 0) else customStartMills
            val endMills: Long = if (customEndMills == 0L) getMills(23, 59) else customEndMills
            calendarSelectDialogFragment = CalendarSelectDialogFragment(
                startMills,
                endMills
            ) { startMills, endMills ->
                customStartMills = startMills
                customEndMills = endMills
                // The button label shows the chosen range, so the user sees it after the dialog
                // closes.
                viewBinding.buttonCustom.text =
                    getCustomTimeText(customStartMills) + " - " + getCustomTimeText(customEndMills)
                getData(MeasureTabType.CUSTOM)
            }
        }
        calendarSelectDialogFragment?.show(this.childFragmentManager, "CalendarSelectDialogFragment")
    }

    /**
     * Returns today at the given hour and minute. The seconds field is also set to the minute
     * argument, so (23, 59) gives 23:59:59 and (0, 0) gives 00:00:00.
     */
    private fun getMills(hour: Int, minute: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = minute
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    private fun getCustomTimeText(mills: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mills
        val year = calendar[Calendar.YEAR]
        // Calendar months start at 0, hence the +1; month and day are not zero-padded, so
        // single-digit values stay one character.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DATE]
        return "$year/$month/$day"
    }

    private fun onViewClick() {

    }
}
