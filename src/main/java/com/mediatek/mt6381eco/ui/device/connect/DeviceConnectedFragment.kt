/*
 * Lists the devices that are currently connected in two groups, a hand list and a bracelet list,
 * and sends a tap on any entry to that device's settings screen. initView checks each connection,
 * stores the bound device names in the fragment's name fields and builds the model lists. It
 * passes each list to initRecyclerView, which attaches an adapter and fills it. The inner adapter
 * reads the name fields while binding, so they are set before any list is added. Taps go to
 * onItemClick, which picks a destination by model type and then closes the hosting activity.
 */
package com.mediatek.mt6381eco.ui.device.connect

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoActivity
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentDeviceConnectedBinding
import com.mediatek.mt6381eco.db.entries.BondDevice
import com.mediatek.mt6381eco.device.DeviceHelper
import com.mediatek.mt6381eco.device.RingSyncManager
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.model.DeviceInfoModel
import com.mediatek.mt6381eco.ui.device.add.AddDeviceFragment
import com.mediatek.mt6381eco.ui.device.ring.settings.RingSettingFragment
import com.mediatek.mt6381eco.ui.device.watch.setting.WatchSettingFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.yucheng.ycbtsdk.YCBTClient

class DeviceConnectedFragment : MBaseFragment<FragmentDeviceConnectedBinding, BaseViewModel>(), BaseRecyclerAdapter.OnItemClickListener<DeviceInfoModel> {

    private val handAdapter by lazy {
        DeviceConnectedAdapter().apply {
            setOnItemClickListener(this@DeviceConnectedFragment)
        }
    }

    private val braceletAdapter by lazy {
        DeviceConnectedAdapter().apply {
            setOnItemClickListener(this@DeviceConnectedFragment)
        }
    }

    private val ringAdapter by lazy {
        DeviceConnectedAdapter().apply {
            setOnItemClickListener(this@DeviceConnectedFragment)
        }
    }

    /**
     * Filled by initView and read by the adapter as the subtitle under each entry; a name stays
     * empty when its device is not connected.
     */
    private var vmedsName = ""
    private var watchName = ""
    private var ringName = ""

    override fun initView() {
        val handList = mutableListOf<DeviceInfoModel>()
        val braceletList = mutableListOf<DeviceInfoModel>()

        viewBinding.apply {
            if (DeviceHelper.isVmedsConnected()) {
                tvHandTitle.visibility = View.VISIBLE
                recyclerViewHand.visibility = View.VISIBLE
                // Any null along the chain, such as a missing helper, DAO or bond record, falls
                // back to an empty name.
                vmedsName = MyHelper.authHelper?.mEasyDao?.find(BondDevice::class.java)?.name ?: ""
                // A vmedType of 2 takes index 0 of handDevicesList, and any other value takes
                // index 1, so the hand list holds at most one entry.
                if (Cache.vmedType == 2) {
                    DeviceHelper.handDevicesList[0].let { handList.add(it) }
                } else {
                    DeviceHelper.handDevicesList[1].let { handList.add(it) }
                }
            }
            if (WatchHelper.isConnected()) {
                watchName = YCBTClient.getBindDeviceName()
                // Type 1 (watch) and type 3 (ring) are the keys that onItemClick and the adapter
                // switch on.
                braceletList.add(DeviceInfoModel(1, R.drawable.device_watch, "Vmed-W"))
            }
            if (VmedRBleManager.getInstance().isConnected) {
                ringName = RingSyncManager.getDeviceName()
                braceletList.add(DeviceInfoModel(3, R.drawable.device_vmed_r, "Vmed-R"))
            }
        }

        initRecyclerView(viewBinding.recyclerViewHand, handAdapter, handList)

        // The bracelet section is shown only when the watch, the ring or both are connected.
        if (braceletList.isNotEmpty()) {
            viewBinding.tvBraceletTitle.visibility = View.VISIBLE
            viewBinding.recyclerViewBracelet.visibility = View.VISIBLE
        }
        initRecyclerView(viewBinding.recyclerViewBracelet, braceletAdapter, braceletList)

        viewBinding.tvAddDevice.clickNoRepeat {
            RouterActivity.start(context, AddDeviceFragment::class.java)
        }
    }

    private fun initRecyclerView(
        recyclerView: RecyclerView,
        adapter: DeviceConnectedAdapter,
        list: MutableList<DeviceInfoModel>
    ) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Disabled so the list scrolls with its parent instead of on its own.
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }
        adapter.add(list)
    }

    override fun onItemClick(view: View, position: Int, model: DeviceInfoModel) {
        // If the fragment is detached, it returns without navigating and without finishing the
        // activity.
        val context = context ?: return
        when (model.type) {
            1 -> RouterActivity.start(context, WatchSettingFragment::class.java)
            3 -> RouterActivity.start(context, RingSettingFragment::class.java)
            else -> {
                // Any type other than 1 or 3, such as the hand device, opens
                // PeripheralInfoActivity.
                startActivity(Intent(context, PeripheralInfoActivity::class.java))
            }
        }
        // The hosting activity is closed after every navigation.
        activity?.finish()
    }

    /**
     * It is an inner class so that binding can read the fragment's current name fields.
     */
    private inner class DeviceConnectedAdapter : BaseRecyclerAdapter<DeviceInfoModel>(R.layout.adapter_device_connected) {

        override fun onBindViewHolder(holder: MyViewHolder, model: DeviceInfoModel, position: Int) {
            holder.image(R.id.ivPic, model.resId)
            holder.text(R.id.tvName, model.name)
            // The subtitle follows the same type mapping as onItemClick: 1 shows the watch name, 3
            // the ring name, and anything else the hand device name.
            when (model.type) {
                1 -> holder.text(R.id.tvNameDesc, watchName)
                3 -> holder.text(R.id.tvNameDesc, ringName)
                else -> holder.text(R.id.tvNameDesc, vmedsName)
            }
        }
    }

}
