/*
 * Shows the blood sugar result for the seq passed in by the measurement fragment. initView reads
 * the "seq" argument, using an empty string if it is absent, and asks the view model for the
 * result. The callback fills in the classification, time and fasting label, then hides the
 * processing layout and shows the result layout.
 */
package com.mediatek.mt6381eco.ui.device.ring.bloodSugar

import android.view.View
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentRingBloodsugarResultBinding

class RingBloodSugarResultFragment
    : MBaseFragment<FragmentRingBloodsugarResultBinding, RingBloodSugarResultViewModel>() {
    private var seq: String = ""

    override fun initView() {
        arguments?.let {
            seq = it.getString("seq") ?: ""
        }
        viewBinding.apply {
            toolbar.setLeftOnClickListener {
                activity?.finish()
            }

            btnCancel.setOnClickListener {
                activity?.finish()
            }

            viewModel.getBloodSugarResult(seq) {
                tvResult.setText(it.getClassificationDesc())
                tvResultTime.text = it.time
                tvFasting.text =
                    if (it.fasting) context?.getString(R.string.fasting) else context?.getString(R.string.non_fasting)

                llProcessing.visibility = View.GONE
                llResult.visibility = View.VISIBLE
            }

        }
    }

    // Always closes the activity and reports the back press as handled.
    fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }


}
