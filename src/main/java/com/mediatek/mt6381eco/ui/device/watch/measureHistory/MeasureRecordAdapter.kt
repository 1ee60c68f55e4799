/*
 * Binds VmedWMeasureModel records to list rows showing date, hour and a value picked by
 * measurement kind. The kind is the constructor's pageType, except on the ECG page or with an
 * empty pageType. Then each record's dataType decides, so a mixed list can show a different
 * measure on each row. When isLastEnd is set, the last position uses an end layout and is not
 * bound.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.model.VmedWMeasureModel
import java.text.SimpleDateFormat
import java.util.Date

class MeasureRecordAdapter(private val pageType: String) :
    BaseRecyclerAdapter<VmedWMeasureModel>(R.layout.adapter_measure_record) {

    /**
     * View-type ids, each mapped to its own layout in onCreateViewHolder.
     */
    private var TYPE_HEAD = 0
    private val TYPE_LIST = 1
    private val TYPE_END = 2

    var isLastEnd = false

    /**
     * A year/month/day date and a 24-hour time, both in the default time zone.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy/MM/dd") }
    private val hourFormat by lazy { SimpleDateFormat("HH:mm") }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                when (viewType) {
                    TYPE_HEAD -> R.layout.adapter_measure_record_title
                    TYPE_END -> R.layout.adapter_measure_record_end
                    else -> R.layout.adapter_measure_record
                },
                parent,
                false
            )
        )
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
        // With 10 items and isLastEnd true, only position 9 is the end row.
        if (isLastEnd && position == itemCount - 1) {
            return TYPE_END
        }
        return TYPE_LIST
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        model: VmedWMeasureModel,
        position: Int
    ) {
        if (getItemViewType(position) == TYPE_HEAD) return
        if (getItemViewType(position) == TYPE_END) return
        // model.timestamp is read as epoch milliseconds for both the date and the hour column.
        holder.text(R.id.tvTime, dateFormat.format(Date(model.timestamp)))
        holder.text(R.id.tvHour, hourFormat.format(Date(model.timestamp)))

        // With pageType "ecg" and a record dataType of "spo2", the row shows spo2. A null dataType
        // becomes "" and falls to the blank branch.
        val pageType1 =
            if (pageType == MeasurePageType.COLUMNS_ECG || pageType.isEmpty()) model.dataType ?: ""
            else pageType
        when (pageType1) {
            MeasurePageType.COLUMNS_HEART -> {
                holder.text(R.id.tvValue, "${model.heartRate}")
            }

            // "systolic,diastolic" is one combined key, shown as two numbers joined by a slash,
            // e.g. 120/80.
            MeasurePageType.COLUMNS_BP -> {
                holder.text(R.id.tvValue, "${model.systolic}/${model.diastolic}")
            }

            MeasurePageType.COLUMNS_SPO2 -> {
                holder.text(R.id.tvValue, "${model.spo2}")
            }

            MeasurePageType.COLUMNS_SLEEP -> {
                holder.text(R.id.tvValue, "${model.sleep}")
            }

            MeasurePageType.COLUMNS_HRV_FIT -> {
                holder.text(R.id.tvValue, "${model.fatigue}/${model.pressure}")
            }

            MeasurePageType.COLUMNS_TEMPERATURE -> {
                // The two parts returned by MyHelper.tempFConvert are joined with no separator.
                val tempNew = MyHelper.tempFConvert(model.temperature)
                holder.text(R.id.tvValue, tempNew.first + tempNew.second)
            }

            MeasurePageType.COLUMNS_BRV -> {
                holder.text(R.id.tvValue, model.respiratorRate)
            }

            MeasurePageType.COLUMNS_STEP -> {
                // A step count of "0" shows as blank instead of 0.
                holder.text(R.id.tvValue, if (model.step == "0") "" else "${model.step}")
            }

            else -> {
                // Kinds with no branch, such as COLUMNS_PRESSURE, COLUMNS_HRV, COLUMNS_ECG and
                // COLUMNS_BLOOD_SUGAR, clear the value so a recycled row shows no stale text.
                holder.text(R.id.tvValue, "")
            }
        }
    }
}
