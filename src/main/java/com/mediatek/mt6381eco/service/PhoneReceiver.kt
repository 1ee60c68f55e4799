/*
 * Handles phone-state broadcasts that carry an incoming number and reports a ringing call to the
 * watch. The call is reported only when Cache.watchPushSwitch is on and position 0 of
 * Cache.watchPushAppSwitch is '1'. The contact name for the number is sent as the title, or the
 * number itself when no name is found. The message goes through YCBTClient.appSengMessageToDevice
 * with code 0.
 */
package com.mediatek.mt6381eco.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.utils.Cache
import com.yucheng.ycbtsdk.YCBTClient

class PhoneReceiver : BroadcastReceiver() {

    private var context: Context? = null

    override fun onReceive(context: Context, intent: Intent) {
        this.context = context
        try {
            LogUtil.d("zyyyyyyyffffffffff PhoneReceiver  "+intent.action)
            when (intent.action) {
                TelephonyManager.ACTION_PHONE_STATE_CHANGED -> {
                    // Broadcasts without a number, or with an empty one, send nothing.
                    val incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                    LogUtil.d("zyyyyyyyffffffffff incomingNumber  "+incomingNumber)
                    if (!incomingNumber.isNullOrEmpty()) {
                        sendPhoneState(context, incomingNumber)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.d("zyyyyyyyffffffffff Exception " + e.message + " ")
        }
    }

    private fun sendPhoneState(context: Context, incomingNumber: String?) {
        val enable = Cache.watchPushSwitch&&Cache.watchPushAppSwitch.get(0)=='1'
        if (enable) {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            LogUtil.d("zyyyyyyyffffffffff sendPhoneState  "+incomingNumber+" "+tm.callState)
            // Only CALL_STATE_RINGING sends; idle or off-hook states fall through and do nothing.
            when (tm.callState) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    var name:String?=""
                    try{
                        name= PhoneUtil.getContactNameFromPhoneNum(context,incomingNumber)
                    }catch (e:Exception){
                    }
                    // A failed or empty contact lookup falls back to the number; for example, an
                    // unknown number sends that number as both name and content.
                    if(name.isNullOrEmpty()){
                        name=incomingNumber
                    }
                    LogUtil.d("zyyyyyyyffffffffff appSengMessageToDevice  "+incomingNumber+" "+name)
                    YCBTClient.appSengMessageToDevice(0,name,incomingNumber){code, _, _ ->
                        LogUtil.d("zyyyyyyyy电话消息 $code")
                    }
                    return
                }
            }
        }
    }
}
