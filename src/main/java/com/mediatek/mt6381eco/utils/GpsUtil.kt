/*
 * Checks whether the GPS location provider is on and, if asked, shows a dialog whose positive
 * button opens the system location settings.
 */
package com.mediatek.mt6381eco.utils

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

import com.afollestad.materialdialogs.MaterialDialog
import com.mediatek.mt6381eco.R

object GpsUtil {
    /**
     * 判断GPS是否开启
     */
    fun isOpenGpsService(context: Context?): Boolean {
        // Stays false when the context is null or the service is not a LocationManager, so callers
        // cannot tell "off" apart from "unknown".
        var result = false
        if (context != null) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE)
            if (locationManager != null && locationManager is LocationManager) {
                val gps =
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                result = gps
            }
        }
        return result
    }

    /**
     * 提示用户前往设置打开GPS
     */
    fun showLocation(context: Context?) {
        if (context == null) {
            return
        }
        MaterialDialog.Builder(context).title(R.string.gps_not_open).content(R.string.gps_tip)
            .negativeText(R.string.cancel).onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .positiveText(R.string.go_setting).onPositive { dialog, _ ->
                dialog.dismiss()
                val intent =
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and
                // starting an activity from any other context without it throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }.build().show()
    }
}
