/*
 * Supplies one vertically stacked block of device metric rows to a vlayout DelegateAdapter for the
 * ring home page. The caller hands it a list through setData, which copies the list and redraws
 * every row. Each row shows a title and an icon from resource ids, plus the recent, maximum and
 * minimum values as text.
 */
package com.mediatek.mt6381eco.ui.device.ring

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.databinding.AdapterWatchHomeItemBinding
import com.mediatek.mt6381eco.model.DeviceItemModel

/**** 戒指首页 item ****/
class RingHomeItemAdapter : DelegateAdapter.Adapter<MyViewHolder>() {
    /**
     * Reassigned on each onCreateViewHolder call, so it only ever points at the most recently
     * inflated row. onBindViewHolder rebinds from holder.itemView instead of using this field.
     */
    private lateinit var viewBinding: AdapterWatchHomeItemBinding
    private val dataList = mutableListOf<DeviceItemModel>()

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to the passed
     * list are not shown until setData is called again. notifyDataSetChanged then redraws every
     * row.
     */
    fun setData(list: List<DeviceItemModel>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        viewBinding = AdapterWatchHomeItemBinding.inflate(LayoutInflater.from(parent.context))
        return MyViewHolder(viewBinding.root)
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * A single LinearLayoutHelper lays out all of this adapter's rows one after another in a
     * single column within the delegate layout.
     */
    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = dataList[position]
        AdapterWatchHomeItemBinding.bind(holder.itemView).apply {
            tvTitle.setText(model.textResId)
            ivPic.setImageResource(model.resId)
            tvValue.text = model.recent
            tvValueMax.text = model.max
            tvValueMin.text = model.min
        }
    }
}
