/*
 * List adapter over RingSleepModel items whose view holders each wrap a freshly inflated
 * item_sleep_record row. The row is inflated against the parent to get its layout parameters but
 * is not attached, because RecyclerView attaches item views itself.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.model.RingSleepModel

import java.text.SimpleDateFormat

class RingSleepHistoryAdapter : BaseRecyclerAdapter<RingSleepModel>(R.layout.item_sleep_record) {


    private val dateFormat by lazy { SimpleDateFormat("MM/dd") }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sleep_record, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, model: RingSleepModel, position: Int) {

    }
}
