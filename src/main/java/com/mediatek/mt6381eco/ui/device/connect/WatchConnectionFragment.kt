/*
 * Lists nearby watches found by a Bluetooth scan and connects to the one the user picks. initView
 * checks the Bluetooth permission and whether Bluetooth is on, then starts a scan. Found devices
 * go to the top of DeviceAdapter as they arrive. When the scan ends, the list is replaced by that
 * scan's results and the selection is matched again by MAC address. The isScan flag is shared by
 * startScan and onDestroyView so that only one scan runs at a time and a running scan is stopped
 * when the view goes away.
 */
package com.mediatek.mt6381eco.ui.device.connect

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.permissions.XXPermissions
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.databinding.FragmentConnectBinding
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.ui.main.MainActivity
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.PermissionHelper
import com.mediatek.mt6381eco.utils.string
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.UserCache
import com.mediatek.mt6381eco.weidget.ProgressDialog
import com.yucheng.ycbtsdk.bean.ScanDeviceBean

class WatchConnectionFragment : MBaseFragment<FragmentConnectBinding, BaseViewModel>(),
    BaseRecyclerAdapter.OnItemClickListener<ScanDeviceBean> {

    /**
     * True while a WatchHelper scan is running. It is cleared in the scan's finish callback or in
     * onDestroyView.
     */
    private var isScan: Boolean = false

    private lateinit var startActivityResultLauncher: ActivityResultLauncher<Intent>
    val mAdapter: DeviceAdapter by lazy { DeviceAdapter() }

    //type=0:启动进入，发现设备后点击确定按钮直接进入主页面；type=1:在My页面，点击确定按钮，直接返回。
    var fromType: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because an activity result launcher must be registered before the
        // fragment is started. Both the permission and the adapter state are checked again here,
        // since the user may have declined the enable request.
        startActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (XXPermissions.isGranted(
                    context,
                    PermissionHelper.PERMISSION_BLUETOOTH.first
                ) &&
                BluetoothAdapter.getDefaultAdapter().isEnabled // 蓝牙已打开
            ) {
                startScan()
            } else {
                ToastUtils.show(R.string.error_fail_to_enable_bluetooth)
            }
        }
    }

    override fun initView() {
        // Falls back to 0 when no parameter was passed, so the default is the startup flow.
        fromType = getParam(0) ?: 0
        onViewClick()
        viewBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        checkAndScan()
    }

    private fun onViewClick() {
        viewBinding.run {
            txtRefresh.clickNoRepeat {
                checkAndScan(true)
            }
            btnConnect.setOnClickListener {
                // Nothing happens when no row is selected or the selected device has no MAC
                // address.
                val data = mAdapter.getSelectedMacAddress() ?: return@setOnClickListener
                if (data.deviceMac == null) {
                    return@setOnClickListener
                }
                ProgressDialog.getInstance().show(R.string.connecting.string())
                WatchHelper.connectBle(
                    data.deviceMac,
                    data.deviceName,
                    {
                        ToastUtils.show(R.string.send_success)
                        ProgressDialog.getInstance().dismiss()
                        // Only the startup flow opens MainActivity. Both flows then close the
                        // hosting activity.
                        if (fromType == 0) {
                            MainActivity.start(context, 0)
                        }
                        activity?.finish()
                    },
                    {
                        ProgressDialog.getInstance().dismiss()
                        ToastUtils.show(it)
                    })
            }
            btnSkip.clickNoRepeat {
                activity?.finish()
            }
        }
    }

    /**
     * With needRequest false, a missing permission is requested only when
     * UserCache.requestBluetoothPermission() returns true. The refresh button passes true, so it
     * always asks. If the user denies, the empty callback does nothing and no scan starts.
     */
    private fun checkAndScan(needRequest: Boolean = false) {
        if (XXPermissions.isGranted(
                context!!, PermissionHelper.PERMISSION_BLUETOOTH.first
            )
        ) {
            checkAndScanHasPermission()
        } else if (needRequest || UserCache.requestBluetoothPermission()) {
            PermissionHelper.requestPermissions(
                activity, PermissionHelper.PERMISSION_BLUETOOTH,
                {
                    checkAndScanHasPermission()
                }, {})
        }
    }

    private fun checkAndScanHasPermission() {
        if (BluetoothAdapter.getDefaultAdapter().isEnabled) { // 蓝牙已打开
            startScan()
        } else { // 跳到设置蓝牙开关界面
            startActivityResultLauncher.launch(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            )
        }
    }

    /**
     * Returns early while a scan is already running, so repeated refresh taps do not start
     * overlapping scans.
     */
    private fun startScan() {
        if (isScan) {
            return
        }
        isScan = true
        // Collects only this scan's results, unique by MAC and newest first. The adapter may still
        // hold devices from earlier scans until the finish callback replaces them.
        var mList = mutableListOf<ScanDeviceBean>()
        WatchHelper.startScan({
            if (mList.firstOrNull { item -> item.deviceMac == it.deviceMac } == null) {
                mList.add(0, it)
            }
            if (mAdapter.data.firstOrNull { item -> item.deviceMac == it.deviceMac } == null) {
                mAdapter.add(0, it)
                // Inserting at index 0 moves every row down one place. The selection index is
                // raised to match, so a selection at 2 becomes 3 and stays on the same device.
                if (mAdapter.checkedPosition >= 0) {
                    mAdapter.checkedPosition = mAdapter.checkedPosition + 1
                }
            }
        },
            {
                // Reads the selected device's MAC before refresh(mList) changes the rows. The
                // index is then looked up again in the new list and becomes -1 if that device was
                // not seen in this scan. The connect button follows that result.
                val selectedMac = mAdapter.getSelectedMacAddress()?.deviceMac
                mAdapter.refresh(mList)
                mAdapter.checkedPosition = if (selectedMac == null) -1
                else mAdapter.data.indexOfFirst { item -> item.deviceMac == selectedMac }
                viewBinding.btnConnect.isEnabled = mAdapter.checkedPosition >= 0
                isScan = false
            })
    }

    override fun onItemClick(view: View, position: Int, t: ScanDeviceBean) {
        mAdapter.checkedPosition = position
        viewBinding.btnConnect.isEnabled = true
    }

    inner class DeviceAdapter : BaseRecyclerAdapter<ScanDeviceBean>(R.layout.adapter_connect_device) {
        /**
         * The selected row index, or -1 for none. The setter rebinds the whole list only when the
         * value changes, so both the old and the new row are recoloured.
         */
        var checkedPosition = -1
            set(value) {
                if (value != field) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        override fun onBindViewHolder(holder: MyViewHolder, model: ScanDeviceBean, position: Int) {
            holder.text(R.id.tvName, model.deviceName)
            holder.text(R.id.tvMac, model.deviceMac)
            // Only the row at checkedPosition gets white text and a filled background. Every other
            // row is reset to black on transparent, because recycled views may still carry the
            // selected style.
            if (checkedPosition == position) {
                holder.textColorId(R.id.tvName, R.color.white)
                holder.textColorId(R.id.tvMac, R.color.white)
                holder.itemView.setBackgroundColor(Color.parseColor("#2E94AD"))
            } else {
                holder.textColorId(R.id.tvName, R.color.black)
                holder.textColorId(R.id.tvMac, R.color.black)
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        fun getSelectedMacAddress(): ScanDeviceBean? {
            // Checks the index against data.size, so a stale index after the list shrinks returns
            // null instead of throwing.
            if (checkedPosition >= 0 && data.size > checkedPosition) {
                return data[checkedPosition]
            }
            return null
        }
    }

    private val refreshAnimation by lazy {
        // Spins a full turn around the view's centre once per second and repeats without end.
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
        }
    }

    override fun onDestroyView() {
        // Stops a scan that is still running and clears the flag, so a recreated view can start a
        // new scan.
        if (isScan) {
            isScan = false
            WatchHelper.stopScan()
        }
        super.onDestroyView()
    }
}
