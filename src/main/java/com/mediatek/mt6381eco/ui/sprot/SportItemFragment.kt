/*
 * Shows the workout records for one sport type and starts new workouts of that type. initView sets
 * up the list, click handlers and the LiveData observer, then marks the view as ready so that
 * changeConnection can update the connection icon. Records are fetched on the first resume, on a
 * tap on the empty view, and when a SportUploadSuccess event for this type arrives. Starting a
 * workout first checks location permission, then GPS, then which of the watch and ring are
 * connected. It ends in jumpSportCountDownPage, which opens the running screen with the source
 * "phone", "vmedw" or "vmedr".
 */
package com.mediatek.mt6381eco.ui.sprot

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.jstyle.blesdk2301.Util.BleSDK
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentSportItemBinding
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.device.WatchSyncHelper
import com.mediatek.mt6381eco.model.device.SportUploadSuccess
import com.mediatek.mt6381eco.ui.device.connect.WatchConnectionFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.GpsUtil
import com.mediatek.mt6381eco.utils.PermissionHelper
import com.mediatek.mt6381eco.utils.clickNoRepeat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SportItemFragment : MBaseFragment<FragmentSportItemBinding, SportViewModel> {
    /** Kept in the arguments, so a tab that the system recreates keeps its type. */
    val sportType: Int get() = arguments?.getInt("sportType", 1) ?: 1
    /**
     * Makes onResume fetch only once. Later resumes rely on upload events or an empty-view tap to
     * reload.
     */
    private var isLoad = true
    /**
     * Lazy, so it reads sportType on first use, once the view is built.
     */
    private val sportAdapter: SportItemAdapter by lazy {
        SportItemAdapter(sportType).apply {
            setOnItemClickListener { view, position, data ->
                sportModelDetail = data
                RouterActivity.start(activity,SportMapFragment::class.java)
            }
        }
    }
    /**
     * Set only at the end of initView. Until then, changeConnection stores the state without
     * touching viewBinding.
     */
    private var isInitView = false
    private var isDeviceConnection = false

    /**
     * With this constructor, arguments stay null, so sportType reads as 1.
     */
    constructor()
    constructor(type: Int){
        arguments = Bundle().apply { putInt("sportType", type) }
    }

    override fun initView() {
        super.initView()
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sportAdapter
        }
        onViewClick()
        observerLiveData()
        isInitView = true
        // Applies the watch state that was current before the view existed, now that isInitView is
        // true.
        changeConnection(WatchHelper.isConnected())
    }

    private fun onViewClick() {
        viewBinding.ivStartSport.clickNoRepeat {
            startSport()
        }
        viewBinding.emptyView.clickNoRepeat {
            viewModel.getSportData(sportType)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLoad){
            isLoad = false
            viewModel.getSportData(sportType)
        }
    }

    override fun registerEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SportUploadSuccess) {
        // Events for other sport types are ignored, so each tab reloads only its own list.
        if (event.sportType == sportType){
            viewModel.getSportData(sportType)
        }
    }

    /**
     * LiveData观察
      */
    private fun observerLiveData() {
        viewModel.sportListLiveData.observe(this){
            sportAdapter.refresh(it)
            // A null or empty list shows emptyView in place of the list. Tapping emptyView fetches
            // again.
            if (it.isNullOrEmpty()){
                viewBinding.emptyView.visibility = View.VISIBLE
                viewBinding.refreshLayout.visibility = View.GONE
            }else{
                viewBinding.emptyView.visibility = View.GONE
                viewBinding.refreshLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun startSport() {
        if (context == null) return
        if (!checkPermission()) return
        // With GPS off, the location prompt is shown and the flow stops. The user has to tap start
        // again.
        if (!GpsUtil.isOpenGpsService(context)) {
            GpsUtil.showLocation(context)
            return
        }
        showConnectDeviceDialog()
    }

    private fun checkPermission(): Boolean {
        if (context == null) return false
        return if (!PermissionHelper.checkPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            PermissionHelper.requestPermissions(activity as Activity?, PermissionHelper.PERMISSION_LOCATION,
                { startSport() },
                { deniedPermissions -> GpsUtil.showLocation(context) })
            // Returns false while the request is pending; the grant callback runs the start flow
            // again, now past the permission check.
            false
        } else {
            true
        }
    }


    private fun showConnectDeviceDialog() {
        // There are four cases. If neither device is connected, a dialog offers a phone workout or
        // device connection. If both are connected, a device choice sheet opens. If only the watch
        // is connected, it starts with "vmedw". If only the ring is connected, it starts with
        // "vmedr".
        if (!WatchHelper.isConnected() && !VmedRBleManager.getInstance().isConnected) {
            MaterialDialog.Builder(context!!)
                .content(R.string.sport_running_connect_dialog_message)
                .negativeText(R.string.start_exercising)
                .onNegative { dialog, which ->
                    dialog.dismiss()
                    // Called without an argument, so the session source becomes "phone".
                    jumpSportCountDownPage()
                }
                .positiveText(R.string.connect_bracelet).onPositive { dialog, _ ->
                    dialog.dismiss()
                    // Opens device connection without starting a workout.
                    RouterActivity.start(context, WatchConnectionFragment::class.java)
                }
                .build()
                .show()
        } else if (WatchHelper.isConnected() && VmedRBleManager.getInstance().isConnected) {
            showDeviceSelectionSheet(context!!, sportType)
        } else if (WatchHelper.isConnected()) {
            jumpSportCountDownPage("vmedw")
        } else if (VmedRBleManager.getInstance().isConnected) {
            jumpSportCountDownPage("vmedr")
        }
    }

    /**
     * A null resourceType means no device was chosen and starts a "phone" session. Watch sync is
     * stopped before every start.
     */
    private fun jumpSportCountDownPage(resourceType: String? = null) {
        WatchSyncHelper.stop()
        // Only the ring gets an activity-mode command before the running screen opens.
        if (resourceType == "vmedr") {
            stopRingSport()
        }
        RouterActivity.start(context, SportRunningFragment::class.java, sportType, resourceType ?: "phone")
    }

    fun stopRingSport() {
        // Maps sportType to the ring's mode code, for example 8 to 9, 11 to 5 and 12 to 1. Types
        // not listed keep 0, the same code as type 1.
        var type = 0
        when(sportType) {
            1 -> { type = 0 }
            6 -> { type = 6 }
            7 -> { type = 7 }
            8 -> { type = 9 }
            11 -> { type = 5 }
            12 -> { type = 1 }
        }
        // Sends the command built for the mapped mode through sendValueToRing.
        sendValueToRing(BleSDK.EnterActivityMode(120,type,4))
    }


    /**
     * Takes sportType as a parameter, although every call here passes the fragment's own value.
     */
    fun showDeviceSelectionSheet(context: Context, sportType: Int) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.select_device))
        builder.setMessage(context.getString(R.string.choose_device_for_workout))

        // For types 6 and 7 the watch button is left out, so only the ring or cancel can be
        // chosen.
        if (sportType != 6 && sportType != 7) {

            builder.setPositiveButton(context.getString(R.string.vmed_watch)) { dialog, _ ->
                jumpSportCountDownPage("vmedw")
                dialog.dismiss()
            }
        }

        // Each device button starts the workout before dismissing the dialog.
        builder.setNeutralButton(context.getString(R.string.vmed_ring)) { dialog, _ ->
            jumpSportCountDownPage("vmedr")
            dialog.dismiss()
        }
        builder.setNegativeButton(context.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = builder.create()

        // set width and height of alert
        dialog.setOnShowListener {
            val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt() // 90% of screen width
            val height: Int = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.setLayout(width, height)
        }

        dialog.show()
    }

    /**
     * Always records the state. The icon changes only after initView has run.
     */
    fun changeConnection(isConnection: Boolean) {
        isDeviceConnection = isConnection
        if (isInitView) {
            when (isDeviceConnection) {
                // true shows the connected icon, false shows the disconnected one.
                true -> viewBinding.ivState.setImageResource(R.drawable.home_icon_bt)
                false -> viewBinding.ivState.setImageResource(R.drawable.home_icon_btoff)
            }
        }
    }

}
