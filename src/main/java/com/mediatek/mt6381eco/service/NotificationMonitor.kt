/*
 * Listens to status-bar notifications and forwards selected ones to a connected watch through
 * YCBTClient.appSengMessageToDevice, along with a category code and a localized title. Each post
 * or removal refreshes a single shared snapshot of active notifications, held in the companion
 * object; a main-looper message sent from onCreate takes the first snapshot. Forwarding needs all
 * of the following: the watch is connected, Cache.watchPushSwitch is on, notification access is
 * granted, and the character for the app's category in Cache.watchPushAppSwitch is '1'. A
 * non-exported receiver, registered in onCreate and unregistered in onDestroy, reads that snapshot
 * to cancel its last entry, or it cancels all notifications.
 */
package com.mediatek.mt6381eco.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Telephony
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.PermissionHelper
import com.yucheng.ycbtsdk.YCBTClient

class NotificationMonitor : NotificationListenerService() {

    /**
     * The same instance must be passed to unregisterReceiver in onDestroy, so it is created once
     * here.
     */
    private val mReceiver: CancelNotificationReceiver
    /**
     * Filled in onCreate; the null-safe contains check in onNotificationPosted also handles the
     * initial or null state.
     */
    private var dialerApps: ArrayList<String>? = ArrayList()
    /**
     * Stays null when no default SMS app is set; SMS is then matched only by the fixed package
     * name.
     */
    private var defaultSmsPackageName:String? = null
    /**
     * Bound to the main looper, so the message sent from onCreate refreshes the snapshot on the
     * main thread.
     */
    private val mMonitorHandler: Handler
    /**
     * Per-category flags copied from the switch string; position N is '1' when category N may be
     * forwarded.
     */
    private var mPushMessageData: CharArray? = null
    /**
     * Holds the title chosen by the matching branch until the send call below reads it.
     */
    private var mTitle = ""

    init {
        mReceiver = CancelNotificationReceiver()

        val mainLooper = Looper.getMainLooper()
        mMonitorHandler = object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    // What 0 is the only message acted on; any other value is ignored.
                    0 -> updateCurrentNotifications()
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * @return the latest snapshot of active notifications, or null if none has been taken yet
     */
    val currentNotifications: Array<StatusBarNotification>?
        get() = if (mCurrentNotifications.isEmpty()) null else mCurrentNotifications[0]

    /**
     * Keeps the snapshot current so a later cancel_last does not target a removed notification.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        updateCurrentNotifications()
    }

    /**
     * 获取所有拨号器应用的包名
     */
    private fun getPackagesOfDialerApps(context: Context): ArrayList<String> {
        // Collects the owning package of every activity that resolves ACTION_DIAL; one app with
        // several such activities appears more than once, which does not affect contains().
        val packages = ArrayList<String>()
        val intent = Intent()
        intent.action = Intent.ACTION_DIAL
        val pm = context.packageManager
        val resolveInfos = pm.queryIntentActivities(intent, 0)
        for (info in resolveInfos) {
            packages.add(info.activityInfo.applicationInfo.packageName)
        }
        return packages
    }

    /**
     * Replaces slot 0 of the shared list with the current active notifications and records their
     * count; on any exception the previous snapshot and count stay as they were.
     */
    fun updateCurrentNotifications() {
        val n: Array<StatusBarNotification>
        try {
            n = activeNotifications
            // The list only ever holds one element, so a null placeholder is added once to make
            // index 0 assignable.
            if (mCurrentNotifications.isEmpty()) {
                mCurrentNotifications.add(null)
            }
            mCurrentNotifications[0] = n
            // Stored separately so the receiver can index the last element without reading the
            // array size.
            mCurrentNotificationsCounts = n.size
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter()
        filter.addAction(ACTION_NLS_CONTROL)
        // The overload that takes an export flag exists from API 33; RECEIVER_NOT_EXPORTED keeps
        // other apps from sending this control action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(mReceiver, filter)
        }
        // Takes the initial snapshot asynchronously instead of inside onCreate.
        mMonitorHandler.sendMessage(mMonitorHandler.obtainMessage(0))

        /***get dialerapps packagenames**/
        dialerApps = getPackagesOfDialerApps(applicationContext)
        //获取短信应用
        defaultSmsPackageName= Telephony.Sms.getDefaultSmsPackage(applicationContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mReceiver)
    }

    /**
     * The snapshot is refreshed first, then filters are applied, then one category is chosen and
     * the message body is built.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        val defaultSmsPackageName=defaultSmsPackageName
        LogUtil.d("zyyyyyy onNotificationPosted $sbn  defaultSmsPackageName:$defaultSmsPackageName")

        val verify = arrayListOf<String>()
        try {
            // Runs for every posted notification, including ones that are filtered out later.
            updateCurrentNotifications()
            if (sbn?.notification != null) {
                var conmsg = ""
                // Ticker text is the preferred body; when it is empty, the fallback below builds
                // one from the notification extras.
                if (sbn.notification.tickerText != null) {
                    conmsg = sbn.notification.tickerText.toString()
                }
                LogUtil.e("onNotificationPosted conmsg=" + conmsg
                        + "--sbn.getPackageName()=" + sbn.packageName)
                // Nothing is forwarded while the watch is disconnected, or for the system phone,
                // in-call and contacts packages.
                if (!WatchHelper.isConnected()||sbn.packageName == "com.android.phone"||sbn.packageName == "com.android.incallui"||sbn.packageName == "com.android.contacts") {
                    return
                }
                // Packages found as ACTION_DIAL handlers at creation are skipped too.
                if (dialerApps?.contains(sbn.packageName) == true) {
                    return
                }
                // Both the master push switch and notification permission must be on; otherwise
                // the notification is dropped silently.
                if(Cache.watchPushSwitch&&PermissionHelper.isNotificationEnable()) {
                    // Re-read on every post, so flag changes apply without restarting the service;
                    // a string shorter than the index a branch checks throws, and the outer catch
                    // drops the notification.
                    mPushMessageData = Cache.watchPushAppSwitch.toCharArray()
                    // Every branch either assigns code exactly once or returns, which satisfies
                    // Kotlin's definite assignment for the send call.
                    val code: Int
                    if(mPushMessageData?.get(0) =='1'&&verify.contains(sbn.packageName)){
                        val tm =
                            applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        when (tm.callState) {
                            TelephonyManager.CALL_STATE_RINGING -> {
                                mTitle = getString(R.string.push_message_phone)
                            }
                        }
                        return
                    }else  if (mPushMessageData!![1] == '1'&& ("com.android.mms"==sbn.packageName || defaultSmsPackageName==sbn.packageName)) {
                            mTitle = getString(R.string.push_message_sms)
                        code = 1
                    }else if (mPushMessageData!![2] == '1' && (sbn.packageName == "com.tencent.androidqqmail" ||
                                    sbn.packageName == "com.android.email" || sbn.packageName == "com.htc.android.mail" ||
                                    sbn.packageName == "com.google.android.gm" || sbn.packageName == "com.lge.email" ||
                                    sbn.packageName == "com.samsung.android.email.composer" ||
                                    sbn.packageName == "com.yahoo.mobile.client.android.mail" ||
                                    sbn.packageName == "com.netease.mobimail")
                    ) {
                        mTitle = getString(R.string.push_message_email)
                        code=2
                    } //wechat
                    else if (mPushMessageData!![3] == '1' && sbn.packageName == "com.tencent.mm") {
                        mTitle = getString(R.string.push_message_wechat)
                        code=5
                    } //QQ
                    else if (mPushMessageData!![4] == '1' && sbn.packageName == "com.tencent.mobileqq") {
                        mTitle = getString(R.string.push_message_qq)
                        code=4
                    } //sina
                    else if (mPushMessageData!![5] == '1' && (sbn.packageName == "com.sina.weibo" ||
                                    sbn.packageName == "com.sina.weibog3")
                    ) {
                        mTitle = getString(R.string.push_message_sina)
                        code=6
                    } //facebook
                    else if (mPushMessageData!![6] == '1' && sbn.packageName == "com.facebook.katana"
                    ) {
                        mTitle = getString(R.string.push_message_facebook)
                        code=8
                    } //twitter
                    else if (mPushMessageData!![7] == '1' && sbn.packageName == "com.twitter.android"
                    ) {
                        mTitle = getString(R.string.push_message_twitter)
                        code=7
                    } //whatsapp
                    else if (mPushMessageData!![9] == '1' && sbn.packageName == "com.whatsapp"
                    ) {
                        // Untagged notifications from this package are never forwarded.
                        if (sbn.tag == null) {
                            return
                        }
                        mTitle = getString(R.string.push_message_whatsApp)
                        code=10
                    } //messenger
                    else if (mPushMessageData!![8] == '1' && sbn.packageName == "com.facebook.orca"
                    ) {
                        mTitle = getString(R.string.push_message_messenger)
                        code=9
                    } //instagram
                    else if (mPushMessageData!![11] == '1' && sbn.packageName == "com.instagram.android"
                    ) {
                        mTitle = getString(R.string.push_message_instagram)
                        code=12
                    } //linked_in
                    else if (mPushMessageData!![10] == '1' && sbn.packageName == "com.linkedin.android"
                    ) {
                        mTitle = getString(R.string.push_message_linked_in)
                        code=11
                    } //skype
                    else if (mPushMessageData!![12] == '1' && (sbn.packageName == "com.skype.rover" ||
                                    sbn.packageName == "com.skype.raider")
                    ) {
                        mTitle = getString(R.string.push_message_skype)
                        code=13
                    } //line
                    else if (mPushMessageData!![13] == '1' && sbn.packageName == "jp.naver.line.android"
                    ) {
                        mTitle = getString(R.string.push_message_line)
                        code=14
                    } //Snapchat
                    else if (mPushMessageData!![14] == '1' && sbn.packageName == "com.snapchat.android"
                    ) {
                        mTitle = getString(R.string.push_message_snapchat)
                        code=15
                    } //telegram
                    else if (mPushMessageData!![15] == '1' && sbn.packageName == "org.telegram.messenger"
                    ) {
                        mTitle = getString(R.string.push_message_telegram)
                        code=18
                    }else {
                        // An app that matches no enabled entry is not sent.
                        return
                    }

                    // The fallback scans the current active notifications for the first one from
                    // the same package whose composed text is not blank.
                    if (TextUtils.isEmpty(conmsg)) {
                        var ns: Array<StatusBarNotification>?=null
                        try {
                            ns = activeNotifications
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // When reading activeNotifications threw, nothing is sent.
                        if (ns == null) {
                            return
                        }
                        val len = ns.size
                        var c: CharSequence? = null
                        var t: CharSequence? = null
                        for (i in 0 until len) {
                            if (sbn.packageName == ns[i].packageName) {
                                val bundle = ns[i].notification.extras
                                try {
                                    // Title, then text lines, then text, then sub-text are read
                                    // from the standard notification extras keys.
                                    t = bundle.getCharSequence("android.title")
                                } catch (e: Exception) {

                                }

                                try {
                                    val charSequences =
                                        bundle.getCharSequenceArray("android.textLines")
                                    // For a multi-line notification, only the last line is used;
                                    // an empty or missing array falls through to android.text
                                    // below.
                                    if (charSequences != null && charSequences.size > 0) {
                                        c = charSequences[charSequences.size - 1]
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    c = bundle.getCharSequence("android.text")
                                }
                                if (TextUtils.isEmpty(c)) {
                                    c = bundle.getCharSequence("android.text")
                                }
                                val subText = bundle.getCharSequence("android.subText")
                                // For example, title "Ann", text "Hi" and no sub-text give "Ann
                                // Hi"; a missing title leaves a leading double space.
                                var tickerText = ""
                                if (t != null) {
                                    tickerText += t
                                }
                                if (c != null) {
                                    tickerText += "  $c"
                                }
                                if (null != subText) {
                                    tickerText += "  $subText"
                                }

                                // Trims by hand: st moves to the first character above ' ', then
                                // en moves back to the last one. "  Hi " gives st=2, en=3, input
                                // "Hi"; an all-blank string ends with st > en and an empty input.
                                var st = 0
                                var en = tickerText.length - 1
                                var sta = false
                                while (st <= en) {
                                    val _char = tickerText[if (!sta) st else en]
                                    val haveSpace = _char <= ' '
                                    if (!sta) {
                                        if (!haveSpace) {
                                            sta = true
                                        } else {
                                            st++
                                        }
                                    } else {
                                        if (!haveSpace) {
                                            break
                                        }
                                        en--
                                    }
                                }
                                val input = tickerText.subSequence(st, en + 1).toString()
                                if ("" != input) {
                                    // The untrimmed text becomes the body; the trim only decides
                                    // whether this notification has any content.
                                    conmsg = tickerText
                                    break
                                }
                            }
                        }
                    }
                    LogUtil.d(
                        "zyyyy----------pushMessage==" + mTitle + "--" + conmsg
                                + "--" + sbn.packageName
                    )
                    // Sent without a result callback, so a delivery failure is not observed here.
                    YCBTClient.appSengMessageToDevice(code,mTitle,conmsg,null)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Handles the control action from onCreate: the "command" extra "cancel_last" cancels the last
     * notification in the shared snapshot, and "cancel_all" cancels every active notification; any
     * other value is ignored.
     */
    private inner class CancelNotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null && intent.action == ACTION_NLS_CONTROL) {
                val command = intent.getStringExtra("command")
                if (TextUtils.equals(command, "cancel_last")) {
                    if (mCurrentNotifications != null && mCurrentNotificationsCounts >= 1) {
                        val sbnn = currentNotifications
                        if (sbnn != null) {
                            // The count is set from the same array stored in slot 0, so count-1
                            // indexes its last element; for example, 3 active notifications cancel
                            // the one at index 2.
                            val _sbn = sbnn[mCurrentNotificationsCounts - 1]
                            if (_sbn != null) {
                                this@NotificationMonitor.cancelNotification(_sbn.packageName, _sbn.tag, _sbn.id)
                            }
                        }
                    }
                } else if (TextUtils.equals(command, "cancel_all")) {
                    this@NotificationMonitor.cancelAllNotifications()
                }
            }
        }
    }

    companion object {
        const val TAG = "NotificationMonitor"
        /**
         * In the companion object, so the snapshot and count are shared by every instance and by
         * the receiver.
         */
        private var mCurrentNotifications = ArrayList<Array<StatusBarNotification>?>()
        private var mCurrentNotificationsCounts = 0

        private const val ACTION_NLS_CONTROL = "com.mediatek.NLSCONTROL"
    }
}
