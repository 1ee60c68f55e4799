/*
 * Hosts five SportItemFragment pages in a tabbed pager and rebuilds the pager whenever a device
 * connection event arrives. initView fills the page list, and changeFragment picks the tab titles
 * by whether WatchHelper or VmedRBleManager reports a connection. It then installs a new adapter
 * and pushes WatchHelper's connection state into each hosted page. Events are delivered on the
 * main thread because changeFragment touches views.
 */
package com.mediatek.mt6381eco.ui.sprot

import com.mediatek.mt6381eco.BaseViewPagerAdapter
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentSportBinding
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.model.DeviceConnectEvent
import com.mediatek.mt6381eco.model.DeviceConnectedEvent
import com.mediatek.mt6381eco.model.VmedDeviceConnectEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SportFragment : MBaseFragment<FragmentSportBinding, BaseViewModel>() {

    private val fragmentList = mutableListOf<SportItemFragment>()
    override fun initView() {
        super.initView()
        // Clearing first keeps the list at five pages if initView runs again for a recreated view.
        fragmentList.clear()
        fragmentList.add(SportItemFragment(1))
        fragmentList.add(SportItemFragment(12))
        fragmentList.add(SportItemFragment(8))
        fragmentList.add(SportItemFragment(6))
        fragmentList.add(SportItemFragment(7))
        changeFragment()
        onViewClick()
        observerLiveData()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun changeFragment() {
        // A connection on either device selects the fuller title array; with none connected the
        // shorter array is used.
        val titleArray = if (WatchHelper.isConnected() || VmedRBleManager.getInstance().isConnected) {
            resources.getStringArray(R.array.main_sport_all_titles)
        } else {
            resources.getStringArray(R.array.main_sport_titles)
        }
        viewBinding.viewPager.adapter = BaseViewPagerAdapter(
            childFragmentManager,
            titleArray.toList(),
            fragmentList
        )
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager, titleArray)
        // Keeping as many pages off screen as there are titles keeps every page alive, so none is
        // rebuilt when swiping.
        viewBinding.viewPager.offscreenPageLimit = titleArray.size
        // The pager shows the tabs it holds, which after a recreation are the restored ones.
        for (fragment in childFragmentManager.fragments.filterIsInstance<SportItemFragment>()) {
            fragment.changeConnection(WatchHelper.isConnected())
        }
    }


    private fun observerLiveData() {


    }

    private fun onViewClick() {
    }


    override fun registerEventBus(): Boolean {
        return true
    }


    /**
     * Each of the three connection events rebuilds the pager with titles and page states matching
     * the current connection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceConnectEvent) {
        changeFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VmedDeviceConnectEvent) {
        changeFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceConnectedEvent) {
        changeFragment()
    }

}
