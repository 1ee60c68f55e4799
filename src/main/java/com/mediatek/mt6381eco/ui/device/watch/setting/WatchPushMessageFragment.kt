/*
 * initView shows the cached master switch and binds the app list. A tap on the master switch or on
 * an app row builds the complete new state and passes it to send. send checks the connection, then
 * calls YCBTClient.settingNotify. Only when the watch answers code 0 does it write Cache, refresh
 * the switches and call the view model on the main thread. The app rows read Cache every time they
 * bind, so the list always shows the stored state, not the tap.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseRecyclerAdapter
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.base.MyViewHolder
import com.mediatek.mt6381eco.databinding.AdapterWatchPushMessageBinding
import com.mediatek.mt6381eco.databinding.FragmentWatchPushMessageBinding
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.PushMessageModel
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.ToastUtils
import com.yucheng.ycbtsdk.YCBTClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//消息推送
/**
 * Which notifications the phone forwards to the watch: one master switch and one switch per app.
 * The per-app switches are the 16 '0'/'1' characters of Cache.watchPushAppSwitch, in the order
 * NotificationMonitor reads them. A change is sent to the watch first and kept (cache and server)
 * only after the watch accepts it.
 */
class WatchPushMessageFragment :
    MBaseFragment<FragmentWatchPushMessageBinding, WatchSettingViewModel>() {

    /**
     * Each model's index is its character position in Cache.watchPushAppSwitch. The list is lazy
     * because getString needs the fragment to be attached.
     */
    private val apps by lazy {
        listOf(
            PushMessageModel(0, getString(R.string.push_message_phone), R.drawable.icon_push_phone),
            PushMessageModel(1, getString(R.string.push_message_sms), R.drawable.icon_push_mass),
            PushMessageModel(2, getString(R.string.push_message_email), R.drawable.icon_push_email),
            PushMessageModel(3, getString(R.string.push_message_wechat), R.drawable.icon_push_wechat),
            PushMessageModel(4, getString(R.string.push_message_qq), R.drawable.icon_push_qq),
            PushMessageModel(5, getString(R.string.push_message_sina), R.drawable.icon_push_weibo),
            PushMessageModel(6, getString(R.string.push_message_facebook), R.drawable.icon_push_facebook),
            PushMessageModel(7, getString(R.string.push_message_twitter), R.drawable.icon_push_twitter),
            PushMessageModel(8, getString(R.string.push_message_messenger), R.drawable.icon_push_messenger),
            PushMessageModel(9, getString(R.string.push_message_whatsApp), R.drawable.icon_push_whatsapp),
            PushMessageModel(10, getString(R.string.push_message_linked_in), R.drawable.icon_push_linked),
            PushMessageModel(11, getString(R.string.push_message_instagram), R.drawable.icon_push_ins),
            PushMessageModel(12, getString(R.string.push_message_skype), R.drawable.icon_push_skype),
            PushMessageModel(13, getString(R.string.push_message_line), R.drawable.icon_push_line),
            PushMessageModel(14, getString(R.string.push_message_snapchat), R.drawable.icon_push_snapchat),
            PushMessageModel(15, getString(R.string.push_message_telegram), R.drawable.icon_push_telegram),
        )
    }

    private val adapter = PushAppAdapter()

    override fun initView() {
        viewBinding.switchAll.isChecked = Cache.watchPushSwitch
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        adapter.refresh(apps)
        viewBinding.switchAll.setOnClickListener {
            send(!viewBinding.switchAll.isChecked, Cache.watchPushAppSwitch)
        }
    }

    private fun onAppSwitch(index: Int) {
        // Only the tapped app's character is flipped: with index 0, "1000000000000000" becomes
        // "0000000000000000". The master switch keeps its cached value.
        val switches = Cache.watchPushAppSwitch.toCharArray()
        switches[index] = if (switches[index] == '1') '0' else '1'
        send(Cache.watchPushSwitch, String(switches))
    }

    /**
     * Sends the whole state: the master switch and the two 8-digit halves of the app switches.
     */
    private fun send(open: Boolean, appSwitch: String) {
        // When no watch is connected nothing is sent or stored, and the toast is the only effect.
        if (!WatchHelper.isConnected()) {
            ToastUtils.show(R.string.please_connect_the_device)
            return
        }
        // Each 8-character half is read as a binary number with the leftmost character as the high
        // bit. For example, "10000000" gives 128 and "00000001" gives 1. The string must be at
        // least 16 characters long, or substring throws.
        YCBTClient.settingNotify(
            if (open) 1 else 0,
            Integer.parseInt(appSwitch.substring(0, 8), 2),
            Integer.parseInt(appSwitch.substring(8, 16), 2)
        ) { code, _, _ ->
            LogUtil.d("消息推送 open:$open $appSwitch code=$code")
            // Any code other than 0 leaves Cache and the server copy unchanged.
            if (code == 0) {
                // The SDK callback is not assumed to run on the main thread, so view and cache
                // updates are moved there. The launched coroutine is tied to the fragment's
                // lifecycle.
                lifecycleScope.launch(Dispatchers.Main) {
                    Cache.watchPushSwitch = open
                    Cache.watchPushAppSwitch = appSwitch
                    viewBinding.switchAll.isChecked = open
                    // The whole list is rebound because every row's switch reads its state from
                    // Cache.
                    adapter.notifyDataSetChanged()
                    viewModel.updateVmedWPushConfig(open, appSwitch)
                }
            }
        }
    }

    /**
     * Being an inner class gives the rows access to onAppSwitch.
     */
    inner class PushAppAdapter : BaseRecyclerAdapter<PushMessageModel>(R.layout.adapter_watch_push_message) {
        override fun onBindViewHolder(holder: MyViewHolder, model: PushMessageModel, position: Int) {
            AdapterWatchPushMessageBinding.bind(holder.itemView).apply {
                ivAppIcon.setImageResource(model.resId)
                tvAppName.text = model.appName
                // The row's state comes from Cache, not from the model. The click listener is set
                // again on every bind so a recycled row toggles its current app.
                switchOpen.isChecked = Cache.watchPushAppSwitch[model.index] == '1'
                switchOpen.setOnClickListener { onAppSwitch(model.index) }
            }
        }
    }
}
