/*
 * Binds each MealModel to an adapter_meal row. The title view is hidden when the title is empty,
 * and the picture and description come from the model's resource ids.
 */
package com.mediatek.mt6381eco.biz.measure.result

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.model.MealModel

class MeasureResultMealAdapter : BaseRecyclerAdapter<MealModel>(R.layout.adapter_meal) {

    override fun onBindViewHolder(holder: MyViewHolder, model: MealModel, position: Int) {
        // An empty title uses gone, so the row takes no space for it. The else branch has to
        // restore visibility, because views can be reused for another model.
        if (model.title.isEmpty()) {
            holder.gone(R.id.tv_title)
        } else {
            holder.visible(R.id.tv_title)
            holder.text(R.id.tv_title, model.title)
        }

        holder.image(R.id.iv_pic, model.resId)
        holder.text(R.id.tv_desc, model.nameId)
    }
}
