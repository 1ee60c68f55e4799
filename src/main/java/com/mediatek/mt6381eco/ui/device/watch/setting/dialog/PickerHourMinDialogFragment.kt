/*
 * Lets the user pick an hour and a minute on two non-cyclic wheels of zero-padded strings, 00 to
 * 23 and 00 to 59. Each wheel's listener writes hour or min. Confirm passes both to the
 * constructor callback and dismisses, while cancel only dismisses.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting.dialog

import android.os.Bundle
import com.mediatek.mt6381eco.base.BaseDialogFragment
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.databinding.DlPickerHourTimeBinding
import com.mediatek.mt6381eco.datapicker.ArrayWheelAdapter
import com.mediatek.mt6381eco.datapicker.my.MyWheelView
import com.mediatek.mt6381eco.utils.DisplayUtil
import com.mediatek.mt6381eco.utils.clickNoRepeat

class PickerHourMinDialogFragment(private val callBack: (hour: Int, min: Int) -> Unit = { _, _ -> }) :
    BaseDialogFragment<DlPickerHourTimeBinding, BaseViewModel>() {

    // Numbers are added in order from 0, so an item's index equals its number, which is why hour
    // and min double as wheel indices.
    private val hourList: List<String> by lazy {
        val list = ArrayList<String>()
        for (i in 0..23) {
            list.add(if (i < 10) "0$i" else "$i")
        }
        list
    }

    private val minList: List<String> by lazy {
        val list = ArrayList<String>()
        for (i in 0..59) {
            list.add(if (i < 10) "0$i" else "$i")
        }
        list
    }


    // These are read when the wheels are built, so a caller sets them before then to preselect;
    // for example, hour 7 opens the wheel on "07".
    var hour = 0
    var min = 0

    override fun initEventAndData(savedInstanceState: Bundle?) {
        viewBinding.apply {
            setWheel(hourWheelView, hour, hourList) {
                hour = it
            }
            setWheel(minWheelView, min, minList) {
                min = it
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
                callBack(hour, min)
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
                // The index is passed on unparsed because here it equals the value, so the item
                // "05" arrives as 5.
                callBack(it)
            }
        }
    }

    override fun observeLiveData() {
    }

    override val dimAmount: Float get() {
        return 0.4f
    }
}
