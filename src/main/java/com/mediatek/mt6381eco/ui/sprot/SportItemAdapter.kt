/*
 * Binds one SportRunModel per row. The adapter's sportType picks the label and icon, and the row
 * also shows the start time, a duration formatted by makeTime and the first value from
 * MyHelper.calorieConvert.
 */
package com.mediatek.mt6381eco.ui.sprot

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.db.entries.SportRunModel
import java.text.SimpleDateFormat
import java.util.Date

class SportItemAdapter(val sportType: Int) :
    BaseRecyclerAdapter<SportRunModel>(R.layout.adapter_sport_item) {
    private val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")

    override fun onBindViewHolder(holder: MyViewHolder, model: SportRunModel, position: Int) {
        // Any sportType not listed, such as 1, falls back to the running label.
        val typeResId:Int = when(sportType){
            12->R.string.sport_cycling
            8->R.string.sport_walking
            7->R.string.sport_Workout
            10->R.string.sport_jump_rope
            11->R.string.sport_mountaineering
            6->R.string.sport_meditation
            else->R.string.sport_running
        }
        holder.text(R.id.tv_sport_type,typeResId)

        // Types 10 and 7 share the jump rope icon, and 6 and 11 share the mountaineering icon.
        val imagRes:Int = when(sportType){
            8->R.drawable.sport_walking
            12->R.drawable.sport_cycling
            10, 7->R.drawable.sport_jump_rope
            6,11->R.drawable.sport_mountaineering
            else->R.drawable.sport_running
        }
        holder.image(R.id.iv_sport_type,imagRes)

        // Start times below 100000 leave the time field empty instead of showing a formatted date.
        if(model.startTime<100000L){
            holder.text(R.id.tv_sport_time, "")
        }else{
            // Date reads startTime as milliseconds since the epoch.
            holder.text(R.id.tv_sport_time, simpleDateFormat.format(Date(model.startTime)))
        }

        holder.text(R.id.tv_sport_duration,makeTime(model.runTime))
        holder.text(R.id.tv_sport_cal,MyHelper.calorieConvert(model.calorie.toInt()).first)
    }


    /**
     * Splits a total in seconds into hours, minutes and seconds, zero-padding each to two digits;
     * hours are not capped, so they can run past two digits. Example: 3725 gives second 5, min
     * (3720/60)%60 = 2 and hour (3725-120-5)/3600 = 1, so the result is "01:02:05".
     */
    private fun makeTime(runTime: Long): String {
        val second = runTime % 60
        val min = (runTime-second )/ 60 % 60
        val hour = (runTime-60 * min-second )/ 3600
        var time = ""
        if (hour < 10) {
            time += "0$hour"
        } else {
            time += hour
        }
        time += ":"
        if (min < 10) {
            time += "0" + min
        } else {
            time += min
        }
        time += ":"
        if (second < 10) {
            time += "0$second"
        } else {
            time += second
        }
        return time
    }

}
