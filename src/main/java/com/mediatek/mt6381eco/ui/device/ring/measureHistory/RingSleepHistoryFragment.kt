/*
 * Shows a ring's sleep history. The day view draws a night as a minute-by-minute candle timeline
 * on a combined chart, while the week and month views draw one stacked bar per night. Tab buttons
 * and the previous and next arrows set requestStartTime and requestEndTime, and fetchData then
 * asks the view model for records. The charts are redrawn from the two LiveData streams observed
 * in observeLiveData, and the list is refreshed both from those streams and from the fetch
 * callback. A night runs from 18:00 to 17:59:59.999, and getRequestTime, the bar chart's night
 * keys and its labels all use that boundary.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentRingSleepHistoryBinding
import com.mediatek.mt6381eco.model.RingSleepModel
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.MeasureTabType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Builds a new Date that many minutes later; the day chart's tap listener uses it to turn a
 * candle's x offset back into a clock time, e.g. 22:40 plus 95 minutes is 00:15.
 */
fun Date.addMinutes(minutes: Long): Date {
    return Date(this.time + minutes * 60 * 1000)
}

class RingSleepHistoryFragment : MBaseFragment<FragmentRingSleepHistoryBinding, RingSleepHistoryViewModel>() {

    /**
     * Saved by getData from its customTime argument; for the custom tab, getRequestTime takes the
     * range itself from customStartMills and customEndMills.
     */
    private var customTime = 0L
    private var customStartMills = 0L
    private var customEndMills = 0L
    private var userId = ""
    /**
     * Raised by getData whenever the selected tab differs from the previous one.
     */
    private var isChangeDevice = false
    /**
     * The current request window in epoch milliseconds. Write these only through
     * setRequestStartTime and setRequestEndTime, so that the date labels and the next arrow stay
     * in step with the window that fetchData sends.
     */
    private var requestStartTime = 0L
    private var requestEndTime = 0L
    /**
     * The selected range tab. It picks the visible chart and which LiveData result refills the
     * list. It also sets how far the arrows move and, through its dataCount, how many bars and bar
     * labels are built.
     */
    private var currentTabType = MeasureTabType.DAY

    /**
     * Date parts of the moment this fragment instance was created, each read once from its own
     * Calendar instance.
     */
    private var year = Calendar.getInstance().get(Calendar.YEAR)
    private var month = Calendar.getInstance().get(Calendar.MONTH)
    private var day = Calendar.getInstance().get(Calendar.DATE)
    /**
     * Defaults kept when fragment_args has no second element; initView copies the final deviceType
     * into requestDeviceType.
     */
    private var deviceType = "vmedw"
    private var requestDeviceType = "vmedw"
    private var isFromDeviceHome = true

    private val tab_day = 1
    private val tab_week = 2
    private val tab_month = 3
    private val tab_custom = 4

    /**
     * Start of the earliest record on the day chart. setupLineChart sets it whenever it draws
     * data, and the day chart's tap listener adds the tapped x in minutes to it, so both must use
     * the same zero point.
     */
    var dailyEarliestTime: Date = Date()

    /**
     * ================================== RecyclerView 数据 ==================================
     */
    private val recordAdapter by lazy {
        // Created on first use. That first use is the list clear in setCurrentTabType, triggered
        // by the default day click before initView hands the adapter to the RecyclerView.
        RingSleepRecordAdapter()
    }

    /**
     * ================================== 刷新动画 ==================================
     */
    private val refreshAnimation: RotateAnimation by lazy {
        // Turns once about the view's own centre every second and repeats until the animation is
        // cancelled or cleared.
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).also {
            it.duration = 1000
            it.repeatCount = Animation.INFINITE
        }
    }

    /**
     * ================================== 设置 tab, 显示隐藏图表和描述 ==================================
     */
    private fun setCurrentTabType(value: MeasureTabType) {
        // Stored first so that later calls in the same pass, such as getRequestTime and the
        // navigation arrows, read the new tab. The list is emptied so rows from the old range
        // don't stay on screen until new data arrives.
        currentTabType = value
        // 重置表格数据
        recordAdapter.refresh(listOf())

        // Only the day tab shows the candle timeline and the in-bed totals; week, month and custom
        // all show the bar chart and hide llInBed.
        if (value == MeasureTabType.DAY) {
            viewBinding.lineChart.visibility = View.VISIBLE
            viewBinding.barChart.visibility = View.GONE
            viewBinding.llInBed.visibility = View.VISIBLE
        } else {
            viewBinding.lineChart.visibility = View.GONE
            viewBinding.barChart.visibility = View.VISIBLE
            viewBinding.llInBed.visibility = View.GONE
        }
    }

    /**
     * Every start change passes through here, so tvStartDate always shows the start of the window
     * being requested.
     */
    private fun setRequestStartTime(value: Long) {
        requestStartTime = value
        // 更新UI显示当前开始时间
        viewBinding.tvStartDate.text = getCustomTimeText(value)
    }

    /**
     * ivNext is enabled and fully opaque only while the end lies before now. With the default day
     * window ending today at 17:59:59.999, the arrow stays dimmed until 18:00, and one step back
     * makes it active again.
     */
    private fun setRequestEndTime(value: Long) {
        requestEndTime = value
        // 更新UI显示当前结束时间，并处理最后一页的按钮状态
        viewBinding.ivNext.isEnabled = value < System.currentTimeMillis()
        viewBinding.ivNext.alpha = if (value < System.currentTimeMillis()) 1f else 0.5f
        viewBinding.tvEndDate.text = getCustomTimeText(value)
    }

    /**
     * ================================== 初始化 View ==================================
     */
    override fun initView() {
        // fragment_args is read as an array whose first element is the user id and whose optional
        // second element is the device type. A missing argument keeps the defaults. A cast failure
        // is caught, so anything assigned before it stays and the rest keep their defaults.
        try {
            arguments?.getSerializable("fragment_args")?.let {
                val list = it as Array<Any>
                userId = list[0] as String
                if (list.size > 1) {
                    deviceType = list[1] as String
                }
            }
        } catch (e: Exception) {
        }
        // Falls back to true when getParam(2) yields null.
        isFromDeviceHome = (getParam(2) as Boolean?) ?: true

        // Set after the arguments are read, so requests use the device type that was passed in.
        requestDeviceType = deviceType
        viewBinding.apply {
            // Base chart settings go on before any data exists. When data is drawn, setupBarChart
            // and configureChartAppearance replace some of them, such as the y ranges, label
            // formatters and scaling.
            configLineChart(lineChart)
            configBarChart(barChart)

            onViewClick()

            // Listeners for quick time range buttons
            buttonDay.setOnClickListener { getData(MeasureTabType.DAY) }
            buttonWeek.setOnClickListener { getData(MeasureTabType.WEEK) }
            // The default click on the day button, just after these listeners, runs getData(DAY)
            // at once. The first request therefore goes out before the arrows, the RecyclerView
            // and the LiveData observers below are set up. LiveData still delivers its latest
            // value to an observer when it starts observing.
            buttonMonth.setOnClickListener { getData(MeasureTabType.MONTH) }
            // Default selection
            buttonDay.performClick() // Perform click to set initial state and fetch data

            // Date navigation listeners
            ivPrevious.setOnClickListener {
                // Shift the window first and fetch second, because fetchData sends whatever
                // requestStartTime and requestEndTime hold when it is called.
                updateDateRangeToPrevious()
                fetchData()
            }
            ivNext.setOnClickListener {
                updateDateRangeToNext()
                fetchData()
            }
            with(recyclerView) {
                setHasFixedSize(true)
                isFocusable = false
                layoutManager = LinearLayoutManager(context)
                adapter = recordAdapter
            }

            // Day chart taps; only candle entries are handled. A candle's open is the base of its
            // stage band, so these thresholds map it back to a stage, e.g. open 1.3 gives LIGHT,
            // and awake, nap and gap-filler candles at 2.9 give AWAKE.
            lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    if (e != null) {
                        if (e is CandleEntry) {
                            val open = e.open.toDouble()
                            val sleepQuality = when {
                                open <= 0.5 -> SleepQuality.DEEP
                                open <= 1.3 -> SleepQuality.LIGHT
                                open <= 2.1 -> SleepQuality.REM
                                else -> SleepQuality.AWAKE
                            }
                            h?.let {
                                // The highlight x is minutes from dailyEarliestTime, truncated to
                                // a whole minute, e.g. x 95.6 with an earliest start of 23:00
                                // shows 00:35 followed by the stage title.
                                val xValue = it.x.toLong()
                                val calendar = dailyEarliestTime.addMinutes(xValue)
                                val format = SimpleDateFormat("HH:mm")
                                val dateText = format.format(calendar)
                                viewBinding.tvHighlightDesc.setTextColor(Color.WHITE)
                                viewBinding.tvHighlightDesc.text = "$dateText ${sleepQuality.getTitle(context!!)}"
                            }
                        }
                    }
                }

                override fun onNothingSelected() {
                    // Clearing the highlight also blanks the text, so no stale time or stage stays
                    // on screen.
                    viewBinding.lineChart.highlightValue(null)
                    viewBinding.tvHighlightDesc.text = ""
                }
            })

            barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // h.y is read as the bar's minutes; zero means no record that night and only
                    // clears the text.
                    if (h != null) {
                        val yVal = h.y // This is the total sleep time in minutes for the selected bar
                        if (yVal == 0f) {
                            viewBinding.tvHighlightDesc.text = ""
                            return
                        }

                        // Reconstruct the date based on the highlighted x-value
                        val xIndex = h.x.toInt()
                        // Rebuilds the same list of 18:00 night dates as setupBarChart, from
                        // requestEndTime and the tab's dataCount, so xIndex names the same night
                        // as the axis label. Any change to the bucketing there must be repeated
                        // here.
                        val numberOfDays = currentTabType.dataCount // Use the helper to get count
                        val calendar = Calendar.getInstance()
                        val dateLabels = mutableListOf<Date>()

                        // Generate the labels exactly as the formatter does
                        val startDate = Date(requestEndTime)
                        for (i in 0 until numberOfDays) {
                            calendar.time = startDate
                            calendar.add(Calendar.DAY_OF_YEAR, -(numberOfDays - 1 - i))
                            calendar.set(Calendar.HOUR_OF_DAY, 18)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.SECOND, 0)
                            calendar.set(Calendar.MILLISECOND, 0)
                            dateLabels.add(calendar.time)
                        }

                        // Integer split of the minutes, e.g. 450 gives 7h30m and 75 gives 1h15m.
                        val hours = (yVal / 60).toInt()
                        val minutes = (yVal % 60).toInt()

                        // An index outside the rebuilt list leaves the previous text unchanged.
                        if (xIndex >= 0 && xIndex < dateLabels.size) {
                            val sdf = SimpleDateFormat("MM/dd")
                            val dateText = sdf.format(dateLabels[xIndex])

                            viewBinding.tvHighlightDesc.setTextColor(Color.WHITE)
                            viewBinding.tvHighlightDesc.text =
                                "$dateText   ${hours}h${minutes}m"
                        }
                    }
                }

                override fun onNothingSelected() {
                    viewBinding.barChart.highlightValue(null)
                    viewBinding.tvHighlightDesc.text = ""
                }
            })

        }

        // ViewModel信息緩存
        observeLiveData()

    }

    /**
     * Each stream redraws its own chart whatever the tab, but refills the list only when it
     * matches currentTabType, so a result for another tab cannot replace the rows. The !! makes a
     * null value throw.
     */
    private fun observeLiveData() {
        viewModel.dailySleepDatas.observe(viewLifecycleOwner) {
            setupLineChart(it!!)
            setupDailySleepDatas(it)

            if (currentTabType == MeasureTabType.DAY)
                recordAdapter.refresh(it)
        }

        viewModel.sleepDatas.observe(viewLifecycleOwner) {
            setupBarChart(it!!)
            // setupSleepDatas runs after setupBarChart and writes the same total sleep fields that
            // setupLineChart writes, so the shown total comes from whichever stream updated last.
            setupSleepDatas(it)

            if (currentTabType != MeasureTabType.DAY)
                recordAdapter.refresh(it)
        }
    }

    /**
     * Counts every quality unit whose type is 1, 2 or 3 (the DEEP, LIGHT and REM ids) across all
     * records and shows the count as minutes, e.g. 425 units show as 7 hours 5 minutes. Awake and
     * nap units are not counted.
     */
    private fun setupSleepDatas(sleepDatas: List<RingSleepModel>) {
        var totalMilliseconds = 0
        sleepDatas.forEach { sleepData ->
            val sleepArrays = sleepData.arraySleepQuality
            sleepArrays.forEach { sleepType ->
                if (sleepType.toInt() in 1..3) {
                    totalMilliseconds++
                }
            }
        }

        val totalSleepHour = totalMilliseconds / 60
        val totalSleepMinute = totalMilliseconds % 60

        viewBinding.tvTotalSleepHour.text = totalSleepHour.toString()
        viewBinding.tvTotalSleepMinute.text = totalSleepMinute.toString()

    }

    /**
     * Builds the day timeline. Records are sorted by start and placed in minutes from the earliest
     * start, and each quality unit becomes one candle in its stage band. Short gaps between
     * records get awake-band filler candles, and the stage counts give the sleep and in-bed
     * totals.
     */
    private fun setupLineChart(sleepDatas: List<RingSleepModel>) {

        viewBinding.lineChart.apply {
            clear()

            // An empty day clears the chart and zeroes all four total fields. Returning here also
            // skips configureChartAppearance and leaves dailyEarliestTime as it was.
            if (sleepDatas.isEmpty()) {
                viewBinding.tvTotalSleepHour.text = "0"
                viewBinding.tvTotalSleepMinute.text = "0"
                viewBinding.tvInBedHour.text = "0"
                viewBinding.tvInBedMinute.text = "0"
                return@apply
            }

            // 解析睡眠数据并找到时间范围
            val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
            // These bound the x axis. latestDate is the latest computed end (start plus
            // totalSleepTime minutes), which need not belong to the record that starts last.
            var earliestDate: Date? = null
            var latestDate: Date? = null
            var totalMinutes = 0

            // First, parse all dates and find the time range
            val sortedSleepDatas =
                sleepDatas.sortedBy { dateFormat.parse(it.startTime_SleepData) } // Ensure chronological order

            // Both the sort and this loop parse startTime_SleepData with the pattern above; text
            // that doesn't fit the pattern makes SimpleDateFormat.parse throw ParseException.
            sortedSleepDatas.forEach { model ->
                val start = dateFormat.parse(model.startTime_SleepData) ?: return@forEach
                val end = Date(start.time + model.totalSleepTime * 60 * 1000)
                if (earliestDate == null || start.before(earliestDate!!)) {
                    earliestDate = start
                }
                if (latestDate == null || end.after(latestDate!!)) {
                    latestDate = end
                }
                // totalMinutes sums the records' own totalSleepTime and is passed on to
                // configureChartAppearance; the shown totals come from the unit counts further
                // down.
                totalMinutes += model.totalSleepTime
            }

            if (earliestDate == null || latestDate == null) return@apply

            // Stored for the tap listener, which converts a candle's x back to a clock time
            // counted from this point.
            dailyEarliestTime = earliestDate!!

            // Local holder that pairs a record with its parsed start and computed end, so the gap
            // check can read the previous record's end.
            data class SleepDataRange(val start: Date, val end: Date, val model: RingSleepModel)

            val parsedData = sortedSleepDatas.mapNotNull { model ->
                val start = dateFormat.parse(model.startTime_SleepData)
                if (start != null) {
                    val end = Date(start.time + model.totalSleepTime * 60 * 1000)
                    SleepDataRange(start, end, model)
                } else null
            }

            val candleEntries = ArrayList<CandleEntry>()
            var deepSleepCount = 0
            var lightSleepCount = 0
            var remSleepCount = 0
            var awakeCount = 0
            var napCount = 0

            for (i in parsedData.indices) {
                val currentData = parsedData[i]

                if (i > 0) {
                    val prevData = parsedData[i - 1]
                    // Gap in seconds from the previous record's computed end to this record's
                    // start; overlapping records give a negative gap, which is never filled.
                    val gap = (currentData.start.time - prevData.end.time) / 1000 // Gap in seconds

                    // Only gaps longer than 5 minutes and shorter than 20 are filled. Each whole
                    // minute from the previous end gets one candle with body 2.9 to 3.7, counted
                    // as nap. E.g. a 510 second gap gives 8 candles, while 300 or 1200 seconds
                    // give none.
                    if (gap > 5 * 60 && gap < 20 * 60) {
                        val gapStartOffsetMinutes =
                            (prevData.end.time - earliestDate!!.time) / (1000.0 * 60)
                        val gapMinutes = (gap / 60.0).toInt()

                        for (j in 0 until gapMinutes) {
                            val alProgramDataPoint = 3.7f
                            napCount++
                            candleEntries.add(
                                CandleEntry(
                                    (gapStartOffsetMinutes + j).toFloat(),
                                    alProgramDataPoint.toFloat(),
                                    alProgramDataPoint - 0.8f,
                                    alProgramDataPoint - 0.8f,
                                    alProgramDataPoint.toFloat()
                                )
                            )
                        }
                    }
                }

                val model = currentData.model
                // Minutes from earliestDate to this record's start. Unit n sits at that offset
                // plus n times sleepUnitLength, e.g. a record starting 30 minutes in with unit
                // length 2 puts unit 3 at x 36.
                val overallStartOffsetMinutes =
                    (currentData.start.time - earliestDate!!.time) / (1000.0 * 60)

                model.arraySleepQuality.forEachIndexed { unitIndex, type ->
                    val unitOffsetMinutes =
                        overallStartOffsetMinutes + (unitIndex * model.sleepUnitLength)

                    // Bottom position and height of the candle for this sleep type
                    val (alProgramDataPoint, barHeight) = when (type.toInt()) {
                        // Each stage gets a base and a height of 0.8: deep 0.5, light 1.3, REM
                        // 2.1, awake and nap 2.9. A type outside 1 to 5 gives an uncounted
                        // zero-height candle at 0.
                        SleepQuality.DEEP.id -> {
                            deepSleepCount++
                            0.5 to 0.8
                        }

                        SleepQuality.LIGHT.id -> {
                            lightSleepCount++
                            1.3 to 0.8
                        }

                        SleepQuality.REM.id -> {
                            remSleepCount++
                            2.1 to 0.8
                        }

                        SleepQuality.AWAKE.id -> {
                            awakeCount++
                            2.9 to 0.8
                        }

                        SleepQuality.NAP.id -> {
                            napCount++
                            2.9 to 0.8
                        }

                        else -> 0.0 to 0.0
                    }

                    // CandleEntry takes x, shadow high, shadow low, open and close. High and close
                    // are the band top, low and open are its base, and open is what the tap
                    // listener compares.
                    val entryVal = (alProgramDataPoint + barHeight).toFloat()
                    candleEntries.add(
                        CandleEntry(
                            unitOffsetMinutes.toFloat(),
                            entryVal,
                            alProgramDataPoint.toFloat(),
                            alProgramDataPoint.toFloat(),
                            entryVal
                        )
                    )
                }
            }

            // Each unit adds one to its counter whatever sleepUnitLength is, and the sums are
            // shown as minutes. In-bed adds the awake, nap and gap-filler counts, e.g. 400 sleep
            // plus 30 awake and 8 filler gives 438, shown as 7 and 18.
            val totalSleepTime = deepSleepCount + lightSleepCount + remSleepCount
            val totalBedTime = totalSleepTime + awakeCount + napCount

            viewBinding.tvTotalSleepHour.text = (totalSleepTime / 60).toString()
            viewBinding.tvTotalSleepMinute.text = (totalSleepTime % 60).toString()

            viewBinding.tvInBedHour.text = (totalBedTime / 60).toString()
            viewBinding.tvInBedMinute.text = (totalBedTime % 60).toString()

            // Entries are put in ascending x order because MPAndroidChart finds entries by x when
            // highlighting.
            if (candleEntries.size > 1) {
                candleEntries.sortBy { it.x }
            }

            // The sets are split by each candle's low, which is its band base; the deep filter
            // takes low 0.5 and below, so zero-height unknown-type candles land there too.
            val deepCandleEntries = candleEntries.filter { it.low <= 0.5 }
            val lightCandleEntries = candleEntries.filter { it.low > 0.5 && it.low <= 1.3 }
            val remCandleEntries = candleEntries.filter { it.low in 1.3..2.1 }
            val awakeCandleEntries = candleEntries.filter { it.low >= 2.1 }

            createCandleDataSet(
                deepCandleEntries,
                "Deep Sleep",
                R.color.ring_deep_sleep
            )
            createCandleDataSet(lightCandleEntries, "Light Sleep", R.color.ring_light_sleep)
            createCandleDataSet(remCandleEntries, "REM Sleep", R.color.ring_rem)
            createCandleDataSet(awakeCandleEntries, "Awake", R.color.ring_awake)

            // 3. Create a CandleDataSet for each non-empty sleep type

            val dataSets = mutableListOf<ICandleDataSet>()

            // A stage with no candles gets no data set, so CandleData can hold fewer than four
            // sets.
            if (deepCandleEntries.isNotEmpty()) {
                dataSets.add(
                    createCandleDataSet(
                        deepCandleEntries,
                        "Deep Sleep",
                        R.color.ring_deep_sleep
                    )
                )
            }
            if (lightCandleEntries.isNotEmpty()) {
                dataSets.add(
                    createCandleDataSet(
                        lightCandleEntries,
                        "Light Sleep",
                        R.color.ring_light_sleep
                    )
                )
            }
            if (remCandleEntries.isNotEmpty()) {
                dataSets.add(createCandleDataSet(remCandleEntries, "REM Sleep", R.color.ring_rem))
            }
            if (awakeCandleEntries.isNotEmpty()) {
                dataSets.add(createCandleDataSet(awakeCandleEntries, "Awake", R.color.ring_awake))
            }

            // 4. Create CandleData with all the data sets
            val candleData = CandleData(dataSets)

            // 5. Create a CombinedData object to hold all chart data types
            val combinedData = CombinedData()
            // lineChart is a CombinedChart, so the candle data goes in through CombinedData; no
            // other data type is set.
            combinedData.setData(candleData) // Add candle data

            // 6. Assign the final data object to the chart
            this.data = combinedData

            // 7. Configure chart appearance
            configureChartAppearance(this, earliestDate!!, latestDate!!, totalMinutes)
        }

    }

    /**
     * Creates and returns a CandleDataSet for a specific sleep type.
     */
    private fun createCandleDataSet(
        entries: List<CandleEntry>,
        label: String,
        color: Int
    ): CandleDataSet {
        // The increasing, decreasing and neutral colours are all the stage colour, so every candle
        // in a set has the same fill whichever way it runs, and shadows follow the candle colour.
        // Highlighting draws only a vertical line at the tapped minute. context!! requires the
        // fragment to be attached.
        return CandleDataSet(entries, label).apply {
            // Set individual color for this specific graph/label
            setDrawIcons(false)
            shadowWidth = 1f
            decreasingColor = ContextCompat.getColor(context!!, color)
            decreasingPaintStyle = Paint.Style.FILL
            increasingColor = ContextCompat.getColor(context!!, color)
            increasingPaintStyle = Paint.Style.FILL
            neutralColor = ContextCompat.getColor(context!!, color)
            shadowColorSameAsCandle = true
            axisDependency = YAxis.AxisDependency.LEFT
            // --- This is the key for highlighting ---
            setDrawHorizontalHighlightIndicator(false) // No horizontal line
            setDrawVerticalHighlightIndicator(true) // Yes vertical line
            isHighlightEnabled = true
        }
    }

    /**
     * Legend entries are built for every SleepQuality with its title and colour, but the legend is
     * then disabled, so they are not drawn.
     */
    private fun configureChartAppearance(
        chart: CombinedChart,
        earliestDate: Date,
        latestDate: Date,
        totalMinutes: Int
    ) {
        // Legend
        val legendEntries = SleepQuality.entries.map {
            LegendEntry().apply {
                label = it.getTitle(context!!)
                formColor = ContextCompat.getColor(context!!, it.getColor())
                formSize = 8f
                form = Legend.LegendForm.SQUARE
            }
        }
        chart.legend.setCustom(legendEntries)
        chart.legend.apply {
            isEnabled = false
            setTextColor(Color.WHITE) // Legend text color
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            yOffset = 10f
            textSize = 10f
            formToTextSpace = 5f
            formSize = 8f
            xEntrySpace = 25f
        }

        chart.extraBottomOffset = 30f

        // X-Axis
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            textColor = Color.WHITE
            // Ticks print as clock times from earliestDate, with 10 minutes of padding on each
            // side. E.g. 22:00 to 06:30 spans 510 minutes, giving an axis of -10 to 520, and the
            // two forced labels sit at its ends as 21:50 and 06:40.
            valueFormatter = ContinuousSleepTimeFormatter(earliestDate)
            axisMinimum = -10f
            axisMaximum = (latestDate.time - earliestDate.time) / 60000f + 10f
            setLabelCount(2, true) // Ask for exactly 2 labels
        }

        chart.extraLeftOffset = 20f // 左侧偏移
        chart.extraRightOffset = 20f // 右侧偏移

        // Y-Axis (left)
        chart.axisLeft.apply {
            // 0 to 5 covers the highest band top (3.7 for gap filler) and replaces the 0 to 1.5
            // range from configLineChart.
            axisMinimum = 0f
            axisMaximum = 5f
            setDrawLabels(false)
            setDrawGridLines(false)
            setDrawAxisLine(false)
        }
        chart.axisRight.isEnabled = false

        // Chart Interaction
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        // setScaleEnabled(true) turns both x and y scaling back on after configLineChart turned
        // them off; pinch zoom and double-tap zoom stay off.
        chart.setScaleEnabled(true)
        chart.setPinchZoom(false)
        chart.isDoubleTapToZoomEnabled = false

        // Draw order: candles only
        chart.drawOrder = arrayOf<CombinedChart.DrawOrder>(
            CombinedChart.DrawOrder.CANDLE
        )
    }


    // 刷新柱状图
    private fun setupBarChart(sleepDatas: List<RingSleepModel>) {
        // Skipped while detached, since the bar colours are resolved through the context.
        context ?: return
        viewBinding.barChart.apply {
            clear()

            // --- 1. Determine the number of days to display based on the current tab ---
            val numberOfDays = currentTabType.dataCount

            // --- 2. Aggregate data into a map for easy lookup ---
            val sleepDataMap = mutableMapOf<Date, SleepData>()
            val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
            val calendar = Calendar.getInstance()

            sleepDatas.forEach { model ->
                val startDate = dateFormat.parse(model.startTime_SleepData) ?: return@forEach
                // Night key: a start at 18:00 or later belongs to the next day's 18:00, and an
                // earlier start to the same day's 18:00. E.g. 22:30 on one day and 01:15 the next
                // both key to that next day's 18:00, so one night becomes one bar.
                calendar.time = startDate

                // Normalize the start date to 18:00
                // If the hour is 18 or later, assign to the next day. Otherwise, the current day.
                if (calendar.get(Calendar.HOUR_OF_DAY) >= 18) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
                calendar.set(Calendar.HOUR_OF_DAY, 18) // Set to 6 PM
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val key = calendar.time

                val totalMinutes = model.totalSleepTime
                var deepMinutes = 0
                var lightMinutes = 0
                var nonMinutes = 0
                var awakeMinutes = 0

                // Counts units per stage. REM goes into nonMinutes, awake and nap share one
                // counter, and other types are ignored.
                model.arraySleepQuality.forEach { type ->
                    when (type.toInt()) {
                        SleepQuality.DEEP.id -> deepMinutes++
                        SleepQuality.LIGHT.id -> lightMinutes++
                        SleepQuality.REM.id -> nonMinutes++ // REM
                        SleepQuality.AWAKE.id,
                        SleepQuality.NAP.id -> awakeMinutes++
                    }
                }

                // Records with the same night key are added together, so a night split over
                // several records still gives one bar.
                val currentData = sleepDataMap[key]
                sleepDataMap[key] = currentData?.copy(
                    deep = currentData.deep + deepMinutes,
                    light = currentData.light + lightMinutes,
                    rem = currentData.rem + nonMinutes,
                    awake = currentData.awake + awakeMinutes,
                    total = currentData.total + totalMinutes
                ) ?: SleepData(deepMinutes, lightMinutes, nonMinutes, awakeMinutes, totalMinutes)
            }

            // --- 3. Create the list of all dates to display, even if there is no data ---
            val finalChartDates = mutableListOf<Date>()
            // One date per day back from requestEndTime, each at 18:00, oldest first, so the last
            // bar is the end day. With the default windows ending at 17:59:59.999, that last key
            // is the end day's 18:00, the night that ended that morning.
            val startDate = Date(requestEndTime)

            for (i in 0 until numberOfDays) {
                calendar.time = startDate
                // Go back (numberOfDays - 1 - i) to ensure the latest date is last
                calendar.add(Calendar.DAY_OF_YEAR, -(numberOfDays - 1 - i))
                calendar.set(Calendar.HOUR_OF_DAY, 18)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                finalChartDates.add(calendar.time)
            }

            val totalEntries = ArrayList<BarEntry>()
            val deepEntries = ArrayList<BarEntry>()
            val lightEntries = ArrayList<BarEntry>() // Stacked on top of deep
            val nonEntries = ArrayList<BarEntry>()  // Stacked on top of light

            // Nights without records still get zero entries, so a bar's index always equals its
            // position in finalChartDates. The light and REM values are cumulative, e.g. deep 90,
            // light 200, REM 60 and total 400 give bars of 90, 290, 350 and 400.
            finalChartDates.forEachIndexed { index, date ->
                val data = sleepDataMap[date]
                val entryTotal = data?.total?.toFloat() ?: 0f
                val entryDeep = data?.deep?.toFloat() ?: 0f
                val entryLight = entryDeep + (data?.light?.toFloat() ?: 0f)
                val entryNon = entryLight + (data?.rem?.toFloat() ?: 0f)

                totalEntries.add(BarEntry(index.toFloat(), entryTotal))
                deepEntries.add(BarEntry(index.toFloat(), entryDeep))
                lightEntries.add(BarEntry(index.toFloat(), entryLight))
                nonEntries.add(BarEntry(index.toFloat(), entryNon)) // Use stacked total
            }

            val setTotal = BarDataSet(totalEntries, "Total Sleep").apply {
                color = ContextCompat.getColor(this@RingSleepHistoryFragment.context!!, R.color.ring_awake)
                setDrawValues(false)
            }
            val setDeep = BarDataSet(deepEntries, "Deep Sleep").apply {
                color = ContextCompat.getColor(this@RingSleepHistoryFragment.context!!, R.color.ring_deep_sleep)
                setDrawValues(false)
            }
            val setLight = BarDataSet(lightEntries, "Light Sleep").apply {
                color = ContextCompat.getColor(this@RingSleepHistoryFragment.context!!, R.color.ring_light_sleep)
                setDrawValues(false)
            }
            val setNon = BarDataSet(nonEntries, "REM Sleep").apply { // REM overlay
                color = ContextCompat.getColor(this@RingSleepHistoryFragment.context!!, R.color.ring_rem)
                setDrawValues(false)
            }

            // Drawn in this order: total, REM, light, deep
            val barData = BarData(setTotal, setNon, setLight, setDeep)
            // The four sets share each x and are not grouped, so they are drawn over each other in
            // list order. With cumulative heights, each bar reads deep at the bottom, then light,
            // then REM, and the rest of the total on top.
            barData.barWidth = 0.85f
            data = barData

            // --- 5. Customize Chart Appearance ---
            legend.isEnabled = false
            axisRight.isEnabled = false
            setPinchZoom(false)
            setScaleEnabled(false)
            description.isEnabled = false

            // Y-Axis (Left)
            axisLeft.apply {
                axisMinimum = 0f
                // A fixed 16-hour scale in minutes; MinutesToHoursFormatter here replaces the
                // two-digit hour formatter set in configBarChart.
                axisMaximum = 60 * 16f
                setLabelCount(5)
                valueFormatter = MinutesToHoursFormatter()
                textColor = Color.WHITE
            }

            // X-Axis (Bottom)
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                textColor = Color.WHITE
                setDrawGridLines(false)
                // The labels index finalChartDates, so bar i shows the MM/dd of its night key.
                valueFormatter = DayAxisValueFormatter(finalChartDates)
            }
        }
    }

    /**
     * Highlighting is on for tap and drag, and zoom is off. The 0 to 1.5 y range set here is
     * replaced by configureChartAppearance once data is drawn.
     */
    private fun configLineChart(chartView: CombinedChart) {

        chartView.setHighlightPerTapEnabled(true)
        chartView.setHighlightPerDragEnabled(true)

        chartView.description.isEnabled = false
        chartView.legend.isEnabled = false

        chartView.isScaleYEnabled = false
        chartView.isScaleXEnabled = false

        chartView.axisRight.isEnabled = false

        chartView.setTouchEnabled(true)

        chartView.axisLeft.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLabels(false)
            axisMaximum = 1.5f
            axisMinimum = 0f
        }

        chartView.xAxis.apply {
            setDrawGridLines(false)
            setDrawAxisLine(true)
            setDrawLabels(true)
            position = XAxis.XAxisPosition.BOTTOM
            axisLineWidth = 0.5f
            axisLineColor = Color.WHITE
            textColor = Color.WHITE
        }
    }

    /**
     * Starting bar chart axes: 0 to 960 minutes in steps of at least 240, labelled as zero-padded
     * whole hours, e.g. 480 shows 08. setupBarChart later swaps the formatter.
     */
    private fun configBarChart(chartView: BarChart) {

        chartView.axisLeft.apply {
            setDrawGridLines(false)
            setDrawAxisLine(true)
            setDrawLabels(true)
            axisMinimum = 0f
            axisMaximum = 60 * 16f
            granularity = 240f
            isGranularityEnabled = true
            labelCount = 5
            axisLineWidth = 0.5f
            axisLineColor = Color.WHITE
            textColor = Color.WHITE
            valueFormatter = IAxisValueFormatter { value, _ ->
                val hours = (value / 60).toInt()
                String.format("%02d", hours)
            }
        }

        chartView.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setDrawAxisLine(true)
            setDrawLabels(true)
            textColor = Color.WHITE
            valueFormatter
            axisLineWidth = 0.5f
            axisLineColor = Color.WHITE
        }

        chartView.extraBottomOffset = 20f

        chartView.setHighlightPerTapEnabled(true)
        chartView.setHighlightPerDragEnabled(true)

        chartView.description.isEnabled = false
        chartView.legend.isEnabled = false

        chartView.isScaleYEnabled = false
        chartView.isScaleXEnabled = false

        chartView.axisRight.isEnabled = false

        chartView.setTouchEnabled(true)


    }

    /**
     * Fetches data for a specific tab type.
     */
    fun getData(type: MeasureTabType, customTime: Long = 0) {
        if (this.currentTabType != type) isChangeDevice = true

        // The tab is switched before the window is worked out, because getRequestTime and
        // fetchData read the new value. The highlight text is cleared because it refers to the old
        // chart.
        setCurrentTabType(type)
        this.customTime = customTime

        viewBinding.tvHighlightDesc.text = ""

        getRequestTime(type)

        fetchData()
    }

    fun fetchData() {
        // Sends the window as epoch-millisecond strings. The callback refreshes the list only with
        // a non-empty result, so an empty or null result leaves the current rows. The charts are
        // drawn from the LiveData observers, not here.
        viewModel.getRecordList(
            currentTabType,
            requestStartTime.toString(),
            requestEndTime.toString(),
            1,
            100
        ) { isSuccess, list ->
            if (list != null && list.isNotEmpty()) {
                recordAdapter.refresh(list)
            }

            viewBinding.apply {

            }
        }
    }

    // 获取请求时间
    private fun getRequestTime(tabType: MeasureTabType) {
        // The custom tab uses the stored custom bounds. Other tabs end today at 17:59:59.999 and
        // start at 18:00 on the evening before today, a week ago or a month ago; e.g. the day tab
        // covers yesterday 18:00 to today 17:59:59.999.
        if (tabType == MeasureTabType.CUSTOM) {
            setRequestStartTime(customStartMills)
            setRequestEndTime(customEndMills)
        } else {
            val calendar = Calendar.getInstance()
            when (tabType) {
                MeasureTabType.WEEK -> calendar.add(Calendar.WEEK_OF_YEAR, -1)
                MeasureTabType.MONTH -> calendar.add(Calendar.MONTH, -1)
                else -> {}
            }
            // 计算当天开始时间
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            // Midnight minus 6 hours is 18:00 of the previous day, the same night boundary the bar
            // chart uses for its keys.
            setRequestStartTime(calendar.timeInMillis - 60 * 60 * 6 * 1000)

            // 计算当天结束时间，减去一毫秒，避免包含第二天
            val calendarSecond = Calendar.getInstance()
            calendarSecond[Calendar.HOUR_OF_DAY] = 17
            calendarSecond[Calendar.MINUTE] = 59
            calendarSecond[Calendar.SECOND] = 59
            calendarSecond[Calendar.MILLISECOND] = 999
            setRequestEndTime(calendarSecond.time.time)
        }
    }

    // 获取时间文字
    private fun getCustomTimeText(mills: Long): String {
        // Prints year/month/day without zero padding; Calendar.MONTH counts from 0, hence the +1.
        val customStart = Calendar.getInstance()
        customStart.timeInMillis = mills
        return "${customStart[Calendar.YEAR]}/${customStart[Calendar.MONTH] + 1}/${customStart[Calendar.DATE]}"
    }

    /**
     * 根据当前 tabType 更新 requestStartTime 和 requestEndTime 到前一个周期。
     */
    private fun updateDateRangeToPrevious() {
        // Use when to handle different tab types
        when (currentTabType) {
            // Day and week shift both bounds by fixed multiples of 24 hours, while month uses
            // Calendar so that month lengths are respected. Other tabs, including custom, leave
            // the window as it is.
            MeasureTabType.DAY -> {
                // Move back by one day
                setRequestStartTime(requestStartTime - TimeUnit.DAYS.toMillis(1))
                setRequestEndTime(requestEndTime - TimeUnit.DAYS.toMillis(1))
            }

            MeasureTabType.WEEK -> {
                // Move back by one week (7 days)
                setRequestStartTime(requestStartTime - TimeUnit.DAYS.toMillis(7))
                setRequestEndTime(requestEndTime - TimeUnit.DAYS.toMillis(7))
            }

            MeasureTabType.MONTH -> {
                // Move back by one month using Calendar
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = requestStartTime
                calendar.add(Calendar.MONTH, -1) // Subtract one month
                setRequestStartTime(calendar.timeInMillis)

                calendar.timeInMillis = requestEndTime
                calendar.add(Calendar.MONTH, -1) // Subtract one month
                setRequestEndTime(calendar.timeInMillis)
            }

            else -> {

            }

        }
    }

    /**
     * 根据当前 tabType 更新 requestStartTime 和 requestEndTime 到后一个周期。
     */
    private fun updateDateRangeToNext() {
        // Mirror of updateDateRangeToPrevious; setRequestEndTime re-checks ivNext on every step
        // and dims it once the end reaches the future.
        when (currentTabType) {
            MeasureTabType.DAY -> {
                // Move forward by one day
                setRequestStartTime(requestStartTime + TimeUnit.DAYS.toMillis(1))
                setRequestEndTime(requestEndTime + TimeUnit.DAYS.toMillis(1))
            }

            MeasureTabType.WEEK -> {
                // Move forward by one week (7 days)
                setRequestStartTime(requestStartTime + TimeUnit.DAYS.toMillis(7))
                setRequestEndTime(requestEndTime + TimeUnit.DAYS.toMillis(7))
            }

            MeasureTabType.MONTH -> {
                // Move forward by one month using Calendar
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = requestStartTime
                calendar.add(Calendar.MONTH, 1) // Add one month
                setRequestStartTime(calendar.timeInMillis)

                calendar.timeInMillis = requestEndTime
                calendar.add(Calendar.MONTH, 1) // Add one month
                setRequestEndTime(calendar.timeInMillis)
            }

            else -> {

            }
        }
    }

    private fun onViewClick(): Unit = with(viewBinding) {

    }

    private fun setupDailySleepDatas(sleepDatas: List<RingSleepModel>) {

    }

    /**
     * The ids are the type codes stored in arraySleepQuality. getYPosition lists the same band
     * bases that setupLineChart hard-codes and the day chart's tap thresholds rely on, so any
     * change must be made in all three places.
     */
    enum class SleepQuality(val id: Int) {
        DEEP(1),
        LIGHT(2),
        REM(3),
        AWAKE(4), // amount of time spent in an awaken state
        NAP(5);

        fun getTitle(context: Context): String {
            return when (this) {
                DEEP -> context.getString(R.string.deep_sleep)
                LIGHT -> context.getString(R.string.light_sleep)
                REM -> context.getString(R.string.rem_sleep)
                AWAKE -> context.getString(R.string.awake)
                // NAP shares the awake title, so tap text and legend labels don't tell them apart,
                // though its colour is separate.
                NAP -> context.getString(R.string.awake)
            }
        }

        fun getColor(): Int {
            return when (this) {
                DEEP -> R.color.ring_deep_sleep
                LIGHT -> R.color.ring_light_sleep
                REM -> R.color.ring_rem
                AWAKE -> R.color.ring_awake
                NAP -> R.color.ring_nap
            }
        }

        // --- Vertical Position (Y-Value) for the stacked bars ---
        // These values determine the bottom of each bar.
        val barHeight = 0.8f // Each bar is 0.8 units high

        fun getYPosition(): Float {
            return when (this) {
                DEEP -> 0.5f
                LIGHT -> 1.3f
                REM -> 2.1f
                AWAKE -> 2.9f
                NAP -> 2.9f
            }
        }
    }
}
