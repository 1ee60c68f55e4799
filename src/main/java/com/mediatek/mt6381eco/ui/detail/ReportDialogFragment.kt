/*
 * Shows a fixed-size centered dialog where the user types a report about another user, named by
 * the userId given to the constructor, and sends it to the server. onCreateView inflates the
 * binding. onActivityCreated sizes the window and wires the cancel, commit and input listeners.
 * commit posts the text through MyHelper.apiService. The dialog closes on cancel, on a successful
 * report, or at once when it is recreated from saved state.
 */
package com.mediatek.mt6381eco.ui.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.DlReportBinding
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.ui.ContextUtils
import com.mediatek.mt6381eco.utils.DisplayUtil
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReportDialogFragment(private var userId: String = "") : DialogFragment() {

    /**
     * Set in onCreateView and read by the listeners and commit; it is null until the view exists.
     */
    private var viewBinding: DlReportBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
        // userId is not restored with the dialog, so a recreated dialog closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DlReportBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        if (window != null) {
            // Zeroing the decor padding lets the content fill the whole width and height set
            // below.
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.gravity = Gravity.CENTER
            params.dimAmount = 0.4f
            params.width = DisplayUtil.dp2px(295f)
            params.height = DisplayUtil.dp2px(265f)
            window.attributes = params
        }
        viewBinding?.run {
            tvCancel.setOnClickListener { dismiss() }
            tvCommit.setOnClickListener { commit() }
            etInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Spaces are stripped from the input as soon as they are typed
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Calling setText runs this listener again, but the new text has no spaces, so
                    // the second pass does nothing and the loop ends; the cursor is then put at
                    // the end.
                    if (etInput.text.toString().contains(" ")) {
                        val addRemarkString = etInput.text.toString().replace(" ", "")
                        etInput.setText(addRemarkString)
                        etInput.setSelection(addRemarkString.length)
                    }
                }
            })
        }
    }

    private fun commit() {
        // Trimming also drops leading and trailing line breaks or tabs, so input made only of
        // those counts as empty.
        val content = viewBinding?.etInput?.text?.toString()?.trim() ?: ""
        if (content.isEmpty()) {
            ToastUtils.show(R.string.please_input_report_content)
            return
        }
        val params = mapOf("content" to content)
        // If apiService is null the chain stops and nothing is sent or shown. The request runs on
        // the IO scheduler and its result comes back on the main thread, where the toast and
        // dismiss can run.
        MyHelper.apiService
            ?.report(userId, params)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<Any>>() {
                override fun onSuccess(result: ResponseModel<Any>) {
                    ToastUtils.show(R.string.report_success)
                    this@ReportDialogFragment.dismiss()
                }

                // On failure the dialog stays open with the typed text, so the user can try again.
                override fun onFail(resource: Resource<*>?) {
                    ToastUtils.show(ContextUtils.getErrorMessage(resource?.throwable))
                }
            })
    }

    /**
     * dismissAllowingStateLoss lets this run after the host has saved its state, as in onCreate or
     * on a late network reply; any exception it throws is ignored.
     */
    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }
}
