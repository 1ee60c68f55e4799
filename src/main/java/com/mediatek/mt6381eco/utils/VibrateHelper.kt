/*
 * Vibrates for 100 milliseconds, looking up the Vibrator service once and caching it; any
 * exception is swallowed, so failure gives no vibration and no error.
 */
package com.mediatek.mt6381eco.utils

import android.content.Context
import android.os.Vibrator
import com.mediatek.mt6381eco.MApplication

object VibrateHelper {
    private var mVibrator: Vibrator? = null

    fun addVibrate() {
        try {
            if (mVibrator == null) {
                mVibrator = (MApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE)) as Vibrator
            }
            mVibrator?.vibrate(100)
        } catch (e: Exception) {
        }
    }
}
