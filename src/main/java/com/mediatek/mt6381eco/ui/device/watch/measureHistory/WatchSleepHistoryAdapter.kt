/*
 * Binds sleep records into item_sleep_record rows that show the start date as MM/dd and the total,
 * deep and light sleep values as one-decimal numbers with an "h" suffix.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.model.SleepModel
import java.text.SimpleDateFormat
import java.util.Date

class WatchSleepHistoryAdapter : BaseRecyclerAdapter<SleepModel>(R.layout.item_sleep_record) {

    private val dateFormat by lazy {
        SimpleDateFormat("MM/dd")
    }

    override fun onBindViewHolder(holder: MyViewHolder, model: SleepModel, position: Int) {
        // Each total is divided by 60 and rounded to one decimal; for example, deep 90 plus light
        // 150 gives 240 / 60, shown as "4.0h".
        val sleep =
            "%.1f".format((model.keyDeepSleepTotal + model.keyLightSleepTotal) / 60.toDouble())
        val lightSleep = "%.1f".format(model.keyLightSleepTotal / 60.toDouble())
        val deepSleep = "%.1f".format(model.keyDeepSleepTotal / 60.toDouble())

        holder.text(R.id.tv_date,dateFormat.format(Date(model.keyStartTime)))
        holder.text(R.id.tv_sleep,"${sleep}h")
        holder.text(R.id.tv_deep_sleep,"${deepSleep}h")
        holder.text(R.id.tv_light_sleep,"${lightSleep}h")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sleep_record, parent, false)
        )
    }

}
