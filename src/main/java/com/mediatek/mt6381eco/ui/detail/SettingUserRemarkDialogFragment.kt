/*
 * Shows a centered dialog filled with the current remark, checks the edited text and hands it to
 * the caller's OnUserRemarkCallback. save rejects text that is empty, text that SystemUtil finds
 * has emoji, and text longer than 20 weighted units; only text that passes reaches the callback.
 * The dialog does not close itself on save; the caller dismisses it once the change is stored.
 */
package com.mediatek.mt6381eco.ui.detail

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.DlSettingUserRemarkBinding
import com.mediatek.mt6381eco.utils.DisplayUtil
import com.mediatek.mt6381eco.utils.SystemUtil
import com.mediatek.mt6381eco.utils.ToastUtils
import java.util.regex.Pattern

/**
 * Both values are constructor arguments held only in memory; remark fills the input when the view
 * is set up.
 */
class SettingUserRemarkDialogFragment(var remark: String = "", var callback: OnUserRemarkCallback? = null) : DialogFragment() {

    private var viewBinding: DlSettingUserRemarkBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
        // The caller's callback is not restored with the dialog, so a recreated dialog closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DlSettingUserRemarkBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.gravity = Gravity.CENTER
            params.dimAmount = 0.4f
            params.width = DisplayUtil.dp2px(295f)
            params.height = DisplayUtil.dp2px(215f)
            window.attributes = params
        }
        viewBinding?.run {
            etInput.setText(remark)
            tvCancel.setOnClickListener { dismiss() }
            tvSave.setOnClickListener { save() }
        }
    }

    private fun save() {
        // Unlike the report dialog, this text is not trimmed, so a remark made only of spaces
        // passes the empty check.
        val content = viewBinding?.etInput?.text?.toString() ?: ""
        if (content.isEmpty()) {
            ToastUtils.show(R.string.please_setting_remind)
            return
        }
        if (SystemUtil.isEmojiOfCharIndex(content)) {
            ToastUtils.show(R.string.remarks_cannot_contain_emoji)
            return
        }
        // With the weighting below, the limit allows 20 Latin letters or 10 Chinese characters;
        // for example "ab" plus two Chinese characters counts 1+1+2+2 = 6.
        if (content.getCharLength() > 20) {
            ToastUtils.show(R.string.remarks_length_tip)
            return
        }
        // Nothing closes the dialog here, and with a null callback a save has no effect.
        callback?.onRemarkChanged(content)
    }

    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {}
    }

    // Chinese characters count as two, everything else as one
    private fun String.getCharLength(): Int {
        var count = 0
        val charArray: Array<Char> = this.toCharArray().toTypedArray()
        for (c in charArray.indices) {
            val temp = Pattern.compile("[\u4e00-\u9fa5]")
            if (temp.matcher(charArray[c].toString()).matches()) {
                count += 2
            } else {
                count++
            }
        }
        return count
    }

    interface OnUserRemarkCallback {
        fun onRemarkChanged(remark: String)
    }
}
