/*
 * Binds each VmedWMeasureModel to an adapter_watch_ecg_record row, showing only its timestamp as
 * date and minute.
 */
package com.mediatek.mt6381eco.ui.device.watch.ecg

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.model.VmedWMeasureModel
import java.text.SimpleDateFormat
import java.util.Date

class WatchEcgRecordAdapter : BaseRecyclerAdapter<VmedWMeasureModel>(R.layout.adapter_watch_ecg_record) {

    /**
     * Built once on first bind, using the default locale and time zone.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm") }

    override fun onBindViewHolder(holder: MyViewHolder, model: VmedWMeasureModel, position: Int) {
        // Date reads timestamp as epoch milliseconds.
        holder.text(R.id.tvTime, dateFormat.format(Date(model.timestamp)))
    }
}
