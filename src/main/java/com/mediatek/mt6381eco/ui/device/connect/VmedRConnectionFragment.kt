/*
 * Scans for Bluetooth LE devices whose name contains "2301B" or "Vmed-R", lists them for the user
 * to pick, and connects the chosen one through VmedRBleManager. initView wires the buttons and
 * calls checkAndScan, which checks the permission, then whether the adapter is on (asking the
 * system to enable it if not), then runs a 30-second scan. The scan callback puts matches at the
 * top of the list and stores their names in deviceNames, which both the row labels and
 * connectToDevice read. The connection callbacks show or hide the progress dialog and finish the
 * activity on success, and onDestroyView stops any scan still running.
 */
package com.mediatek.mt6381eco.ui.device.connect

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.permissions.XXPermissions
import com.jstyle.blesdk2301.callback.BleConnectionListener
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.Util.ResolveData
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.databinding.FragmentConnectBinding
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.ui.main.MainActivity
import com.mediatek.mt6381eco.utils.PermissionHelper
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.UserCache
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.weidget.ProgressDialog

class VmedRConnectionFragment : MBaseFragment<FragmentConnectBinding, BaseViewModel>(),
    BaseRecyclerAdapter.OnItemClickListener<BluetoothDevice> {
    private lateinit var startActivityResultLauncher: ActivityResultLauncher<Intent>
    private var fromType: Int = 0
    private var isScan = false
    private val countDownHandler = Handler(Looper.getMainLooper())
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach so the launcher exists before the fragment starts. The result
        // code is ignored: permission and adapter state are checked again, because the user may
        // have refused to turn Bluetooth on.
        startActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val hasPermission = XXPermissions.isGranted(context, PermissionHelper.PERMISSION_BLUETOOTH.first)
            if (hasPermission && bluetoothAdapter.isEnabled) {
                startScan()
            } else {
                ToastUtils.show(R.string.error_fail_to_enable_bluetooth)
            }
        }
    }

    private val mAdapter: DeviceAdapter by lazy { DeviceAdapter() }
    private var deviceType = 3

    override fun initView() {
        // A fromType of 0 makes a successful connection open MainActivity before the activity
        // finishes; any other value only finishes it.
        fromType = getParam<Int>(0) ?: 0
        deviceType = getParam<Int>(1) ?: 3
        onViewClick()
        viewBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        checkAndScan()
    }

    private fun onViewClick() {
        viewBinding.txtRefresh.clickNoRepeat {
            checkAndScan(true)
        }
        viewBinding.btnConnect.setOnClickListener {
            val selected = mAdapter.selectedDevice
            // Does nothing until a row has been tapped, because selectedDevice is null while
            // checkedPosition is -1.
            if (selected?.address == null) return@setOnClickListener
            connectToDevice(selected)
        }
        viewBinding.btnSkip.clickNoRepeat {
            activity?.finish()
        }
    }

    private fun checkAndScan(needRequest: Boolean = false) {
        // The !! throws if the fragment is not attached to a context.
        if (XXPermissions.isGranted(context!!, PermissionHelper.PERMISSION_BLUETOOTH.first)) {
            checkAndScanHasPermission()
        } else if (needRequest || UserCache.requestBluetoothPermission()) {
            PermissionHelper.requestPermissions(activity, PermissionHelper.PERMISSION_BLUETOOTH, {
                checkAndScanHasPermission()
            }, {

            })
        }
    }

    private fun checkAndScanHasPermission() {
        if (bluetoothAdapter.isEnabled) {
            startScan()
        } else {
            startActivityResultLauncher.launch(
                Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE
                )
            )
        }
    }

    private fun startScan() {
        // A refresh during a running scan returns here, so only one scan runs at a time.
        if (isScan) return
        isScan = true
        // Drops any pending stop before posting a new one, so only one 30-second timer is ever
        // queued.
        countDownHandler.removeCallbacksAndMessages(null)
        countDownHandler.postDelayed({
            isScan = false
            bluetoothAdapter.stopLeScan(mLeScanCallback)
        }, 30 * 1000)

        bluetoothAdapter.startLeScan(mLeScanCallback)
    }

    private fun connectToDevice(device: BluetoothDevice) {
        // Prefers the name stored from the scan record, because device.name can be empty for these
        // devices.
        VmedRBleManager.getInstance().connectDevice(device.address, deviceNames[device.address] ?: device.name, true, bleConnectionListener)
    }

    private val refreshAnimation: RotateAnimation by lazy {
        val rAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rAnimation.setDuration(1000)//设置动画持续时间
        rAnimation.repeatCount = RotateAnimation.INFINITE
        rAnimation
    }


    private val bluetoothAdapter: BluetoothAdapter by lazy {
        // Initializes Bluetooth adapter.
        BluetoothAdapter.getDefaultAdapter()
    }

    var filterRssi = 100
    private val deviceNames = mutableMapOf<String, String>()
    /**
     * Runs for each advertisement received. If the system name is empty, the name is decoded from
     * the scan record, and unnamed devices are skipped. contains relies on BluetoothDevice
     * equality, so repeated advertisements from one device add only one row.
     */
    var mLeScanCallback = BluetoothAdapter.LeScanCallback { device, rssi, scanRecord ->
        var deviceName: String? = device.name
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = ResolveData.decodeDeviceName(scanRecord)
        }
        if (TextUtils.isEmpty(deviceName)) return@LeScanCallback
        if (!mAdapter.data.contains(device)) {
            if (deviceName!!.contains("2301B") || deviceName.contains("Vmed-R")) {
                deviceNames[device.address] = deviceName
                mAdapter.add(0, device)
                // Inserting at index 0 shifts every row down by one, so the checked index is moved
                // with it to keep the same device selected. For example, a checked index of 2
                // becomes 3.
                if (mAdapter.checkedPosition >= 0) mAdapter.checkedPosition++
            }
        }
    }

    /**
     * 设置 蓝牙连接的回调监听
     */
    var bleConnectionListener: BleConnectionListener = object : BleConnectionListener {
        // Connecting and OnReconnect show the dialog, and only ConnectionSucceeded or
        // ConnectionFailed dismiss it.
        override fun Connecting() {
            ProgressDialog.getInstance().show()
        }

        override fun ConnectionSucceeded() {
            ToastUtils.show(R.string.connect_success)
            ProgressDialog.getInstance().dismiss()
            if (fromType == 0)
                MainActivity.start(context, 0)
            activity?.finish()
        }

        override fun ConnectionFailed() {
            ToastUtils.show(R.string.connect_failed)
            ProgressDialog.getInstance().dismiss()
        }

        override fun BluetoothSwitchIsTurnedOff() {
        }

        override fun OnReconnect() {
            ProgressDialog.getInstance().show()
        }

        override fun BleStatus(status: Int, newState: Int) {}
    }

    private inner class DeviceAdapter() :
        BaseRecyclerAdapter<BluetoothDevice>(
            R.layout.adapter_connect_vmeds
        ) {
        /**
         * -1 means no row is selected. The setter redraws all rows only when the value actually
         * changes, so the old and new highlights update together.
         */
        var checkedPosition: Int = -1
            set(value) {
                if (value != field) {
                    field = value
                    notifyDataSetChanged()
                }
            }
        val selectedDevice: BluetoothDevice?
            get() {
                // Returns null for -1 or for an index past the end of the list.
                return if (checkedPosition >= 0 && data.size > checkedPosition) data[checkedPosition] else null
            }

        override fun onBindViewHolder(
            holder: MyViewHolder,
            model: BluetoothDevice,
            position: Int
        ) {
            // Shows the name stored from the scan when there is one, so devices with an empty
            // system name still get a label.
            holder.text(R.id.tvName, deviceNames[model.address] ?: model.name)
            if (checkedPosition == position) {
                holder.textColorId(R.id.tvName, R.color.white)
                holder.itemView.setBackgroundColor(Color.parseColor("#2E94AD"))
            } else {
                holder.textColorId(R.id.tvName, R.color.black)
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onItemClick(view: View, position: Int, t: BluetoothDevice) {
        // Enables the connect button, which stays usable for the rest of the screen's life.
        mAdapter.checkedPosition = position
        viewBinding.btnConnect.isEnabled = true
    }

    override fun onDestroyView() {
        // Cancels the pending timer first, so it cannot call stopLeScan after the view is gone.
        countDownHandler.removeCallbacksAndMessages(null)
        if (isScan) {
            isScan = false
            bluetoothAdapter.stopLeScan(mLeScanCallback)
        }
        super.onDestroyView()
    }
}
