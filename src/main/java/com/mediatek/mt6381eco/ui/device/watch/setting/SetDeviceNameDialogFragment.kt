/*
 * Lets the user edit a device name in a dialog anchored to the bottom of the screen, prefilled
 * with deviceName, and hands the validated text to callback. The view binding is created in
 * onCreateView, and onActivityCreated, which runs after it, sizes the window and wires the
 * buttons. Save checks that the text is non-empty, has no emoji and has a weighted length of at
 * most 40, showing a toast and returning on the first failure. Save does not close the dialog
 * itself; only cancel or a caller-side dismiss does.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.DlSetDeveiceNameBinding
import com.mediatek.mt6381eco.utils.SystemUtil
import com.mediatek.mt6381eco.utils.ToastUtils

class SetDeviceNameDialogFragment(var deviceName: String = "", var callback:(String)->Unit = {}) : DialogFragment() {
    // Nullable because it is assigned only in onCreateView; all uses go through safe calls.
    private var viewBinding: DlSetDeveiceNameBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        // The caller's callback is not restored with the dialog, so a recreated dialog closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = DlSetDeveiceNameBinding.inflate(inflater, container, false)
        this.viewBinding = viewBinding
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        // The window is made full width, wraps its content, sits at the bottom and dims what is
        // behind it; ADJUST_PAN shifts the window so the input stays visible above the soft
        // keyboard.
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes.apply {
                gravity = Gravity.BOTTOM
                dimAmount = 0.4f
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            window.attributes = params
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        // The binding is already set here, because onCreateView has run before this.
        viewBinding?.etInput?.setText(deviceName)
        viewBinding?.tvCancel?.setOnClickListener { dismiss() }
        viewBinding?.tvSave?.setOnClickListener { save() }
    }

    private fun save(){
        val str = viewBinding?.etInput?.text?.toString() ?: ""
        if (str.isEmpty()) {
            ToastUtils.show(R.string.please_setting_remind)
            return
        }
        if (SystemUtil.isEmojiOfCharIndex(str)) {
            ToastUtils.show(R.string.remarks_cannot_contain_emoji)
            return
        }
        // For example, 20 CJK characters weigh 40 and pass, 21 weigh 42 and are rejected, and
        // "abc" weighs 3.
        if (getCharLength(str) > 40) {
            ToastUtils.show(R.string.device_name_length_tip)
            return
        }
        // The dialog stays open after the callback runs.
        callback(str)
    }

    override fun dismiss() {
        try {
            // Allowing state loss lets this run after state is saved, as in onCreate on
            // recreation; any exception is swallowed, so dismiss never throws.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
        }

    }

    // CJK characters count as two, everything else as one
    private fun getCharLength(str: String): Int {
        // The range covers the common CJK ideographs.
        val regex = Regex("[\u4e00-\u9fa5]")
        var charLength = 0
        for (i in str.indices) {
            // Works per UTF-16 char, so each half of a surrogate pair counts as one.
            val temp = str.substring(i, i + 1)
            val matches = regex.matches(temp)
            if (matches) {
                charLength += 2
            } else {
                charLength++
            }
        }
        return charLength
    }
}
