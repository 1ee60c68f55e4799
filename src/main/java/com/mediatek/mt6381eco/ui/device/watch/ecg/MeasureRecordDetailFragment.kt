/*
 * Shows one measurement record: vital-sign rows, each with a marker placed along its scale, and a
 * waveform panel for either a VmedW or a VmedS device. initView reads the parameters, hides the
 * panel that does not apply, and fills the rows from the passed model when it has an id. It then
 * asks the view model for data by measurementId and isVmedW, and observeLiveData redraws the rows
 * and charts from the results. The two bottom-sheet actions open web pages built from the same
 * measurementId.
 */
package com.mediatek.mt6381eco.ui.device.watch.ecg

import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mediatek.mt6381eco.AppConstants
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.biz.webView.WebViewCommonActivity
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentMeasureRecordDetailBinding
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.VmedWMeasureModel
import com.mediatek.mt6381eco.utils.DisplayUtil
import com.mediatek.mt6381eco.utils.UserCache
import com.mediatek.mt6381eco.utils.strToInt
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MeasureRecordDetailFragment :
        MBaseFragment<FragmentMeasureRecordDetailBinding, DeviceRecordDetailViewModel>() {

    /**
     * Created on first use and reused for every time label, formatting to minute precision in the
     * default locale.
     */
    private val dateFormat by lazy {
        SimpleDateFormat("yyyy/MM/dd HH:mm")
    }
    /**
     * Stays as this empty model unless parameter 0 turns out to be a full model.
     */
    private var measureModel = VmedWMeasureModel()
    private var measurementId = "" //云端id
    /**
     * Set from deviceType: both "vmedw" and "vmedr" count as VmedW, and any other type uses the
     * VmedS panel.
     */
    private var isVmedW = true // 是否为VmedW的数据，否则为VmedS

    override fun initView() {

        // Param 0 is either a full model or only the measurement id, followed by the device flag
        try {
            // A String in parameter 0 makes this cast throw, which jumps to the catch branch; a
            // null parameter gives an empty model instead.
            measureModel = getParam(0) as VmedWMeasureModel? ?: VmedWMeasureModel()
            measurementId = measureModel.measurementId
            isVmedW = measureModel.deviceType == "vmedw" || measureModel.deviceType == "vmedr"
        }catch (e: java.lang.Exception){
            // Id-only path: a missing id becomes "-1", and the device flag defaults to VmedW when
            // parameter 1 is absent.
            measurementId = getParam(0) as String? ?: "-1"
            isVmedW = getParam(1) as Boolean? ?: true
        }

        // Only one waveform panel stays visible. The duration label is wired only for the VmedS
        // chart, which reports the visible start and end while scrolling.
        if (isVmedW) {
            viewBinding.chartVMEDSParent.layoutStateful.visibility = View.GONE
        } else {
            viewBinding.chartVMEDWParent.layoutStateful.visibility = View.GONE
            viewBinding.chartVMEDSParent.chart.setOnScrollListener { start, end ->
                viewBinding.chartVMEDSParent.txtDuration.text = getString(
                        R.string.wave_form_duration,
                        start,
                        end
                )
            }
        }

        // Rows are filled now only when the model carries its own id; otherwise they wait for
        // recordInfoLiveData.
        if (measureModel.measurementId.isNotEmpty()) {
            setViewData(measureModel)
        }

        viewBinding.toolbar.getRightView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        viewBinding.toolbar.setRightOnClickListener {
            // A new sheet is inflated on each tap of the right toolbar view.
            val dialog = BottomSheetDialog(requireContext())
            val view: View = layoutInflater.inflate(R.layout.layout_record_type_sheet, null)
            dialog.setContentView(view)

            dialog.show()
            val btn1: Button = view.findViewById(R.id.button1)
            val btn2: Button = view.findViewById(R.id.button2)
            btn1.setOnClickListener {
                downloadReport()
                dialog.dismiss()
            }
            btn2.setOnClickListener {
                downloadECGRecord()
                dialog.dismiss()
            }
        }

        // The request is sent before observers are attached; LiveData still delivers the latest
        // value to an observer that registers later.
        viewModel.getEcgDataById(measurementId, isVmedW)
        observeLiveData()
    }

    /**
     * Uses whatever measurementId holds, including "-1". The URL goes both as the "url" extra and
     * as the intent data.
     */
    private fun downloadReport() {
        val url = "https://report.example/oldreport/#/reportCard?id=$measurementId" +
                "&token=${UserCache.getToken()}" +
                "&lang=${Locale.getDefault().language}"
        val intent = Intent(context, WebViewCommonActivity::class.java)
        intent.putExtra("url", url)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun downloadECGRecord() {
        LogUtil.d("下载记录==== $measurementId")
        // Returns without opening anything only when there is no id and the fragment still has a
        // context.
        if (measurementId.isEmpty() && context != null) {
            return
        }
        val url =
                "${AppConstants.HOST}?id=$measurementId" +
                        "&lang=${Locale.getDefault().language}" +
                        "&token=${UserCache.getToken()}"
        // Everything from "&token=" onward is cut, so the token never reaches the log; token is
        // the last query parameter.
        LogUtil.d("下载记录 url==== ${url.substringBefore("&token=")}")
        val intent = Intent(context, WebViewCommonActivity::class.java)
        intent.putExtra("url", url)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * The largest start margin a marker can get: screen width minus 62dp. It is computed once, on
     * first use.
     */
    private val maxMargin by lazy {
        DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(62f)
    }

    private fun setProgress(view: View, start: Int, end: Int, current: Int) {
        setProgress(view, start.toFloat(), end.toFloat(), current.toFloat())
    }

    /**
     * The marker's start margin is maxMargin times the clamped fraction of current within
     * start..end. Example: heart rate 80 on 20..140 gives (80-20)/120 = 0.5, so the marker sits at
     * half of maxMargin.
     */
    private fun setProgress(view: View, start: Float, end: Float, current: Float) {
        view.visibility = View.VISIBLE
        val left = when {
            current <= start -> {
                0f
            }
            current >= end -> {
                1f
            }
            else -> {
                (current - start) / (end - start)
            }
        }
        // The marker must be inside a parent that gives it MarginLayoutParams, or this cast
        // throws.
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = (maxMargin * left).toInt()
        // Editing the params object does not trigger layout by itself.
        view.requestLayout()
    }

    /**
     * May run twice, from initView and from recordInfoLiveData. A row is shown only when its value
     * is positive, and this method never hides a row again. lastLine tracks the divider of the
     * last row shown so far.
     */
    private fun setViewData(it: VmedWMeasureModel) {

        var lastLine: View?

        viewBinding.apply {
            // timestamp is treated as milliseconds and preferred. samplingTime is seconds, hence
            // the factor of 1000.
            if (it.timestamp > 0) {
                tvMeasureTime.text = "量测时间：${dateFormat.format(Date(it.timestamp))}"
            } else if (it.samplingTime > 0) {
                tvMeasureTime.text = "量测时间：${dateFormat.format(Date(it.samplingTime * 1000))}"
            }

            lastLine = null

            if (it.systolic > 0 && it.diastolic > 0) {
                llBloodPressure.visibility = View.VISIBLE
                lineBloodPressure.visibility = View.VISIBLE
                tvBloodPressureSystolic.text = "${it.systolic}"
                // Scales: systolic 40–180, diastolic 40–120.
                setProgress(viewLineBloodPressureSystolic, 40, 180, it.systolic)
                tvBloodPressureDiastolic.text = "${it.diastolic}"
                setProgress(viewLineBloodPressureDiastolic, 40, 120, it.diastolic)
                lastLine = lineBloodPressure
            }

            if (it.heartRate > 0) {
                llHeartRate.visibility = View.VISIBLE
                lineHeartRate.visibility = View.VISIBLE
                tvHeartRate.text = "${it.heartRate}"
                setProgress(viewLineHeartRate, 20, 140, it.heartRate)

                llBrv.visibility = View.VISIBLE
                lineBrv.visibility = View.VISIBLE
                // Integer division truncates: heart rate 75 gives 18, heart rate 80 gives 20,
                // which marks the middle of 0–40.
                val brv = it.heartRate / 4
                tvBrv.text = brv.toString()
                setProgress(viewLineBrv, 0, 40, brv)
                lastLine = lineBrv
            }

            if (it.spo2 > 0) {
                llSpo2.visibility = View.VISIBLE
                lineSpo2.visibility = View.VISIBLE
                tvSpo2.text = "${it.spo2}%"
                // Scale 75–100; SpO2 98 gives 23/25 = 0.92 of maxMargin.
                setProgress(viewLineSpo2, 75, 100, it.spo2)
                lastLine = lineSpo2
            }

            if (it.fatigue > 0) {
                llFatigueIndex.visibility = View.VISIBLE
                lineFatigueIndex.visibility = View.VISIBLE
                tvFatigueIndex.text = "${it.fatigue}"
                setProgress(viewLineFatigueIndex, 0, 100, it.fatigue)
                lastLine = lineFatigueIndex
            }

            if (it.pressure > 0) {
                llPressureIndex.visibility = View.VISIBLE
                linePressureIndex.visibility = View.VISIBLE
                tvPressureIndex.text = "${it.pressure}"
                setProgress(viewLinePressureIndex, 0, 100, it.pressure)
                lastLine = linePressureIndex
            }

            if (it.temperature > 0) {
                // DOWN rounding truncates rather than rounds, and the leading zero pads: 98.67
                // shows as "98.6" and 5.2 as "05.2".
                val deSamples = DecimalFormat("00.0")
                deSamples.roundingMode = RoundingMode.DOWN
                llTemp.visibility = View.VISIBLE
                lineTemp.visibility = View.VISIBLE
                // The stored temperature is Fahrenheit. A Chinese locale converts it to Celsius on
                // a 35.5–42.0 scale. Other locales keep °F and relabel the scale ticks to match
                // 95.9–107.6.
                if (MyHelper.isChinese()) {
                    val tempC = MyHelper.tempFConvertCFloat(it.temperature)
                    tvTemp.text = "${deSamples.format(tempC)}℃"
                    setProgress(viewLineTemp, 35.5f, 42.0f, tempC)
                } else {
                    tvTemp.text = "${deSamples.format(it.temperature)}℉"
                    setProgress(viewLineTemp, 95.9f, 107.6f, it.temperature)
                    tvTempBottom1.text = "95.9"
                    tvTempBottom2.text = "96.8"
                    tvTempBottom3.text = "99.1"
                    tvTempBottom4.text = "104.4"
                    tvTempBottom5.text = "107.6"
                }
                lastLine = lineTemp
            }

            // Step and calorie arrive as strings and are parsed with strToInt; only positive
            // results show a row.
            val step = it.step.strToInt()
            if (step > 0) {
                llStepCount.visibility = View.VISIBLE
                tvStepCount.text = "$step"
                lastLine = lineStepCount
            }

            val calorie = it.calorie.strToInt()
            if (calorie > 0) {
                // Both branches show the first value from calorieConvert with the kcal label.
                if (it.deviceType == "vmedw") {
                    tvCalorie.text =
                            "${MyHelper.calorieConvert(calorie).first} ${context?.getString(R.string.kcal)}"
                } else {
                    tvCalorie.text =
                            "${MyHelper.calorieConvert(calorie).first} ${context?.getString(R.string.kcal)}"
                }
                // When the calorie row shows it stays last, so no divider is hidden.
                llCalorie.visibility = View.VISIBLE
            } else {
                // Hide the divider below the last visible item
                lastLine?.visibility = View.GONE
            }
        }
    }

    private fun observeLiveData() {

        // Observers are bound to this fragment's lifecycle. A null record throws here.
        viewModel.recordInfoLiveData.observe(this) {
            setViewData(it!!)
        }

        viewModel.ecgListLiveData.observe(this) {
            // The panel switches to content before emptiness is checked; an empty list then hides
            // the whole panel.
            viewBinding.chartVMEDWParent.layoutStateful.showContent()
            if (it!!.isNotEmpty()) {
                val lists = ArrayList<Float>()
                it.forEach { item ->
                    lists.add(item.toInt() / 1000f)
                }
                viewBinding.chartVMEDWParent.chart.setData(
                    lists,
                    ContextCompat.getColor(
                        viewBinding.chartVMEDWParent.chart.context,
                        R.color.ecg_color
                    )
                )
            } else {
                viewBinding.chartVMEDWParent.layoutStateful.visibility = View.GONE
            }
        }

        // On error the VmedW panel is hidden rather than left in its loading state.
        viewModel.ecgListErrorLiveData.observe(this) {
            viewBinding.chartVMEDWParent.layoutStateful.visibility = View.GONE
        }

        // ECG and PPG arrive as a pair. Each non-empty list is added as its own colored series
        // with its label shown, and the panel is hidden only when both lists are empty.
        viewModel.ecgVMEDSLiveData.observe(this) {
            viewBinding.chartVMEDSParent.layoutStateful.showContent()

            // Either list being null throws here.
            val ecgList = it.first!!
            val ppgList = it.second!!

            if (ecgList.isNotEmpty()) {
                viewBinding.chartVMEDSParent.chart.addData(
                    ecgList,
                    ContextCompat.getColor(viewBinding.chartVMEDSParent.chart.context, R.color.ecg_color)
                )
                viewBinding.chartVMEDSParent.txtEcg.visibility = View.VISIBLE
            } else {
                viewBinding.chartVMEDSParent.txtEcg.visibility = View.GONE
            }

            if (ppgList.isNotEmpty()) {
                viewBinding.chartVMEDSParent.chart.addData(
                    ppgList,
                    ContextCompat.getColor(viewBinding.chartVMEDSParent.chart.context, R.color.ppg_color)
                )
                viewBinding.chartVMEDSParent.txtPpg.visibility = View.VISIBLE
            } else {
                viewBinding.chartVMEDSParent.txtPpg.visibility = View.GONE
            }

            if (ecgList.isEmpty() && ppgList.isEmpty()) {
                viewBinding.chartVMEDSParent.layoutStateful.visibility = View.GONE
            }
        }

        // On error the VmedS panel is hidden.
        viewModel.ecgVMEDSErrorLiveData.observe(this) {
            viewBinding.chartVMEDSParent.layoutStateful.visibility = View.GONE
        }
    }
}
