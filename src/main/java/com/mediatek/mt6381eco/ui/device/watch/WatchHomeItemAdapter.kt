/*
 * Lists device measurement rows in a vlayout DelegateAdapter, stacked by a LinearLayoutHelper,
 * with one row per DeviceItemModel. setData replaces the whole list and redraws. Each bind fills
 * the title, picture, and recent, max and min values from the item at that position.
 */
package com.mediatek.mt6381eco.ui.device.watch

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.databinding.AdapterWatchHomeItemBinding
import com.mediatek.mt6381eco.model.DeviceItemModel

class WatchHomeItemAdapter : DelegateAdapter.Adapter<MyViewHolder>() {

    private val dataList = mutableListOf<DeviceItemModel>()
    private var viewBinding: AdapterWatchHomeItemBinding? = null

    /**
     * Copies the entries, so later changes to the caller's list show only after setData is called
     * again. An empty list leaves no rows.
     */
    fun setData(list: List<DeviceItemModel>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        viewBinding = AdapterWatchHomeItemBinding.inflate(LayoutInflater.from(parent.context))
        val view = viewBinding!!.root
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
    ) {
        // position stays within 0 until dataList.size because getItemCount reports that size.
        val item = dataList[position]
        // bind to the holder's own view so recycled rows show their own item
        AdapterWatchHomeItemBinding.bind(holder.itemView).apply {
            tvTitle.setText(item.textResId)
            ivPic.setImageResource(item.resId)
            tvValue.text = item.recent
            tvValueMax.text = item.max
            tvValueMin.text = item.min
        }
    }
}
