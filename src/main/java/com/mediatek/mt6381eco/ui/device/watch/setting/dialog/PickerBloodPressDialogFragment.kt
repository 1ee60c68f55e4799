/*
 * Lets the user pick a systolic and diastolic pair on two non-cyclic wheels of string values, 80
 * to 190 and 50 to 120. Both wheels open at the current high and low. Each wheel's selection
 * listener writes its own field and moves the other wheel when the pair would cross. Confirm hands
 * the pair to the constructor callback and then dismisses, while cancel dismisses without calling
 * it.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting.dialog

import android.os.Bundle
import com.mediatek.mt6381eco.base.BaseDialogFragment
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.databinding.DlPickerBloodBinding
import com.mediatek.mt6381eco.datapicker.ArrayWheelAdapter
import com.mediatek.mt6381eco.datapicker.my.MyWheelView
import com.mediatek.mt6381eco.utils.DisplayUtil
import com.mediatek.mt6381eco.utils.clickNoRepeat

/**
 * 血压选择器
 */
class PickerBloodPressDialogFragment(private val callBack: (high: Int, low: Int) -> Unit = { _, _ -> }) :
    BaseDialogFragment<DlPickerBloodBinding, BaseViewModel>() {

    // Values are added in order from 80, so a value's index is value minus 80; the default 120
    // opens at index 40.
    private val highList: List<String> by lazy {
        val list = ArrayList<String>()
        for (i in 80..190) {
            list.add(i.toString())
        }
        list
    }

    private val lowList: List<String> by lazy {
        val list = ArrayList<String>()
        for (i in 50..120) {
            list.add(i.toString())
        }
        list
    }


    // These are read when the wheels are built, so a caller sets them before then to preselect; a
    // value that is not in its list makes indexOf return -1.
    var high: Int = 120
    var low: Int = 80

    override fun initEventAndData(savedInstanceState: Bundle?) {
        viewBinding.apply {
            setWheel(systolicWheelView, highList.indexOf(high.toString()), highList) {
                high = it
                // Keeps diastolic below systolic; high - 10 stays inside lowList here.
                if (high <= low) {
                    low = high - 10
                    viewBinding.diastolicWheelView.currentItem = lowList.indexOf(low.toString())
                }
            }
            setWheel(diastolicWheelView, lowList.indexOf(low.toString()), lowList) {
                low = it
                //系统压如果小于等于舒张则强制增加10
                if (low >= high) {
                    high = low + 10
                    viewBinding.systolicWheelView.currentItem = highList.indexOf(high.toString())
                }
            }
        }
    }

    //this function proxy UI onclick event
    override fun onViewClick() {
        viewBinding.apply {
            tvCancel.clickNoRepeat {
                dismiss()
            }
            tvConfirm.clickNoRepeat {
                callBack(high, low)
                dismiss()
            }
        }
    }

    private fun setWheel(
        wheelView: MyWheelView,
        selectIndex: Int,
        list: List<String>,
        callBack: (value: Int) -> Unit
    ) {
        wheelView.apply {
            setItemsVisibleCount(5)
            setTextSize(20f)
            isCyclic = false
            currentItem = selectIndex
            itemHeight = DisplayUtil.dp2px(42f)
            adapter = ArrayWheelAdapter(list)
            setOnItemSelectedListener {
                // The listener reports an index, so the string at that index is parsed back into
                // the number.
                callBack(list[it].toInt())
            }
        }
    }

    override fun observeLiveData() {
    }

    override val dimAmount: Float get() {
        return 0.4f
    }
}
