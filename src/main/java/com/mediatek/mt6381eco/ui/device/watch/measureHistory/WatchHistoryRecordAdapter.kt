/*
 * Binds measurement records to list rows that are either date headers or readings. A record with a
 * non-null date becomes a header: its time text is larger, the arrow is hidden and the value
 * fields are cleared. Any other record shows a formatted time and a value chosen by pageType. When
 * isLastEnd is true, the last position uses a separate end layout and is not bound.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.model.VmedWMeasureModel

import java.text.SimpleDateFormat
import java.util.Date

class WatchHistoryRecordAdapter(
    private val pageType: String,
) : BaseRecyclerAdapter<VmedWMeasureModel>(R.layout.adapter_watch_history_record) {

    /**
     * View type ids: TYPE_LIST for record rows and TYPE_END for the trailing end row.
     */
    private var TYPE_LIST = 0
    private val TYPE_END = 1
    /**
     * When true, position itemCount - 1 becomes the end row and getViewTypeCount rises from 1 to
     * 2.
     */
    var isLastEnd = false

    private val dateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm")
    }

    private val dayFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    private val timeFormat by lazy {
        SimpleDateFormat("HH:mm")
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        model: VmedWMeasureModel,
        position: Int
    ) {
        // The end layout has none of the record views, so binding stops here.
        if (getItemViewType(position) == TYPE_END) return

        val tvTime = holder.findViewById(R.id.tvTime) as TextView
        val tvValueDesc = holder.findViewById(R.id.tvValueDesc) as TextView
        val tvValue = holder.findViewById(R.id.tvValue) as TextView

        val date = model.date
        if (date != null) {
            holder.text(R.id.tvTime, date)
            holder.findViewById(R.id.ivArrow).visibility = View.GONE
            tvTime.textSize = 17f
            // Values are cleared because a recycled holder may still hold a previous reading's
            // text.
            tvValueDesc.text = ""
            tvValue.text = ""
        } else {
            tvTime.textSize = 15f
            val ivArrow = holder.findViewById(R.id.ivArrow)
            ivArrow.visibility = View.VISIBLE
            // If any header exists, the day is already shown above, so only HH:mm is printed; with
            // no headers the full date and time is used. This scans the whole data list on every
            // bind.
            val hasDate = data.count { it.date != null }
            if (hasDate > 0) {
                // Date(Long) reads the timestamp as milliseconds since the epoch.
                holder.text(R.id.tvTime, timeFormat.format(Date(model.timestamp)))
            } else {
                holder.text(R.id.tvTime, dateFormat.format(Date(model.timestamp)))
            }


            // Keys must match exactly, including "temperatrue"; any other pageType leaves the
            // value empty.
            val value = when (pageType) {
                "systolic,diastolic" -> {
                    "${model.systolic}/${model.diastolic}"
                }
                "heart_rate" -> {
                    model.heartRate.toString()
                }
                "spo2" -> {
                    model.spo2.toString()
                }
                "hrv" -> {
                    model.hrv.toString()
                }
                "sleep" -> {
                    model.sleep.toString()
                }
                "respirator_rate" -> {
                    model.respiratorRate
                }
                "step" -> {
                    model.step.toString()
                }
                "temperatrue" -> {
                    val (temperatureResult, temperatureUnit) = MyHelper.tempFConvert(model.temperature)
                    "" + temperatureResult + temperatureUnit
                }
                "fatigue,pressure" -> {
                    "${model.fatigue}/${model.pressure}"
                }
                "pressure" -> {
                    model.pressure.toString()
                }
                else -> {
                    ""
                }
            }

            holder.text(R.id.tvValue, value)

            // Only blood pressure rows set a status; its text and colour come from getBPStatus,
            // which is given only the systolic value.
            if (pageType == "systolic,diastolic") {
                val tvValueDesc = holder.findViewById(R.id.tvValueDesc) as TextView
                val bpStatus = MyHelper.getBPStatus(model.systolic)
                tvValueDesc.setText(bpStatus.first)
                tvValueDesc.setTextColor(bpStatus.second)
            }

        }

    }


    /**
     * The viewType from getItemViewType picks the end layout or the normal record layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(if (viewType == TYPE_END) R.layout.adapter_measure_record_end else R.layout.adapter_watch_history_record, parent, false)
        return MyViewHolder(inflate)
    }

    override fun getViewTypeCount(): Int {
        return 1 + if (isLastEnd) 1 else 0
    }

    /**
     * For example, with 5 items and isLastEnd true, position 4 is TYPE_END and positions 0 to 3
     * are TYPE_LIST.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isLastEnd && position == itemCount - 1) {
            TYPE_END
        } else {
            TYPE_LIST
        }

    }


}
