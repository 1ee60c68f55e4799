/*
 * Screen for changing the account's phone number. The user picks a country code from a picker
 * dialog, enters a phone number and asks for a verification code; after checks, a 60-second
 * countdown disables the code button while the view model sends the code, and a failure re-enables
 * it at once. Confirm checks all three fields and calls modifyMobile, closing the activity on
 * success. The countdown is cancelled when the view is destroyed.
 */
package com.mediatek.mt6381eco.biz.account

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentModifyMobileBinding
import com.mediatek.mt6381eco.datapicker.CountryCodePicker
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.clickNoRepeat

class ModifyMobileFragment :
    MBaseFragment<FragmentModifyMobileBinding, ModifyMobileViewModel>() {
    /**
     * Created on the first code request and reused for later requests.
     */
    private var countDownTimer: MyCountDownTimer? = null
    /**
     * Built on the first tap and kept, so the starting selection is taken from the text field only
     * that first time.
     */
    private var countryCodePicker: CountryCodePicker? = null

    override fun initView() {
        viewBinding.relCountryCode.clickNoRepeat {
            onRelCountryCodeClick()
        }
        viewBinding.tvCode.clickNoRepeat {
            onGetCode()
        }
        viewBinding.btnConfirm.clickNoRepeat {
            confirm()
        }
    }

    private fun onRelCountryCodeClick() {
        // The trim predicate drops leading and trailing spaces and control characters.
        val countryCode = viewBinding.etCountryCode.text.toString().trim { it <= ' ' }
        if (countryCodePicker == null) {
            countryCodePicker = CountryCodePicker(activity)
            countryCodePicker?.apply {
                setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                width = screenWidthPixels
                setSelected(countryCode)
                setWeightEnable(true)
                setSelectedTextColor(-0xd16b53)
                setTextSize(20)
                setSubmitText(R.string.done)
                setCancelText(R.string.cancel)
                setSubmitTextColor(-0xd16b53)
                setCancelTextColor(-0xd16b53)
                window.setDimAmount(0.5f)
                // Puts the chosen code, or an empty string for null, into the field and closes the
                // dialog.
                setOnHeightAndWeightPickListener {
                    viewBinding.etCountryCode.setText(it ?: "")
                    countryCodePicker?.dismiss()
                }
            }
        }
        countryCodePicker?.show()
    }

    private fun onGetCode() {
        val countryCode = viewBinding.etCountryCode.text.toString().trim()
        if (TextUtils.isEmpty(countryCode)) {
            ToastUtils.show(R.string.please_select_country_code)
            return
        }
        val phone = viewBinding.etAccount.getText().toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(context, R.string.please_enter_phone)
            return
        }
        if (countDownTimer == null) {
            countDownTimer = MyCountDownTimer(60 * 1000L, 1000L)
        }
        // The countdown starts and the button is disabled before the request, so further taps
        // cannot send again until onFinish or a failure calls resetCode.
        countDownTimer?.start()
        viewBinding.tvCode.isEnabled = false
        // Success leaves the countdown running; only failure re-enables the button early.
        viewModel.sendCode(
            countryCode, phone,
            callback = {

            },
            callbackFailed = {
                resetCode()
            }
        )
    }

    /**
     * Shared by the failure callback and the timer's end: stops the countdown, restores the color
     * and label, and re-enables the button.
     */
    private fun resetCode() {
        countDownTimer?.cancel()
        viewBinding.tvCode.apply {
            setTextColor(resources.getColor(R.color.color_primary_selector))
            setText(R.string.ver_text)
            isEnabled = true
        }
    }

    /**
     * Fields are checked in order: country code, phone, code; the first empty one shows its toast
     * and stops here.
     */
    private fun confirm() {
        val countryCode = viewBinding.etCountryCode.text.toString().trim()
        if (TextUtils.isEmpty(countryCode)) {
            ToastUtils.show(R.string.please_select_country_code)
            return
        }
        val phone = viewBinding.etAccount.getText().toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(context, R.string.please_enter_phone)
            return
        }
        val code = viewBinding.etCode.getText().toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(context, R.string.please_enter_code)
            return
        }
        // On success the hosting activity is finished.
        viewModel.modifyMobile(countryCode, phone, code) {
            activity?.let { it.finish() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so it no longer updates tvCode after the view is destroyed.
        countDownTimer?.cancel()
    }

    private inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            viewBinding.tvCode.setTextColor(resources.getColor(R.color.mtk_grey_press))
            // Shows whole seconds left by integer division; for example 59400 ms left shows "59s".
            viewBinding.tvCode.setText((millisUntilFinished / 1000).toString() + "s")
        }

        override fun onFinish() {
            resetCode()
        }
    }

}
