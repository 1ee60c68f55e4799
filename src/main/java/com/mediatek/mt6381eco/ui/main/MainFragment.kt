/*
 * Home screen that shows a banner carousel and two grids of device cards, one for hand devices and
 * one for bracelets. Tapping a card opens either that device's home screen or a connection screen,
 * depending on whether the device is connected. initView sets up the toolbar, the grids, the
 * banner observer and an RxBus subscription for device ids. Connection events from EventBus
 * refresh both grids, and the general connect event also registers or unregisters a phone-state
 * receiver. WatchRealDataHelper runs between onResume and onPause, and onDestroy releases the
 * RxBus subscription and the receiver.
 */
package com.mediatek.mt6381eco.ui.main

import android.content.IntentFilter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.mediatek.blenativewrapper.rxbus.RxBus
import com.mediatek.mt6381.ble.data.DeviceIdData
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.biz.webView.WebViewCommonActivity
import com.mediatek.mt6381eco.databinding.FragmentMainBinding
import com.mediatek.mt6381eco.device.DeviceHelper
import com.mediatek.mt6381eco.device.RingSyncManager
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.device.VmedSHelper
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.device.WatchRealDataHelper
import com.mediatek.mt6381eco.model.BannerModel
import com.mediatek.mt6381eco.model.DeviceConnectEvent
import com.mediatek.mt6381eco.model.DeviceConnectedEvent
import com.mediatek.mt6381eco.model.DeviceDisconnectedEvent
import com.mediatek.mt6381eco.model.DeviceInfoModel
import com.mediatek.mt6381eco.model.VmedDeviceConnectEvent
import com.mediatek.mt6381eco.service.PhoneReceiver
import com.mediatek.mt6381eco.ui.device.add.AddDeviceFragment
import com.mediatek.mt6381eco.ui.device.connect.VmedRConnectionFragment
import com.mediatek.mt6381eco.ui.device.connect.VmedSConnectionFragment
import com.mediatek.mt6381eco.ui.device.connect.WatchConnectionFragment
import com.mediatek.mt6381eco.ui.device.ring.RingHomeFragment
import com.mediatek.mt6381eco.ui.device.vmeds.VmedSHomeFragment
import com.mediatek.mt6381eco.ui.device.watch.WatchHomeFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.isFastDoubleClick
import com.youth.banner.indicator.CircleIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : MBaseFragment<FragmentMainBinding, MainViewModel>() {
    /**
     * Created and registered only while the watch reports connected; null means no receiver is
     * held, which phoneReceiver checks before unregistering.
     */
    private var phoneReceiver: PhoneReceiver? = null
    /**
     * Kept so initView can drop an earlier subscription before making a new one, and so onDestroy
     * can end it.
     */
    private var deviceIdDisposable: Disposable? = null

    /**
     * If the fragment has no context at first access, the lazy value is cached as null and every
     * use is skipped.
     */
    private val vmedSHelper: VmedSHelper? by lazy {
        context?.let { VmedSHelper(it) }
    }

    private val handAdapter by lazy {
        // The id is passed as a function, so it is read from vmedSHelper each time the adapter
        // calls it, not captured once.
        HomeDeviceAdapter({
            vmedSHelper?.getDeviceId()
        }, ::onAdapterItemClick)
    }
    private val braceletAdapter by lazy {
        HomeDeviceAdapter({

        }, ::onAdapterItemClick)
    }

    override fun initView() {
        super.initView()
        onClick()
        WatchRealDataHelper.init()
        // Items are copied into the adapters only here; later refreshes call notifyDataSetChanged
        // without adding items again.
        initRecyclerView(viewBinding.recyclerViewHand, handAdapter, DeviceHelper.handDevicesListHome)
        initRecyclerView(viewBinding.recyclerViewBracelet, braceletAdapter, DeviceHelper.braceletDevicesList)

        // The banner is rebuilt on every emission, including the empty list posted after a failed
        // request.
        viewModel.bannerLiveData.observe(this){
            setBannerData(it)
        }
        viewModel.getBanner()

        // Disposing first means a repeated initView cannot leave two subscriptions that both save
        // the id.
        deviceIdDisposable?.dispose()
        deviceIdDisposable = RxBus.getInstance().toFlowable(DeviceIdData::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The received id is stored against the current VmedS MAC address, then the hand
                // grid rebinds so its id function returns the new value.
                DeviceHelper.saveDeviceId(Cache.vmedSMacAddress, it.deviceId)
                handAdapter.notifyDataSetChanged()
            }
    }

    override fun onResume() {
        super.onResume()
        // Real-time watch data runs only while the fragment is resumed; onPause ends it.
        WatchRealDataHelper.start()
        // Rebinding both grids on return shows any connection changes made on other screens.
        handAdapter.notifyDataSetChanged()
        braceletAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        WatchRealDataHelper.end()
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    private fun onClick() {
        viewBinding.toolbar.setRightOnClickListener {
            // Taps that follow the previous one too quickly are ignored, so the add-device screen
            // does not open twice.
            if (!isFastDoubleClick()) {
                context?.let { _context ->
                    RouterActivity.start(_context, AddDeviceFragment::class.java)
                }
            }
        }
    }

    private fun setBannerData(list: List<BannerModel>) {
        viewBinding.banner.apply {
            // The incoming list is copied into a mutable list for the banner adapter.
            setAdapter(HomeBannerAdapter(list.toMutableList()))
            addBannerLifecycleObserver(this@MainFragment)
            setIndicator(CircleIndicator(this@MainFragment.context))
            // Only BannerModel items with a non-empty url open a web page; the item's name and url
            // are passed to WebViewCommonActivity.
            setOnBannerListener { data, _ ->
                if (data is BannerModel) {
                    val model = data
                    if (!model.url.isNullOrEmpty()) {
                        WebViewCommonActivity.startWeb(this@MainFragment.context, model.name, model.url, true)
                    }
                }
            }
        }
    }

    private fun initRecyclerView(recyclerView: RecyclerView, adapter: HomeDeviceAdapter, list: List<DeviceInfoModel>) {
        // Two columns. Nested scrolling is turned off so the grid scrolls with its parent.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
        // Clearing before adding keeps a second call from duplicating the cards.
        adapter.clear()
        adapter.add(list)
    }

    // Type 1 opens the watch, type 3 the ring, every other type the VmedS device
    private fun onAdapterItemClick(model: DeviceInfoModel) {
        when (model.type) {
            1 -> {
                if (WatchHelper.isConnected()) {
                    RouterActivity.start(context, WatchHomeFragment::class.java)
                } else {
                    // The connection routes pass 1 as an extra argument; the ring and VmedS routes
                    // also pass the tapped model.type.
                    RouterActivity.start(context!!, WatchConnectionFragment::class.java, 1)
                }
            }

            3 -> {
                if (VmedRBleManager.getInstance().isConnected) {
                    RouterActivity.start(context, RingHomeFragment::class.java)
                } else {
                    RouterActivity.start(context!!, VmedRConnectionFragment::class.java, 1, model.type)
                }
            }

            else -> {
                val peripheral = DeviceHelper.peripheral
                // A VmedS device counts as connected only when the peripheral exists and its
                // connectionState equals 3. In any other state, the connection screen opens for
                // the tapped type.
                if (peripheral != null && peripheral.connectionState == 3) {
                    // Example: if the device is connected with Cache.vmedType 2, tapping a type 2
                    // card opens the VmedS home screen, while tapping a type 4 card asks whether
                    // to switch.
                    if (Cache.vmedType == model.type) {
                        RouterActivity.start(context, VmedSHomeFragment::class.java)
                    } else {
                        showChangeVmedDialog()
                    }

                } else {
                    RouterActivity.start(context!!, VmedSConnectionFragment::class.java, 1, model.type)
                }
            }
        }
    }

    private fun showChangeVmedDialog() {
        // Skipped when there is no activity or it is finishing, so no dialog is shown on an
        // activity that is going away.
        if (activity != null && !activity!!.isFinishing) {
            MaterialDialog.Builder(activity!!)
                .title(R.string.prompt)
                .content(R.string.same_device_only_one)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .onPositive { _, _ ->
                    vmedSHelper?.disconnection()
                    // The remembered VmedS type is cleared along with the disconnect.
                    Cache.vmedType = 0
                }
                .show()
        }
    }


    /**
     * All four handlers run on the main thread, so they can refresh the adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceConnectEvent) {
        handAdapter.notifyDataSetChanged()
        braceletAdapter.notifyDataSetChanged()
        // The phone-state receiver follows the watch connection: it is registered when the watch
        // is connected and removed otherwise.
        phoneReceiver(WatchHelper.isConnected())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VmedDeviceConnectEvent) {
        handAdapter.notifyDataSetChanged()
        braceletAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceDisconnectedEvent) {
        handAdapter.notifyDataSetChanged()
        braceletAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceConnectedEvent) {
        handAdapter.notifyDataSetChanged()
        braceletAdapter.notifyDataSetChanged()
        // Ring settings are fetched at once. Two seconds later, the device name is requested only
        // if the ring manager still has no name.
        RingSyncManager.getInstance(context!!).fetchRingSettings()
        viewBinding.recyclerViewHand.postDelayed(Runnable {
            if (VmedRBleManager.getInstance().deviceName == null || VmedRBleManager.getInstance().deviceName.isEmpty()) {
                // context?.let makes the delayed request do nothing if the fragment was detached
                // during the wait.
                context?.let { RingSyncManager.getInstance(it).getDeviceName() }
            }
        }, 2000)
    }

    private fun phoneReceiver(isConnection: Boolean) {
        // Returns early when there is no activity, since both registering and unregistering go
        // through it.
        activity ?: return
        try {
            if (isConnection) {
                // An existing receiver instance is reused rather than replaced.
                if (phoneReceiver == null) {
                    phoneReceiver = PhoneReceiver()
                }
                activity?.let {
                    val filter = IntentFilter()
                    filter.addAction("android.intent.action.PHONE_STATE")
                    it.registerReceiver(phoneReceiver, filter)
                }
            } else {
                if (phoneReceiver != null) {
                    activity?.unregisterReceiver(phoneReceiver)
                    phoneReceiver = null
                }
            }
        } catch (e: Exception) {
            // Any exception, such as unregistering a receiver the system does not hold, is printed
            // and otherwise ignored.
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceIdDisposable?.dispose()
        // Passing false unregisters the receiver if one is held, so it does not outlive the
        // fragment.
        phoneReceiver(false)
    }
}
