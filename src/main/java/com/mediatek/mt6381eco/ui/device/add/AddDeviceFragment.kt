/*
 * Lists the hand-held devices, followed by the wearable devices, from DeviceHelper. When an item
 * is tapped, it routes by DeviceInfoModel.type. Type 1 is checked against WatchHelper, type 3
 * against VmedRBleManager, and every other type counts as a vmedS device. A connected device opens
 * its settings or info screen, and a disconnected one opens its connection screen through
 * RouterActivity. Cache.vmedType records which vmedS type is connected. Tapping a different vmedS
 * type while one is connected asks the user to disconnect the current device first.
 */
package com.mediatek.mt6381eco.ui.device.add

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoActivity
import com.mediatek.mt6381eco.databinding.FragmentHomeAddDeviceBinding
import com.mediatek.mt6381eco.device.DeviceHelper
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.device.VmedSHelper
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.model.DeviceInfoModel
import com.mediatek.mt6381eco.ui.device.connect.VmedRConnectionFragment
import com.mediatek.mt6381eco.ui.device.connect.VmedSConnectionFragment
import com.mediatek.mt6381eco.ui.device.connect.WatchConnectionFragment
import com.mediatek.mt6381eco.ui.device.ring.settings.RingSettingFragment
import com.mediatek.mt6381eco.ui.device.watch.setting.WatchSettingFragment
import com.mediatek.mt6381eco.ui.main.MainViewModel
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.weidget.decoration.VerticalItemDecoration

class AddDeviceFragment : MBaseFragment<FragmentHomeAddDeviceBinding, MainViewModel>(),
    BaseRecyclerAdapter.OnItemClickListener<DeviceInfoModel> {
    /**
     * Created on first use; the fragment registers itself as the item click listener before any
     * item is added.
     */
    private val deviceAdapter by lazy {
        DeviceAdapter().also {
            it.setOnItemClickListener(this@AddDeviceFragment)
        }
    }

    /**
     * The lazy value is cached even when it is null, so a first use before the fragment is
     * attached leaves it null for the rest of the fragment's life.
     */
    private val vmedSHelper by lazy {
        val context = context
        if (context != null) {
            VmedSHelper(context)
        } else null
    }

    override fun initView() {
        // Hand devices come first, then the wearables, in their existing order.
        val deviceList = ArrayList<DeviceInfoModel>().also {
            it.addAll(DeviceHelper.handDevicesList)
            DeviceHelper.wearableDevicesList.forEach { item ->
                it.add(item)
            }
        }
        viewBinding.recyclerView.apply {
            addItemDecoration(VerticalItemDecoration(16f, 0f, 10f, 10f))
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = deviceAdapter
        }
        deviceAdapter.add(deviceList)
    }

    /**
     * The early return protects the context!! calls below against a detached fragment.
     */
    override fun onItemClick(view: View, position: Int, model: DeviceInfoModel) {
        if (context == null) {
            return
        }
        when (model.type) {
            1 -> {
                if (WatchHelper.isConnected()) {
                    RouterActivity.start(context!!, WatchSettingFragment::class.java)
                } else {
                    RouterActivity.start(context!!, WatchConnectionFragment::class.java)
                }
            }
            3 -> {
                if (VmedRBleManager.getInstance().isConnected) {
                    RouterActivity.start(context!!, RingSettingFragment::class.java)
                } else {
                    // The tapped type is passed on so the connection screen knows which ring model
                    // to connect.
                    RouterActivity.start(context!!, VmedRConnectionFragment::class.java, 0, model.type)
                }
            }    //vmedS
            else -> {
                // For example, with Cache.vmedType 2, tapping type 2 opens PeripheralInfoActivity,
                // while tapping type 4 shows the change-device dialog.
                if (DeviceHelper.isVmedsConnected()) {
                    if (Cache.vmedType == model.type) {
                        startActivity(Intent(context!!, PeripheralInfoActivity::class.java))
                    } else {
                        showChangeVmedDialog()
                    }
                } else {
                    // The tapped type is passed on so the connection screen knows which vmedS
                    // model to connect.
                    RouterActivity.start(context!!, VmedSConnectionFragment::class.java, 0, model.type)
                }
            }
        }
    }

    /**
     * 同类设备只能连接一个，询问是否断开当前连接的设备
     */
    private fun showChangeVmedDialog() {
        // Skipped when the fragment has no activity or its activity is finishing, so no dialog is
        // attached to a closing window.
        activity?.let {
            if (!it.isFinishing) {
                MaterialDialog.Builder(activity as Context)
                    .title(R.string.prompt)
                    .content(R.string.same_device_only_one)
                    .positiveText(R.string.yes)
                    .negativeText(R.string.no)
                    .onPositive { _, _ ->
                        vmedSHelper?.disconnection()
                        // Clears the recorded type once the user agrees, so no vmedS type counts
                        // as the selected one any more.
                        Cache.vmedType = 0
                    }
                    .show()
            }
        }
    }

}
