/*
 * Binds blood-sugar results to list rows. A row is either a label row, which has a preset time
 * string, or a measurement row showing date, hour, risk status and classification. When isLastEnd
 * is set, the final position uses a separate end layout and is skipped during binding. Dates are
 * formatted by two lazily built SimpleDateFormat instances in the default time zone.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.network.model.BloodSugarResult
import java.text.SimpleDateFormat
import java.util.Date

class BloodSugarRecordAdapter(private val pageType: String) :
    BaseRecyclerAdapter<BloodSugarResult>(R.layout.adapter_watch_history_record) {

    /**
     * These are the two view-type ids that getItemViewType returns.
     */
    private var TYPE_LIST = 0
    private val TYPE_END = 1

    /**
     * When true, the last position (itemCount - 1) becomes the end row. getItemViewType reads it
     * on every call, so set it before the list is laid out.
     */
    var isLastEnd = false

    /**
     * Built on first use and reused for every row.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm") }
    private val hourFormat by lazy { SimpleDateFormat("HH:mm") }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // TYPE_END gets the end layout; any other view type gets the record row layout.
        return if (viewType == TYPE_END) {
            MyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_measure_record_end,
                    parent,
                    false
                )
            )
        } else {
            MyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_watch_history_record, parent, false)
            )
        }
    }

    /**
     * One type normally, two when isLastEnd adds the end row.
     */
    override fun getViewTypeCount(): Int {
        var count = 1
        if (isLastEnd) count++
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 items and isLastEnd true, position 4 gives TYPE_END and positions 0–3 give
        // TYPE_LIST.
        if (isLastEnd && position == itemCount - 1) {
            return TYPE_END
        }
        return TYPE_LIST
    }

    override fun onBindViewHolder(holder: MyViewHolder, model: BloodSugarResult, position: Int) {
        // The end row has no fields to fill.
        if (getItemViewType(position) == TYPE_END) return
        val tvTime = holder.findViewById(R.id.tvTime) as TextView
        val time = model.time
        // A non-null time marks a label row. The time text is enlarged to 17 and the arrow hidden.
        // Value, hour and status are blanked so a recycled holder keeps nothing from a measurement
        // row.
        if (time != null) {
            holder.text(R.id.tvTime, time)
            holder.findViewById(R.id.ivArrow).visibility = View.GONE
            tvTime.textSize = 17f
            holder.text(R.id.tvValue, "")
            holder.text(R.id.tvHour, "")
            holder.text(R.id.tvStatus, "")
        } else {
            holder.findViewById(R.id.ivArrow).visibility = View.VISIBLE
            // startTime takes precedence over timestamp; if both are null the row shows the epoch
            // in local time.
            val timestamp = model.startTime ?: model.timestamp ?: 0L
            holder.text(R.id.tvTime, dateFormat.format(Date(timestamp)))
            val timestamp1 = model.startTime ?: model.timestamp ?: 0L
            holder.text(R.id.tvHour, hourFormat.format(Date(timestamp1)))
            // Text size and arrow are reset here because a recycled holder may have been a label
            // row.
            tvTime.textSize = 15f
            holder.findViewById(R.id.ivArrow).visibility = View.VISIBLE

            // Only a positive risk level gets a status description; zero or below clears the
            // status.
            if (model.riskLevel > 0) {
                holder.text(R.id.tvStatus, model.getRiskLevelDesc())
            } else {
                holder.text(R.id.tvStatus, "")
            }
            holder.text(R.id.tvValue, model.getClassificationDesc())
        }
    }

}
