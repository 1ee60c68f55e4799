/*
 * Base fragment that ties a view binding and a view model to a screen and feeds it device data.
 * onCreateView inflates the binding, gets a view model scoped to this fragment, optionally
 * registers with EventBus, and subscribes to BleData on RxBus. Data events with the device action
 * are parsed by BleSDK, which calls back into the dataCallback overloads that subclasses override.
 * onDestroyView undoes the registration and disposes the subscription. sendValueToRing writes
 * bytes only while the device is connected.
 */
package com.mediatek.mt6381eco.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.jstyle.blesdk2301.Util.BleSDK
import com.jstyle.blesdk2301.callback.DataListener2301
import com.mediatek.mt6381eco.Util.BleData
import com.mediatek.mt6381eco.Util.RxBus
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.ui.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

abstract class MBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment(),
    DataListener2301 {

    protected var rootView: View? = null
    /**
     * Set true in onResume and false in onPause, so it tells whether the fragment is resumed.
     */
    var isFragmentVisible: Boolean = false
    /**
     * Holds the subscription made in subscribe; disposed in onDestroyView so BLE data stops
     * reaching this fragment after its view is gone.
     */
    private var subscription: Disposable? = null

    lateinit var viewModel: VM
    lateinit var viewBinding: VB

    @Nullable
    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        (rootView?.parent as ViewGroup?)?.removeView(rootView)
        val viewBinding: VB = inflateBindingWithGeneric(this, inflater, container, false)
        this.viewBinding = viewBinding
        val viewModelProvider = ViewModelProvider(this)
        // ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
        viewModel = viewModelProvider.get(getVmClazz(this))
        // 注册EventBus
        if (registerEventBus()) {
            // Must be matched by the unregister in onDestroyView; both check registerEventBus, so
            // an override must return the same value each time.
            EventBus.getDefault().register(this)
        }
        subscribe()
        return viewBinding.root
    }

    /**
     * Returns the element at index from the array stored under "fragment_args", or null when there
     * are no arguments; an exception, such as an index past the end, is caught and also gives
     * null. Example: with args ["a", 3], getParam<String>(0) gives "a" and getParam<Int>(5) gives
     * null.
     */
    fun <T> getParam(index: Int): T? {
        try {
            val anyParams = arguments?.getSerializable("fragment_args") as Array<*>?
            return anyParams?.get(index) as T?
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Subclasses return true to receive EventBus events while the view exists.
     */
    open fun registerEventBus(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        isFragmentVisible = true
    }

    override fun onPause() {
        super.onPause()
        isFragmentVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 解除注册EventBus
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        subscription?.dispose()
        (rootView?.parent as ViewGroup?)?.removeAllViews()
    }

    /**
     * Empty defaults for the callbacks BleSDK.DataParsingWithData calls; subclasses override the
     * ones they need.
     */
    override fun dataCallback(value: ByteArray?) {

    }

    override fun dataCallback(maps: MutableMap<String, Any>?) {

    }

    protected fun subscribe() {
        // Subscribed on the io scheduler and delivered on the main thread, so dataCallback
        // overrides can touch views.
        subscription = RxBus.getInstance().toObservable(BleData::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only events with this action are parsed; all others are ignored.
                if (it.action == "com.jstylelife.ble.service.ACTION_DATA_AVAILABLE") {
                    BleSDK.DataParsingWithData(it.value, this)
                }
            }
    }

    /**
     * Gives the "dataType" entry, or an empty string when the map is null or the entry is missing
     * or null.
     */
    protected fun getDataType(maps: Map<String, Any>?): String {
        maps ?: return ""
        return maps["dataType"] as String? ?: ""
    }

    /**
     * 向设备发送数据
     */
    protected fun sendValueToRing(value: ByteArray?) {
        // The write is dropped when no device is connected or the value is null.
        if (!VmedRBleManager.getInstance().isConnected) {
            return
        }
        value ?: return
        VmedRBleManager.getInstance()?.writeValue(value)
    }

}
