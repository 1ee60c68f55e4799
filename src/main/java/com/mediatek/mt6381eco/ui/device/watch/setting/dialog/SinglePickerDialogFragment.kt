/*
 * Shows a caller-supplied list of strings on one non-cyclic wheel and, on confirm, reports the
 * chosen index rather than the string to the callback. Cancel just dismisses.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting.dialog

import android.os.Bundle
import com.mediatek.mt6381eco.base.BaseDialogFragment
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.databinding.DlSinglePickerBinding
import com.mediatek.mt6381eco.datapicker.ArrayWheelAdapter
import com.mediatek.mt6381eco.utils.DisplayUtil
import com.mediatek.mt6381eco.utils.clickNoRepeat

/**
 * 单独的选择器
 */
class SinglePickerDialogFragment(
    private val defaultIndex: Int = 0,
    val list: List<String> = emptyList(),
    private val callBack: (selectIndex: Int) -> Unit = {}
) : BaseDialogFragment<DlSinglePickerBinding, BaseViewModel>() {

    // -1 means no index has been chosen yet. If initEventAndData runs again on the same instance,
    // the last scrolled index is kept instead of going back to defaultIndex.
    private var selectIndex = -1

    override fun initEventAndData(savedInstanceState: Bundle?) {
        //默认选中
        if (selectIndex == -1) {
            selectIndex = defaultIndex
        }

        // A negative defaultIndex is clamped, so -3 opens the wheel at 0.
        if (selectIndex < 0) {
            selectIndex = 0
        }
        setWheel()
    }

    //this function proxy UI onclick event
    override fun onViewClick() {
        viewBinding.apply {
            tvCancel.clickNoRepeat {
                dismiss()
            }
            tvConfirm.clickNoRepeat {
                callBack(selectIndex)
                dismiss()
            }
        }
    }

    private fun setWheel() {
        viewBinding.apply {
            wheelView.apply {
                setItemsVisibleCount(5)
                setTextSize(20f)
                isCyclic = false
                currentItem = selectIndex
                itemHeight = DisplayUtil.dp2px(42f)
                adapter = ArrayWheelAdapter(list)
                setOnItemSelectedListener {
                    // This changes only when the wheel is scrolled, so confirming without touching
                    // the wheel returns the starting index.
                    selectIndex = it
                }
            }
        }
    }

    override fun observeLiveData() {
    }

    override val dimAmount: Float get() {
        return 0.4f
    }
}
