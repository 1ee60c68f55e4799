/*
 * Wraps XXPermissions runtime requests for Activities, pairing each permission group with a
 * rationale string shown before the system prompt. A request by pair goes to the
 * array-and-description overload. That overload drops permissions already granted and calls
 * onGranted at once if none remain. Otherwise it shows a rationale dialog whose confirm button
 * calls the callback-first overload, which makes the actual request. The Boolean given to onDenied
 * is true only when the library reports the refusal as permanent.
 */
package com.mediatek.mt6381eco.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.R

object PermissionHelper {
    /**
     * Picked once when the object initialises: on API S and later the three Bluetooth runtime
     * permissions join the two location ones, giving five; earlier versions ask for location only.
     */
    @JvmStatic
    val PERMISSION_BLUETOOTH: Pair<Array<String>, String> = Pair(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION, Permission.BLUETOOTH_CONNECT, Permission.BLUETOOTH_SCAN, Permission.BLUETOOTH_ADVERTISE)
        else arrayOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION), string(R.string.permission_bluetooth_des)
    )

    val PERMISSION_CAMERA: Pair<Array<String>, String> = Pair(
        arrayOf(Permission.CAMERA), string(R.string.permission_camera)
    )

    val PERMISSION_LOCATION: Pair<Array<String>, String> = Pair(
        arrayOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION), string(R.string.permission_location)
    )

    val PERMISSION_AUDIO: Pair<Array<String>, String> = Pair(
        arrayOf(Permission.RECORD_AUDIO), string(R.string.permission_audio)
    )

    @JvmStatic
    val PERMISSIONS_IMAGE: Pair<Array<String>, String> = Pair(
        arrayOf(Permission.READ_MEDIA_IMAGES, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE), string(R.string.permission_select_image)
    )


    private val storagePermissions = arrayOf(Permission.WRITE_EXTERNAL_STORAGE)

    /**
     * No description is passed, so storage goes straight to the system request without a rationale
     * dialog.
     */
    fun requestStoragePermissions(activity: Activity?, onGranted: () -> Unit, onDenied: (Boolean) -> Unit ) {
        requestPermissions(activity, onGranted, onDenied, storagePermissions)
    }

    @JvmStatic
    fun requestPermissions(activity: Activity?, permissionPair: Pair<Array<String>, String>, onGranted: () -> Unit, onDenied: (Boolean) -> Unit ) {
        requestPermissions(activity, permissionPair.first, permissionPair.second, onGranted, onDenied)
    }

    fun requestPermissions(activity: Activity?, permissions: Array<String>, permissionDesc: String, onGranted: () -> Unit, onDenied: (Boolean) -> Unit ) {
        // A null or finishing activity returns silently, so neither callback runs and a caller
        // waiting on one gets no answer.
        if (activity == null || activity.isFinishing) {
            return
        }
        // Only permissions not yet granted move on; e.g. with fine location granted and coarse
        // not, PERMISSION_LOCATION requests just coarse, and if nothing is missing onGranted runs
        // with no dialog.
        val requestPermissions: List<String> = XXPermissions.getDenied(activity, permissions)
        if (requestPermissions.isEmpty()) { onGranted.invoke() } else {
            if (permissionDesc.isNotEmpty()) {
                // The dialog cannot be closed by back or an outside touch, so the user must pick:
                // cancel reports onDenied(false), and confirm requests the filtered list.
                MaterialDialog.Builder(activity).titleGravity(GravityEnum.CENTER)
                    .cancelable(false).canceledOnTouchOutside(false) .content(permissionDesc) .negativeText(R.string.cancel)
                    .negativeColor(Color.parseColor("#999A94")).onNegative { dialog: MaterialDialog?, which: DialogAction? ->
                    onDenied.invoke(false);  dialog?.dismiss()
                }.positiveText(R.string.confirm).positiveColor(Color.parseColor("#2E94AD")).onPositive { dialog: MaterialDialog?, which: DialogAction? ->
                    requestPermissions(activity, onGranted, onDenied, requestPermissions.toTypedArray())
                    dialog?.dismiss()
                }.show()
            } else {
                // An empty description skips the rationale dialog and requests the filtered list
                // at once.
                requestPermissions(activity, onGranted, onDenied, requestPermissions.toTypedArray())
            }
        }
    }

    /**
     * Re-checks the activity because the dialog's confirm button may call this after the activity
     * has begun finishing.
     */
    fun requestPermissions( activity: Activity?, onGranted: () -> Unit, onDenied: (Boolean) -> Unit, permissions: Array<String> ) {
        if (activity == null || activity.isFinishing) {
            return
        }
        XXPermissions.with(activity).permission(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // A partial grant also arrives here with allGranted false and is reported as a
                // non-permanent denial.
                if (allGranted) { onGranted.invoke() } else { onDenied.invoke(false) }
            }
            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                // The flag lets callers tell a permanent refusal from a plain one.
                onDenied.invoke(doNotAskAgain)
                // Permanently denied: send the user to the system permission settings
                if (doNotAskAgain && !activity.isFinishing && permissions.isNotEmpty()) {
                    XXPermissions.startPermissionActivity(activity, permissions.toList())
                }
            }
        })
    }

    @JvmStatic
    fun checkPermission(context: Context?, vararg permissions: String): Boolean {
        context ?: return false
        // True only when every listed permission is granted; a null context gives false.
        return XXPermissions.isGranted(context, permissions)
    }

    /**
     * Reads the secure setting that lists enabled notification listeners as colon-separated
     * flattened component names, and returns true if any entry's package equals this app's, e.g.
     * "a.b/.X:c.d/.Y" matches when the package is c.d; a missing application instance or absent
     * setting gives false, and entries that fail to parse are skipped.
     */
    @JvmStatic
    fun isNotificationEnable(): Boolean {
        (MApplication.getInstance())?.let {
            val packageName: String = it.packageName
            val flat: String? = Settings.Secure.getString(it.contentResolver, "enabled_notification_listeners")
            if (flat != null && flat.isNotEmpty()) {
                val names: Array<String> = flat.split(":").toTypedArray()
                for (name in names) {
                    val componentName: ComponentName? = ComponentName.unflattenFromString(name)
                    if (componentName != null && TextUtils.equals(packageName, componentName.packageName)) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
