/*
 * Binds each DeviceInfoModel's image resource and name into an adapter_home_add_device row, which
 * the base adapter inflates and passes in as the holder.
 */
package com.mediatek.mt6381eco.ui.device.add

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.model.DeviceInfoModel

class DeviceAdapter : BaseRecyclerAdapter<DeviceInfoModel>(R.layout.adapter_home_add_device) {
    override fun onBindViewHolder(holder: MyViewHolder, model: DeviceInfoModel, position: Int) {
        holder.image(R.id.ivPic, model.resId)
        holder.text(R.id.tvName, model.name)
    }
}
