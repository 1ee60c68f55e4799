/*
 * Hosts the four-tab main screen and keeps the device service bound while the activity lives.
 * onCreate starts PeripheralService, as a foreground service on API 26 and up, and binds to it.
 * The binder is published through DeviceHelper.peripheral and cleared, along with the binding, in
 * onDestroy. initEventAndData creates or recovers the four tab fragments and wires the tab bar.
 * showFragment is the one path that swaps the visible fragment, and it tracks currentPosition,
 * which is saved and restored across recreation. Each onResume schedules a delayed reconnect check
 * for the watch and BLE devices.
 */
package com.mediatek.mt6381eco.ui.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapsInitializer
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jstyle.blesdk2301.callback.BleConnectionListener
import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseActivity
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral
import com.mediatek.mt6381eco.biz.peripheral.PeripheralService
import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.ActMainBinding
import com.mediatek.mt6381eco.device.DeviceHelper
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.device.VmedSHelper
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.im.IMNotificationHelper
import com.mediatek.mt6381eco.model.TabModel
import com.mediatek.mt6381eco.service.NotificationMonitor
import com.mediatek.mt6381eco.ui.friends.FriendshipFragment
import com.mediatek.mt6381eco.ui.mine.MineFragment
import com.mediatek.mt6381eco.ui.sprot.SportFragment
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.weidget.ProgressDialog
import java.util.ArrayList
import javax.inject.Inject

class MainActivity: MBaseActivity<ActMainBinding, BaseViewModel>(), MainActContract.View, ServiceConnection {

    @Inject lateinit var mAppViewModel: AppViewModel
    private val mIconNormalIds by lazy { arrayOf(R.drawable.tab_home, R.drawable.tab_sport, R.drawable.tab_friends, R.drawable.tab_mine) }
    private val mIconSelectedIds by lazy { arrayOf(R.drawable.tab_home_selected, R.drawable.tab_sport_selected, R.drawable.tab_friends_selected, R.drawable.tab_mine_selected) }
    /**
     * Indexed like the tabs, 0 to 3, and filled in initEventAndData, so showFragment must not run
     * before that.
     */
    private val mFragments = arrayOfNulls<Fragment>(4)
    private val mTabTitles: Array<String> by lazy { resources.getStringArray(R.array.main_tab_titles) }

    @Inject lateinit var mPresenter: MainActPresenter
    /**
     * Index of the visible fragment. showFragment compares against it to skip no-op switches, and
     * hides the fragment at this index.
     */
    private var currentPosition = 0 //首页
    private val vmedSHelper by lazy { VmedSHelper(this) }
    private var isStartService = false
    /**
     * Read once in onCreate and used to keep guests off tab 2.
     */
    private var isGuest = false
    companion object {

        //位置对应fragment 的索引
        fun start(context: Context?,position:Int) {
            // A null context is ignored. CLEAR_TOP removes any activities stacked above an
            // existing MainActivity, and the position extra is read in initEventAndData or
            // onNewIntent.
            if(context==null)return
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("position",position)
            context.startActivity(intent)
        }
    }

    override fun isInject(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IMNotificationHelper.cancelAllNotification(this)
        MyHelper.isPushOpen = false
        // A missing account or flag counts as not a guest.
        isGuest = mAppViewModel.account.value?.isGuest?:false
        Cache.isGuest = isGuest
        VmedRBleManager.init(context)
        try {
            val componentName  = ComponentName(this, NotificationMonitor::class.java)
            val packageManager = packageManager
            // The NotificationMonitor component is disabled and then re-enabled, with
            // DONT_KILL_APP so the process keeps running. Package manager errors are only printed,
            // so startup continues.
            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
        }catch (e:Exception){
            e.printStackTrace()
        }
        var serviceIntent = Intent(this@MainActivity, PeripheralService::class.java)
        // From API 26, startForegroundService is required for a background-capable start, and the
        // service must then call startForeground itself.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }

        // The connection callback arrives asynchronously, so DeviceHelper.peripheral stays unset
        // until onServiceConnected runs.
        bindService(serviceIntent, this, Context.BIND_AUTO_CREATE)

    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // 更新是否同意
        // true 表示已经同意
        MapsInitializer.updatePrivacyShow(MApplication.getInstance(), true, true)
        MapsInitializer.updatePrivacyAgree(MApplication.getInstance(), true)
        var position = 0
        // On first launch, all four fragments are added under the tags fragment0 to fragment3 in
        // one transaction. All but currentPosition (0) are hidden, so tab 0 starts visible and the
        // showFragment call at the end switches tabs if the extra asks for it.
        if (savedInstanceState == null) {
            position = intent.getIntExtra("position",currentPosition)
            mFragments[0] = MainFragment()
            mFragments[1] = SportFragment()
            mFragments[2] = FriendshipFragment()
            mFragments[3] = MineFragment()
            supportFragmentManager.beginTransaction().apply {
                mFragments.forEachIndexed { i, fragment ->
                    add(viewBinding.flContainer.id, fragment!!, "fragment$i")
                    if (i != currentPosition) hide(fragment)
                }
                commitAllowingStateLoss()
            }
        } else {
            // After recreation, the fragment manager already holds the fragments. They are found
            // by the same tags instead of being recreated, since new instances would be added
            // alongside the old ones.
            position = savedInstanceState!!.getInt("position")
            mFragments[0] = supportFragmentManager.findFragmentByTag("fragment0")
            mFragments[1] = supportFragmentManager.findFragmentByTag("fragment1")
            mFragments[2] = supportFragmentManager.findFragmentByTag("fragment2")
            mFragments[3] = supportFragmentManager.findFragmentByTag("fragment3")
        }

        val mTabEntities = ArrayList<CustomTabEntity>()
        // The tab count follows mIconNormalIds, which has 4 entries. The titles array and the
        // selected icons must have at least as many entries.
        mIconNormalIds.indices.forEach {
            mTabEntities.add(TabModel(mTabTitles[it], mIconNormalIds[it], mIconSelectedIds[it]))
        }
        viewBinding.tabLayout.setTabData(mTabEntities)
        viewBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int): Boolean {
                if (position == 2 && isGuest) {
                    // 游客模式下点击好友
                    ToastUtils.show(R.string.guest_no_support)
                    // Returning false rejects the selection, so the tab bar stays on the previous
                    // tab.
                    return false
                }
                if (position == 2 ){
                    // The cast relies on slot 2 holding a FriendshipFragment, which both branches
                    // above ensure.
                    val it = mFragments[2] as FriendshipFragment
                    it.refreshFriends()
                }
                showFragment(position)
                return true
            }
            override fun onTabReselect(position: Int) {}
        })
        viewBinding.tabLayout.currentTab = position
        showFragment(position)
    }

    //切换首页、运动、好友、我的
    private fun showFragment(position: Int) {
        // For example, with currentPosition 0 and position 0, it returns with no transaction. With
        // position 3, it shows fragment 3, hides fragment 0, and then sets currentPosition to 3.
        if (currentPosition == position) return
        supportFragmentManager.beginTransaction().apply {
            show(mFragments[position]!!)
            hide(mFragments[currentPosition]!!)
            commitAllowingStateLoss()
        }
        currentPosition = position
    }

    override fun onViewClick() {}

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val index = savedInstanceState.getInt("position", 0)//查出保存的索引值。
        // Resetting to 0 lets showFragment apply the saved index. For example, a saved 2 shows
        // fragment 2 and hides fragment 0, and a saved 0 changes nothing.
        currentPosition = 0
        showFragment(index)
        viewBinding.tabLayout.currentTab = currentPosition
        super.onRestoreInstanceState(savedInstanceState)
    }

    //保存当前fragment位置索引
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("position", currentPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        isStartService = true
        // The cast assumes the service binder implements IPeripheral. Helpers reach the service
        // through the shared DeviceHelper.peripheral.
        DeviceHelper.peripheral = service as IPeripheral
        vmedSHelper.onConnectionChange()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        isStartService = false
    }

    private val handler = Handler(Looper.getMainLooper())
    private fun checkDeviceConnection() {
        // The check runs 300 ms later on the main looper. onDestroy removes pending callbacks, so
        // none fire after teardown.
        handler.postDelayed({
            //VMED-S手表
            vmedSHelper.checkDeviceAndConnection()
            // 手表设备
            WatchHelper.checkAndConnect()
            // R项目
            VmedRBleManager.getInstance().checkAndConnect(object :BleConnectionListener{
                override fun Connecting() {
                    ProgressDialog.getInstance().show()
                    // If the connection neither succeeds nor fails within 5000 ms, the dialog is
                    // dismissed anyway.
                    handler.postDelayed({
                        ProgressDialog.getInstance().dismiss()
                    },5000)
                }

                override fun ConnectionSucceeded() {
                    ProgressDialog.getInstance().dismiss()
                }

                override fun ConnectionFailed() {
                    ToastUtils.show(R.string.connect_failed)
                    ProgressDialog.getInstance().dismiss()
                }

                override fun BleStatus(statue: Int, bleStatus: Int) {

                }

                override fun OnReconnect() {
                    ProgressDialog.getInstance().show()
                }

                override fun BluetoothSwitchIsTurnedOff() {

                }
            })
        }, 300)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops both the pending device checks and the 5-second dialog timeouts before the binder
        // is cleared and unbound.
        handler.removeCallbacksAndMessages(null)
        DeviceHelper.peripheral = null
        unbindService(this)
        vmedSHelper.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so each return to the
        // screen schedules a fresh check.
        checkDeviceConnection()
    }

    override fun onNewIntent(intent: Intent?) {
        if (intent != null && intent.hasExtra("position")){
            val mPosition = intent.getIntExtra("position",0)
            // Only positions 0 to 3 are applied. Anything else leaves the current tab unchanged.
            if (mPosition >= 0 && mPosition < mFragments.size){
                showFragment(mPosition)
                viewBinding.tabLayout.currentTab = mPosition
            }
        }
    }
}
