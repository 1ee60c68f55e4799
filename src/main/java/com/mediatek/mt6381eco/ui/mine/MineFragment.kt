/*
 * Runs the "Mine" tab, which shows the signed-in user's profile and opens the profile editor, the
 * device, language, settings, feedback and about screens, the health records, the store page, and
 * logout. onResume reloads the avatar and name from the local database, hides the account-only
 * rows for guests, and asks the view model for the push setting until one answer arrives. Turning
 * push on needs system notification permission. If permission is missing, the settings screen is
 * opened through the result launcher registered in onViewCreated, and the setting is sent when the
 * user returns with notifications enabled. Every push change writes the value the view model
 * reports to MyHelper.isPushOpen and to the switch.
 */
package com.mediatek.mt6381eco.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.biz.about.AboutActivity
import com.mediatek.mt6381eco.biz.profile.ProfileActivity
import com.mediatek.mt6381eco.biz.startup.StartupActivity
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentMineBinding
import com.mediatek.mt6381eco.device.DeviceHelper
import com.mediatek.mt6381eco.device.VmedRBleManager
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.ui.device.add.AddDeviceFragment
import com.mediatek.mt6381eco.ui.device.connect.DeviceConnectedFragment
import com.mediatek.mt6381eco.ui.device.record.HealthRecordFragment
import com.mediatek.mt6381eco.ui.feedback.FeedbackFragment
import com.mediatek.mt6381eco.ui.language.LanguageFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.ui.setting.SettingActivity
import com.mediatek.mt6381eco.utils.ImageLoader
import com.mediatek.mt6381eco.utils.SystemUtil
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.clickNoRepeat

class MineFragment : MBaseFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Set only inside the getPushConfig callback, so each resume asks again until a result
     * arrives, and after that never again for this fragment instance.
     */
    private var isGetPushConfig = false
    /**
     * Stays null until onViewCreated runs; openNotificationSetting then shows only its toast and
     * opens nothing.
     */
    private var mNotificationLauncher: ActivityResultLauncher<Intent>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-check the notification permission when returning from the system settings
        mNotificationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The returned flag is ignored; the call matters because it sends the push-on
                // request when the user has enabled notifications in settings.
                areNotificationsEnabled()
            }
    }

    override fun initView() {
        super.initView()
        if (SystemUtil.isChinese()) {
            viewBinding.relVersionUpgrade.visibility = View.GONE
        }
        onClick()
    }

    /**
     * Returns true for a guest and, unless toast is false, shows a not-supported message; callers
     * use it to block guest-only actions.
     */
    private fun isGuest(toast: Boolean = true): Boolean {
        if (MyHelper.isGuest()) {
            if (toast) {
                ToastUtils.show(R.string.guest_no_support)
            }
            return true
        }
        return false
    }

    private fun onClick() {
        viewBinding.apply {
            ivEdit.clickNoRepeat {
                val intent = Intent(context, ProfileActivity::class.java).apply {
                    putExtra("isEdit", true)
                }
                startActivity(intent)
            }

            relDeviceConnection.clickNoRepeat {
                onDeviceConnectionClick()
            }
            relVersionUpgrade.clickNoRepeat {
                versionUpgrade()
            }
            // SwitchButton does not flip itself, so isChecked is the state before the tap.
            // Switching off passes true, which sends false. Switching on passes false, which sends
            // true, only if system notifications are enabled; otherwise the settings screen opens
            // and it is sent on return once they are enabled.
            switchMessage.setOnClickListener {
                if (switchMessage.isChecked) {
                    pushConfig(true)
                } else {
                    if (!areNotificationsEnabled()) {
                        openNotificationSetting()
                    }
                }
            }

            relHealthRecord.clickNoRepeat {
                if (isGuest()) return@clickNoRepeat
                RouterActivity.start(activity, HealthRecordFragment::class.java, "", "", false)
            }

            relMoreLanguage.clickNoRepeat {
                RouterActivity.start(activity, LanguageFragment::class.java)
            }

            relSafeSetting.clickNoRepeat {
                val intent = Intent(activity, SettingActivity::class.java)
                intent.putExtra("fromType", 1)
                startActivity(intent)
            }

            relFeedback.clickNoRepeat {
                RouterActivity.start(activity, FeedbackFragment::class.java)
            }

            relAbout.clickNoRepeat {
                startActivity(Intent(context, AboutActivity::class.java))
            }

            btnLogout.clickNoRepeat {
                // The callback starts StartupActivity and finishes the host activity, so the user
                // cannot go back to this screen.
                viewModel.logout {
                    startActivity(Intent(activity, StartupActivity::class.java))
                    activity?.finish()
                }
            }
        }
    }

    private fun onDeviceConnectionClick() {
        // The peripheral counts as connected only when its state equals 3; a null peripheral gives
        // false here.
        val isMHDConnected = DeviceHelper.peripheral?.connectionState == 3
        // If any one of the three device sources reports a connection, the connected-device screen
        // opens; otherwise the add-device screen opens.
        if (isMHDConnected || WatchHelper.isConnected() || VmedRBleManager.getInstance().isConnected) {
            RouterActivity.start(context, DeviceConnectedFragment::class.java)
        } else {
            RouterActivity.start(context, AddDeviceFragment::class.java)
        }
    }

    /**
     * Any exception from the first attempt, such as no app handling the Play-only intent, falls
     * back to the plain https page with no package set, so a browser can open it; the fallback
     * call itself has no catch.
     */
    private fun versionUpgrade() {
        val myApplicationPkgName = activity?.packageName
        try {
            val uri: Uri
            val intent = Intent(Intent.ACTION_VIEW)
            if (SystemUtil.isChinese()) {
                uri = Uri.parse("market://details?id=$myApplicationPkgName")
            } else {
                uri = Uri.parse("https://play.google.com/store/apps/details?id=$myApplicationPkgName")
                val googlePlay = "com.android.vending"
                intent.setPackage(googlePlay)
            }
            intent.data = uri
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (anfe: Exception) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$myApplicationPkgName")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // If there is no database or no stored profile, the avatar and name keep their current
        // values; a null nickname shows as empty.
        MyHelper.appDatabase?.profileDao()?.findProfile()?.let {
            ImageLoader.load(viewBinding.ivAvatar, it.headImg, R.drawable.btn_profile_photo2)
            viewBinding.tvUserName.text = it.nickName ?: ""
        }
        if (MyHelper.isGuest()) {
            viewBinding.relSafeSetting.visibility = View.GONE
            viewBinding.relMessageNotification.visibility = View.GONE
        } else {
            viewBinding.relSafeSetting.visibility = View.VISIBLE
            viewBinding.relMessageNotification.visibility = View.VISIBLE
        }
        if (!isGetPushConfig) {
            viewModel.getPushConfig {
                isGetPushConfig = true
                MyHelper.isPushOpen = it
                viewBinding.switchMessage.isChecked = it
            }
        }
    }

    /**
     * Passes the switch state from before the tap: true asks to turn push off and false asks to
     * turn it on. The switch and MyHelper.isPushOpen then take the value from the callback, not
     * the requested one.
     */
    private fun pushConfig(currentChecked: Boolean) {
        viewModel.setChangePushConfig(currentChecked) {
            MyHelper.isPushOpen = it
            viewBinding.switchMessage.isChecked = it
        }
    }

    /**
     * Gives false when the fragment is detached. When notifications are enabled it also sends the
     * push-on request, so every caller that gets true has already started that request.
     */
    private fun areNotificationsEnabled(): Boolean {
        val context = activity ?: return false
        val swh = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (swh) {
            pushConfig(false)
        }
        return swh
    }

    private fun openNotificationSetting() {
        ToastUtils.show(R.string.push_permission_open)
        val launcher = mNotificationLauncher ?: return
        var intent: Intent
        try {
            // Both extras carry the package: "app_package" is read by older Android releases and
            // android.provider.extra.APP_PACKAGE by Android 8.0 and later.
            intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS").apply {
                putExtra("app_package", "com.mediatek.mt6381eco.bt.prod")
                putExtra("android.provider.extra.APP_PACKAGE", "com.mediatek.mt6381eco.bt.prod")
            }
        } catch (e: Exception) {
            // Falls back to the app's general details page, addressed by a package: URI.
            intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                data = Uri.fromParts("package", "com.mediatek.mt6381eco.bt.prod", null)
            }
        }
        // Launching through the registered launcher makes the result callback re-check the
        // permission when the settings screen closes.
        launcher.launch(intent)
    }
}
