/*
 * Binds each RingSleepModel to a row of item_ring_sleep_record. Each row shows the start-time
 * text, the total sleep time, and the deep, light and REM durations, all written as hours and
 * minutes. onCreateViewHolder inflates rows against the parent with attachToRoot false, so the
 * RecyclerView adds them itself.
 */
package com.mediatek.mt6381eco.ui.device.ring.measureHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.model.RingSleepModel
import java.text.SimpleDateFormat

/**
 * 睡眠记录
 */
class RingSleepRecordAdapter: BaseRecyclerAdapter<RingSleepModel>(
        R.layout.item_ring_sleep_record
) {
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("MM/dd")
    }

    override fun onBindViewHolder(holder: MyViewHolder, model: RingSleepModel, position: Int) {
        val totalInBed = (model.getDeepSleepMinutes() + model.getLightSleepMinutes())


        val totalSleepTimeHours = String.format("%.1f", totalInBed / 60.0)
        val totalLightSleepHours = String.format("%.1f", model.getLightSleepMinutes() / 60.0)
        val totalDeepSleepHours = String.format("%.1f", model.getDeepSleepMinutes() / 60.0)

        // The right label shows the model's start-time string as given, without reformatting.
        holder.text(R.id.tv_right_label, model.startTime_SleepData)
        // Total sleep comes from model.totalSleepTime directly, not from adding up the stage
        // minutes.
        holder.text(R.id.tv_left_label, formatTime(model.totalSleepTime))
        holder.text(
            R.id.tv_deep_time, formatTime(model.getDeepSleepMinutes())
        )
        holder.text(
            R.id.tv_light_time, formatTime(model.getLightSleepMinutes())
        )
        holder.text(R.id.tv_rem_time, formatTime(model.getRemSleepMinutes()))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ring_sleep_record, parent, false)
        )
    }



    /**
     * Uses integer division and remainder, so 135 gives "2h15m". Minutes are not zero-padded, so
     * 65 gives "1h5m".
     */
    private fun formatTime(minutes: Int): String {
        val hours = minutes / 60
        val minsLeft = minutes % 60

        val reString = "${hours}h" + "${minsLeft}m"

        return reString
    }
}
