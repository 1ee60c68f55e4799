/*
 * Lets the user scan for nearby Bluetooth LE peripherals, pick one from a list and connect to it
 * through VmedSHelper. initView reads the launch parameters, wires the buttons and calls
 * checkAndScan, which checks the Bluetooth permission, then whether the adapter is on, then starts
 * the scan. If Bluetooth is off, the enable-request result callback picks the flow back up. Scan
 * results refill DeviceAdapter, and a row tap enables Connect. A successful connection stores
 * deviceType in Cache, opens MainActivity when fromType is 0, and finishes the activity.
 */
package com.mediatek.mt6381eco.ui.device.connect

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.permissions.XXPermissions
import com.mediatek.blenativewrapper.DiscoverPeripheral
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.databinding.FragmentConnectBinding
import com.mediatek.mt6381eco.device.VmedSHelper
import com.mediatek.mt6381eco.ui.main.MainActivity
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.PermissionHelper
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.UserCache
import com.mediatek.mt6381eco.utils.clickNoRepeat

class VmedSConnectionFragment : MBaseFragment<FragmentConnectBinding, BaseViewModel>(),BaseRecyclerAdapter.OnItemClickListener<DiscoverPeripheral>{

    /**
     * Only used to clear isScan five seconds after a scan starts.
     */
    private val countDownHandler = Handler(Looper.getMainLooper())
    internal val mAdapter: DeviceAdapter by lazy {
        DeviceAdapter()
    }

    var fromType = 0
    var deviceType = 0

    private lateinit var startActivityResultLauncher:ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activity result launchers must be registered before the fragment is started, so this
        // happens in onAttach. The callback ignores the result code and checks the permission and
        // adapter state again.
        startActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (XXPermissions.isGranted(context, PermissionHelper.PERMISSION_BLUETOOTH.first)){
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                if (bluetoothAdapter.isEnabled) {
                    startScan()
                }else{
                    ToastUtils.show(R.string.error_fail_to_enable_bluetooth)
                }
            }else{
                ToastUtils.show(R.string.error_fail_to_enable_bluetooth)
            }
        }
    }

    private val refreshAnimation: RotateAnimation by lazy {
        // One full turn per second around the view's centre, repeating until cancelled.
        val rotateAnimation = RotateAnimation(
            0f, 360f, // start and end angle
            Animation.RELATIVE_TO_SELF, 0.5f, // pivot point in relative mode
            Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation
    }

    private val vmedSHelper:VmedSHelper by lazy {
        val helper = VmedSHelper(requireActivity())
        // Only a successful connection is handled; a false value leaves the screen as it is.
        helper.connectionListener = object :VmedSHelper.OnConnectionListener{
            override fun onConnectionListener(isConnected: Boolean) {
                if(isConnected) {
                    Cache.vmedType = deviceType
                    if (fromType == 0) {
                        MainActivity.start(helper.context,0)
                    }
                    activity?.finish()
                }
            }
        }
        helper
    }

    override fun initView() {

        // Parameter 0 is the caller type and parameter 1 the device type; a missing value becomes
        // 0.
        fromType = getParam<Int>(0)?:0
        deviceType = getParam<Int>(1)?:0

        onViewClick()

        viewBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)

        checkAndScan()

    }

    private fun onViewClick(){

        viewBinding.run {
            txtRefresh.clickNoRepeat{
                checkAndScan(true)
            }

            btnConnect.setOnClickListener {
                val selectedMacAddress = mAdapter.selectedMacAddress
                // Nothing happens until a row with a non-null address is selected.
                if (selectedMacAddress == null || selectedMacAddress.address == null) return@setOnClickListener

                vmedSHelper.connection(selectedMacAddress)

            }

            btnSkip.clickNoRepeat {
                activity?.finish()
            }

        }
    }

    private fun checkAndScan(needRequest:Boolean = false){
        val context = requireContext()
        val hasPermission =
            XXPermissions.isGranted(context,PermissionHelper.PERMISSION_BLUETOOTH.first)
        if (hasPermission) {
            checkAndScanHasPermission()
        } else {
            // The refresh button passes true and always asks for permission. On first entry the
            // request is made only if UserCache.requestBluetoothPermission() returns true. A
            // denial does nothing.
            if (needRequest || UserCache.requestBluetoothPermission()) {
                PermissionHelper.requestPermissions(
                    activity,
                    PermissionHelper.PERMISSION_BLUETOOTH,
                { checkAndScanHasPermission() }, {})
            }
        }
    }

    private fun checkAndScanHasPermission() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (!bluetoothAdapter.isEnabled) {
            // If Bluetooth is off, the scan starts from the launcher callback registered in
            // onAttach.
            startActivityResultLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))

        } else {
            startScan()
        }
    }

    private var isScan = false

    private fun startScan() {
        // Calls within five seconds of a scan starting are ignored. For example, a refresh at 0 s
        // starts a scan, one at 3 s is dropped, and one at 6 s starts another.
        if (isScan) return
        isScan = true
        countDownHandler.removeCallbacksAndMessages(null)
        countDownHandler.postDelayed({
            isScan = false
        }, 5000)
        // Each callback delivers the full result list, so the contents are replaced rather than
        // added to.
        val scanResults = java.util.ArrayList<DiscoverPeripheral>()
        vmedSHelper.scan {
            val selectedAddress = mAdapter.selectedMacAddress?.address
            scanResults.clear()
            scanResults.addAll(it)
            mAdapter.refresh(scanResults)
            // Positions can shift between callbacks, so the selection is found again by address.
            // If the selected device moves from index 2 to index 0, checkedPosition becomes 0. If
            // it is gone, the result is -1 and Connect is disabled.
            mAdapter.checkedPosition = scanResults.indexOfFirst { p -> p.address == selectedAddress }
            viewBinding.btnConnect.isEnabled = mAdapter.checkedPosition >= 0
        }
    }

    internal inner class DeviceAdapter : BaseRecyclerAdapter<DiscoverPeripheral>(R.layout.adapter_connect_vmeds) {
        var checkedPosition = -1
            set(value) {
                // Changing the checked row rebinds every row, so the old highlight is cleared and
                // the new one drawn; setting the same value skips this.
                if (value != field) {
                    field = value
                    notifyDataSetChanged()
                }
            }
        val selectedMacAddress: DiscoverPeripheral? get() {
            // Returns null for -1, or for an index that is stale because the list shrank.
            if (checkedPosition in 0 until data.size) {
                return data[checkedPosition]
            }
            return null
        }

        override fun onBindViewHolder(holder: MyViewHolder, model: DiscoverPeripheral, position: Int) {

            holder.text(R.id.tvName, model.localName)

            // The checked row gets white text on a coloured background, and the others get black
            // text on a transparent one.
            if (checkedPosition == position) {
                holder.textColorId(R.id.tvName, R.color.white)
                holder.itemView.setBackgroundColor(Color.parseColor("#2E94AD"))
            } else {
                holder.textColorId(R.id.tvName, R.color.black)
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onItemClick(view: View, position: Int, t: DiscoverPeripheral) {
        // A tap always enables Connect, because the tapped position is inside the current data.
        mAdapter.checkedPosition = position
        viewBinding.btnConnect.isEnabled = true
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the helper along with the view.
        vmedSHelper.clear()
    }


}
