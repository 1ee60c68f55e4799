/*
 * Lets the user choose between fasting and non-fasting blood-sugar measurement, open the
 * measurement history, and start a measurement. The view model's isFasting LiveData is the shared
 * state: the two row click handlers write it, and an observer redraws the matching check marks.
 * The start button saves user info through the view model first and opens the measurement screen,
 * passing it the chosen fasting flag. When the ring manager holds no device address, the fragment
 * asks the sync manager for the MAC address.
 */
package com.mediatek.mt6381eco.ui.device.ring.bloodSugar

import android.view.View
import androidx.lifecycle.Observer
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentRingBloodsugarBinding
import com.mediatek.mt6381eco.device.RingSyncManager
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.ui.device.ring.measureHistory.RingBloodSugarHistoryFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.clickNoRepeat

class RingBloodSugarFragment :
    MBaseFragment<FragmentRingBloodsugarBinding, RingBloodSugarViewModel>() {
    override fun initView() {
        //空腹/非空腹勾选状态
        viewModel.isFasting.observe(this, Observer {
            // Exactly one check mark is visible at a time; true shows the fasting one.
            if (it) {
                viewBinding.ivCheckFasting.visibility = View.VISIBLE
                viewBinding.ivCheckNonFasting.visibility = View.GONE
            } else {
                viewBinding.ivCheckFasting.visibility = View.GONE
                viewBinding.ivCheckNonFasting.visibility = View.VISIBLE
            }
        })
        viewBinding.apply {
            //历史
            toolbar.setRightOnClickListener {
                RouterActivity.start(context, RingBloodSugarHistoryFragment::class.java)
            }
            //空腹
            rlFasting.clickNoRepeat {
                viewModel.isFasting.value = true
            }
            rlNonFasting.clickNoRepeat {
                viewModel.isFasting.value = false
            }
            btnDisconnection.setOnClickListener {
                // The measurement screen opens only inside the callback given to saveUserInfo, so
                // it starts after the view model runs that callback, with the current fasting
                // choice.
                viewModel.saveUserInfo {
                    RouterActivity.start(
                        context, RingBloodSugarMeasurementFragment::class.java, viewModel.isFasting.value!!
                    )
                }

            }
        }
        if (VmedRBleManager.getInstance().address == null) {
            //获取设备地址
            RingSyncManager.getInstance(requireContext()).getDeviceMacAddress()
        }
    }

}
