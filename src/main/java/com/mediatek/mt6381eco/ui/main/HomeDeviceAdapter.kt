/*
 * Binds each device card in the home list: its icon, its name and a click handler that passes the
 * model back, then a bound flag that controls the status label and the device-id text. Type 1
 * cards follow the watch connection, type 3 cards the ring manager, and every other type the
 * shared BLE peripheral.
 */
package com.mediatek.mt6381eco.ui.main

import android.view.View
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.biz.peripheral.IBlePeripheral
import com.mediatek.mt6381eco.device.DeviceHelper
import com.mediatek.mt6381eco.device.RingSyncManager
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.model.DeviceInfoModel
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.UserCache
import com.mediatek.mt6381eco.utils.clickNoRepeat

internal class HomeDeviceAdapter(
    val getDeiceId: () -> Unit,
    val clickListener: (DeviceInfoModel) -> Unit
) : BaseRecyclerAdapter<DeviceInfoModel>(R.layout.adapter_home_device) {
    override fun onBindViewHolder(
        holder: MyViewHolder,
        model: DeviceInfoModel,
        position: Int
    ) {
        holder.image(R.id.ivPic, model.resId)
        holder.text(R.id.tvName, model.name)
        holder.findViewById(R.id.llItem).clickNoRepeat {
            clickListener(model)
        }
        // Starts false, so any branch that finds no connection reaches the final block, which
        // hides the status and shows the click-to-add text.
        var isBound = false
        when (model.type) {
            1 -> {
                if (WatchHelper.isConnected()) {
                    isBound = true
                    holder.text(
                        R.id.tvDeviceId,
                        UserCache.getPreviousConnectedWatchDevice()?.deviceName ?: ""
                    )
                }
            }
            3 -> {
                if (VmedRBleManager.getInstance().isConnected) {
                    isBound = true
                    holder.text(R.id.tvDeviceId, RingSyncManager.getDeviceName())
                } else {
                    holder.text(R.id.tvDeviceId, R.string.click_add)
                }
            }
            else -> {
                // Only a peripheral in connection state 3 changes the card; with no peripheral or
                // another state, the card stays unbound.
                DeviceHelper.peripheral?.let { peripheral ->
                    // 3: connected
                    if (peripheral.connectionState == 3) {
                        val devName = (DeviceHelper.peripheral as IBlePeripheral).name
                        // A card of another type still gets the connected peripheral's name here,
                        // but it is not bound, so the final block replaces the name; for example,
                        // with vmedType 2, a type 4 card ends up showing click_add.
                        isBound = Cache.vmedType == model.type
                        // An empty name means the device id is not known yet, so the caller is
                        // asked to fetch it and the text is cleared until the list is bound again.
                        if (devName!!.isEmpty()) {
                            getDeiceId()
                            holder.text(R.id.tvDeviceId, "")
                        } else {
                            holder.text(R.id.tvDeviceId, devName)
                        }
                    }
                }
            }
        }

        if (isBound) {
            holder.visible(R.id.tvStatus)
        } else {
            holder.gone(R.id.tvStatus)
            holder.text(R.id.tvDeviceId, R.string.click_add)
        }
    }
}
