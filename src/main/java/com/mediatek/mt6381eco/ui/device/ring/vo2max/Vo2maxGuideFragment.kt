/*
 * Guide screen whose toolbar back action finishes the host activity; both option buttons open
 * RingHomeFragment through RouterActivity, so either choice leads to the same screen.
 */
package com.mediatek.mt6381eco.ui.device.ring.vo2max

import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentVo2maxGuideBinding
import com.mediatek.mt6381eco.ui.device.ring.RingHomeFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity

class Vo2maxGuideFragment : MBaseFragment<FragmentVo2maxGuideBinding, BaseViewModel>() {
    override fun initView() {
        viewBinding.toolbar.setLeftOnClickListener {
            activity?.finish()
        }
        viewBinding.option1Button.setOnClickListener {
            RouterActivity.start(context, RingHomeFragment::class.java)
        }
        viewBinding.option2Button.setOnClickListener {
            RouterActivity.start(context, RingHomeFragment::class.java)
        }
    }

}
