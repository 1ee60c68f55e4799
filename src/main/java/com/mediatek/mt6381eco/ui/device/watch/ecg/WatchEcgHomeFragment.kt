/*
 * Drives the watch ECG home screen: the latest waveform, heart rate, blood pressure and HRV, plus
 * a short list of recent records. initView calls WatchSyncHelper.stop(), wires the buttons and the
 * LiveData observers, then sets up the list. The data itself is requested in onResume, so every
 * return to the screen fetches it again. The view model pushes waveform samples and summary values
 * through two LiveData, while getRecordList's callback fills the adapter directly.
 */
package com.mediatek.mt6381eco.ui.device.watch.ecg

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentWatchEcgHomeBinding
import com.mediatek.mt6381eco.device.WatchSyncHelper
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchMeasureRecordFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.clickNoRepeat

class WatchEcgHomeFragment : MBaseFragment<FragmentWatchEcgHomeBinding, WatchEcgViewModel>() {

    private val recordAdapter: WatchEcgRecordAdapter by lazy {
        WatchEcgRecordAdapter().apply {
            // Tapping a record opens MeasureRecordDetailFragment with the clicked item passed as
            // its argument.
            setOnItemClickListener { _, i, item ->
                RouterActivity.start(context, MeasureRecordDetailFragment::class.java, item)
            }
        }
    }

    override fun initView() {
        viewBinding.chartVMEDWParent.layoutStateful.showContent()
        WatchSyncHelper.stop()
        onViewClick()
        observeLiveData()
        viewBinding.recyclerView.apply {
            setHasFixedSize(true)
            isFocusable = false
            layoutManager = LinearLayoutManager(context)
            adapter = recordAdapter
        }
    }

    private fun onViewClick() {
        viewBinding.apply {
            tvEcgMeasure.clickNoRepeat { RouterActivity.start(context, WatchEcgMeasureFragment::class.java) }
            tvViewMore.clickNoRepeat {
                // The history screen is opened with fixed "vmedw" and "ecg" arguments, the rest
                // left empty.
                RouterActivity.start(context, WatchMeasureRecordFragment::class.java, "", "vmedw", "ecg", "", "")
            }
        }
    }

    private fun observeLiveData() {
        // The fragment is the lifecycle owner, so updates arrive only while it is active.
        viewModel.ecgListLiveData.observe(this) {
            viewBinding.chartVMEDWParent.layoutStateful.showContent()
            // A non-empty list replaces what the chart drew; an empty one clears it.
            if (it.isNotEmpty()) {
                //绘制波形
                val data = mutableListOf<Float>()
                it.forEach {
                    // Each sample is truncated to Int, then scaled down by 1000: 1534.7 becomes
                    // 1534, then 1.534.
                    data.add(it.toInt() / 1000f)
                }
                viewBinding.chartVMEDWParent.chart.setData(data, ContextCompat.getColor(viewBinding.chartVMEDWParent.chart.context, R.color.ecg_color))
            } else {
                viewBinding.chartVMEDWParent.chart.setData(emptyList(), 0)
            }
        }
        viewModel.ecgInfoLiveData.observe(this) {
            viewBinding.apply {
                // Zero means no reading and is shown as "--".
                if (it.heartRate == 0) {
                    tvHeartRate.text = "--"
                } else {
                    tvHeartRate.text = (it.heartRate).toString()
                }
                // One missing pressure blanks both, so 120/0 shows "--/--".
                if (it.systolic == 0 || it.diastolic == 0) {
                    tvBloodPressure.text = "--/--"
                } else {
                    tvBloodPressure.text = "${it.systolic}/${it.diastolic}"
                }
                if (it.hrv == 0) {
                    tvHRV.text = "--"
                } else {
                    tvHRV.text = (it.hrv).toString()
                }
            }
        }
    }

    private fun getData() {
        viewModel.getEcgLastData()
        // The callback's data replaces the whole adapter contents through refresh.
        viewModel.getRecordList(1, 10) { _, data ->
            recordAdapter.refresh(data)
        }
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
