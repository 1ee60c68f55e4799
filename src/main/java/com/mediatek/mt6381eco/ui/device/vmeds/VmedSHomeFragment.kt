/*
 * Drives a device home screen: initView puts "--" placeholders in place, wires the click
 * listeners, requests banner data and starts observing the view model's LiveData, and every
 * onResume then asks for the latest measurement summary. Banner results rebuild the carousel
 * adapter. Home-data results overwrite only the fields whose values are usable, so placeholders or
 * earlier readings stay otherwise. The loading dialog is requested only on the first resume,
 * tracked by isFirstRequest. Guest sessions are blocked from history and settings with a toast.
 */
package com.mediatek.mt6381eco.ui.device.vmeds

import android.annotation.SuppressLint
import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.biz.measure.MeasureActivity
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoActivity
import com.mediatek.mt6381eco.biz.temp.TemperatureActivity
import com.mediatek.mt6381eco.biz.webView.WebViewCommonActivity
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentVmedsHomeBinding
import com.mediatek.mt6381eco.model.BannerModel
import com.mediatek.mt6381eco.ui.device.record.HealthRecordFragment
import com.mediatek.mt6381eco.ui.main.HomeBannerAdapter
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.string
import com.mediatek.mt6381eco.utils.ToastUtils
import com.youth.banner.indicator.CircleIndicator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VmedSHomeFragment:MBaseFragment<FragmentVmedsHomeBinding,VmedSHomeViewModel>(){

    /**
     * Formats the epoch-millisecond timestamps of the last measurement and the last temperature
     * reading, and is created on first use.
     */
    private val dateFormat by lazy {  SimpleDateFormat("yyyy/MM/dd HH:mm") }

    // Only the first request shows the loading dialog
    private var isFirstRequest = true

    override fun initView() {
        super.initView()
        // These placeholders stay until home data with a positive timestamp arrives.
        viewBinding.tvLastMeasurementTime.text = string(R.string.last_measurement_records)+"--"
        viewBinding.tvLastTempTime.text = string(R.string.last_measurement_records)+"--"
        onViewClick()
        getBannerData()
        observerLiveData()
        // Picks the default unit label by device language: Chinese gets Celsius and any other
        // language Fahrenheit. A received temperature later replaces it with the unit returned by
        // MyHelper.tempFConvert.
        val lang = Locale.getDefault().language
        if (lang == "zh") {
            viewBinding.tvTmpUnit.text = "℃"
        } else {
            viewBinding.tvTmpUnit.text = "℉"
        }
        // Cache.vmedType 2 selects R.string.vmed as the title, and any other value selects
        // R.string.vmed_s.
        viewBinding.toolbar.setTitle(
            if (Cache.vmedType == 2) {
                R.string.vmed
            } else {
                R.string.vmed_s
            }
        )
    }

    /**
     * Shows an attention dialog, and any button press (onAny) opens HealthRecordFragment inside
     * RouterActivity with "vmeds" as an argument.
     */
    private fun jumHealthHistory(){
        context?.let {
            MaterialDialog.Builder(it)
                .title(R.string.attention)
                .content(R.string.journal_attention)
                .positiveText(R.string.ok2)
                .onAny { _, _ ->
                    RouterActivity.start(
                        activity,
                        HealthRecordFragment::class.java,
                        "",
                        "vmeds",
                        true
                    )
                }
                .show()
        }
    }

    private fun onViewClick(){
        // History and settings are refused for guests, and isGuest shows the toast itself.
        viewBinding.toolbar.setRightOnClickListener {
            if(!isGuest()){
                jumHealthHistory()
            }
        }
        viewBinding.ivSettings.clickNoRepeat {
            if(!isGuest()){
                startActivity(Intent(context, PeripheralInfoActivity::class.java))
            }
        }

        // The measurement screens open without a guest check.
        viewBinding.btnQuickMeasure.clickNoRepeat {
            startActivity(Intent(context, MeasureActivity::class.java))
        }

        viewBinding.btmMeasureTemperature.clickNoRepeat {
            startActivity(Intent(context, TemperatureActivity::class.java))
        }
    }

    /**
     * Returns true for a guest session and shows the guest_no_support toast unless toast is false.
     */
    private fun isGuest(toast: Boolean = true): Boolean {
        if (MyHelper.isGuest()) {
            if (toast) {
                ToastUtils.show(R.string.guest_no_support)
            }
            return true
        }
        return false
    }

    private fun getBannerData(){
        viewModel.getBanner()
    }

    private fun getHomeData(showLoading: Boolean){
        viewModel.getHomeData(showLoading)
    }

    @SuppressLint("SetTextI18n")
    private fun observerLiveData(){

        viewModel.bannerLiveData.observe(this){
            // Each emission replaces the adapter with a fresh copy of the list. The !! holds
            // because the view model posts an empty list rather than null, both when data is
            // missing and when the request fails.
            viewBinding.banner.setAdapter(HomeBannerAdapter(it!!.toMutableList()))
                .addBannerLifecycleObserver(this)
                .setIndicator(CircleIndicator(context))
                .setOnBannerListener { data, position ->

                    if(data is BannerModel) {
                        // Only banners with a non-empty url open a web page, and the page is
                        // titled with the banner name.
                        data.url?.let {
                            if (it.isNotEmpty()) {
                                WebViewCommonActivity.startWeb(
                                    context,
                                    data.name,
                                    data.url,
                                    true
                                )
                            }
                        }
                    }

                }
        }

        viewModel.homeDataLiveData.observe(this){
            val binding = viewBinding
            // Each value is written only when it is positive, so a zero keeps the earlier text:
            // heartRate 0, for example, leaves "--" or the previous reading. Blood pressure needs
            // both systolic and diastolic to be non-zero and shows them as, for example, "120/80".
            it?.measurement?.let {
                if(it.timestamp >0){
                    binding.tvLastMeasurementTime.text = string(R.string.last_measurement_records) + dateFormat.format(Date(it.timestamp))
                }
                if(it.heartRate > 0) {
                    binding.tvHeartRate.text = it.heartRate.toString()
                }
                if (it.systolic != 0 && it.diastolic != 0) {
                    binding.tvBloodPressure.text = "${it.systolic}/${it.diastolic}"
                }
                if(it.spo2>0) {
                    binding.tvSp.text = "${it.spo2}"
                }
                if(it.fatigue>0) {
                    binding.tvFatigue.text = "${it.fatigue}"
                }
                if(it.pressure>0) {
                    binding.tvPressure.text = "${it.pressure}"
                }
            }

            it?.temperature?.let {
                if(it.temperature > 0){
                    // Returns a pair: the display text goes in first and the unit label in second.
                    val temp = MyHelper.tempFConvert(it.temperature)
                    binding.tvTemp.text = temp.first
                    binding.tvTmpUnit.text = temp.second
                }
                if(it.timestamp >0){
                    binding.tvLastTempTime.text = string(R.string.last_measurement_records) + dateFormat.format(Date(it.timestamp))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume passes true, so the dialog shows; later resumes refresh without it.
        getHomeData(isFirstRequest)
        isFirstRequest = false
    }

}
