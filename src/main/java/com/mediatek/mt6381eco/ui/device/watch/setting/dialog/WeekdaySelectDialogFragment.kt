/*
 * A dialog that lets the user switch each of seven weekdays on or off and returns the result as a
 * seven-character string of 0s and 1s. initEventAndData splits initWeek into seven per-day flags.
 * The adapter draws each row's check image from those flags, flips one flag on tap and redraws the
 * list. Confirm joins the flags back into initWeek and hands the string to the callback. initWeek
 * is read only in initEventAndData, so it must be set before the view is initialized, and it needs
 * at least seven characters.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseDialogFragment
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.databinding.DlPickerWeekdayBinding
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.strToInt

/**
 * The callback defaults to a no-op, so a dialog built without one simply dismisses on confirm.
 */
class WeekdaySelectDialogFragment(callBack: (String) -> Unit = {}) : BaseDialogFragment<DlPickerWeekdayBinding, BaseViewModel>() {

    private val callBack: (String) -> Unit
    // Day flags for list positions 0 to 6. Only the value 1 counts as checked.
    private var num_1 = 0
    private var num_2 = 0
    private var num_3 = 0
    private var num_4 = 0
    private var num_5 = 0
    private var num_6 = 0
    private var num_7 = 0
    // Row n is tied to num_(n+1) and to character n of initWeek, so the order of this array must
    // match that string's order.
    private val weekdayList: List<String> by lazy {
        resources.getStringArray(R.array.weekday).toList()
    }
    // The default has every day off.
    var initWeek: String = "0000000"
    private val myAdapter: MyAdapter by lazy {
        MyAdapter()
    }

    init {
        this.callBack = callBack
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        initWeek.toCharArray().run {
            num_1 = this[0].toString().strToInt()
            num_2 = this[1].toString().strToInt()
            num_3 = this[2].toString().strToInt()
            num_4 = this[3].toString().strToInt()
            num_5 = this[4].toString().strToInt()
            num_6 = this[5].toString().strToInt()
            num_7 = this[6].toString().strToInt()
        }
        val recyclerView = viewBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        myAdapter.refresh(weekdayList)
        recyclerView.adapter = myAdapter
    }

    override fun onViewClick() {
        viewBinding.run {
            tvCancel.clickNoRepeat {
                // 取消
                dismiss()
            }
            // Cancel never reaches this path, so initWeek and the caller keep their previous
            // value.
            tvConfirm.clickNoRepeat {
                // For example, flags 1,0,0,0,0,1,1 give "1000011".
                initWeek =
                    "${num_1}" + "${num_2}" + "${num_3}" + "${num_4}" + "${num_5}" + "${num_6}" + "${num_7}"
                callBack.invoke(initWeek)
                dismiss()
            }
        }
    }

    override val dimAmount: Float get() {
        return 0.4f
    }

    // Returns true only when this row is the given index and that day's flag is exactly 1.
    private fun isChecked(position: Int, index: Int, num: Int): Boolean {
        return position == index && num == 1
    }


    private inner class MyAdapter : BaseRecyclerAdapter<String>(R.layout.dl_picker_weekday_item) {

        override fun onBindViewHolder(holder: MyViewHolder, model: String, position: Int) {
            holder.text(R.id.tvName, model)
            // The whole chain is true exactly when this row's own flag is not 1. For example,
            // position 2 with num_3 = 1 fails the third test, so the row gets the checked image.
            if (isChecked(position, 0, num_1).not() && isChecked(position, 1, num_2).not()
                && isChecked(position, 2, num_3).not() && isChecked(position, 3, num_4).not()
                && isChecked(position, 4, num_5).not() && isChecked(position, 5, num_6).not()
                && isChecked(position, 6, num_7).not()
            ) {
                holder.image(R.id.ivCheck, R.drawable.check_normal)
            } else {
                holder.image(R.id.ivCheck, R.drawable.checked)
            }
            // Tapping toggles the flag of this row: 1 becomes 0, and any other value becomes 1.
            // Positions above 6 change nothing.
            holder.findViewById(R.id.ivCheck).setOnClickListener {
                when (position) {
                    0 -> num_1 = if (num_1 == 1) 0 else 1
                    1 -> num_2 = if (num_2 == 1) 0 else 1
                    2 -> num_3 = if (num_3 == 1) 0 else 1
                    3 -> num_4 = if (num_4 == 1) 0 else 1
                    4 -> num_5 = if (num_5 == 1) 0 else 1
                    5 -> num_6 = if (num_6 == 1) 0 else 1
                    6 -> num_7 = if (num_7 == 1) 0 else 1
                }
                // Rebinding every row redraws the check image from the updated flag.
                notifyDataSetChanged()
            }
        }

    }

    // No LiveData is observed here.
    override fun observeLiveData() {

    }

}
