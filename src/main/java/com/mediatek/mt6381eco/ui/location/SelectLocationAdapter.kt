/*
 * Shows AMap POI results as rows with a title and one joined address line, marking the row at
 * selectedPosition. The selection starts at 0. getSelectedLocation returns the item at that index,
 * or null when the list has no such index, for example when it is empty.
 */
package com.mediatek.mt6381eco.ui.location

import com.amap.api.services.core.PoiItemV2
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder

class SelectLocationAdapter : BaseRecyclerAdapter<PoiItemV2>(R.layout.adapter_select_location) {

    var selectedPosition: Int = 0

    fun getSelectedLocation(): PoiItemV2? {
        return if (count > selectedPosition) {
            getItem(selectedPosition)
        } else null
    }

    override fun onBindViewHolder(holder: MyViewHolder, model: PoiItemV2, position: Int) {
        holder.text(R.id.tv_name, model.title)
        val province: String? = model.provinceName
        var city: String? = model.cityName
        // The province is put before the city only when the two differ. If both names are the
        // same, the name appears once instead of twice.
        if (city != province) {
            city = province + city
        }
        holder.text(R.id.tv_address, "$city${model.adName}${model.snippet}")
        if (position == selectedPosition) {
            holder.visible(R.id.iv_selected)
        } else {
            holder.gone(R.id.iv_selected)
        }
        holder.visible(R.id.view_line)
    }
}
