/*
 * Loads the push configuration through the injected SettingPresenter, which reports back via
 * setPushSwitch to set the notification switch. Rows open the mobile-change and password-reset
 * screens. Account deletion asks the presenter only after the user confirms. On
 * deleteAccountSuccess, cached user data and saved credentials are cleared and the app restarts at
 * StartupActivity. onResume refreshes the displayed phone number from the stored profile.
 */
package com.mediatek.mt6381eco.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseActivity
import com.mediatek.mt6381eco.biz.account.ModifyMobileFragment
import com.mediatek.mt6381eco.biz.startup.StartupActivity
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.ActivitySettingBinding
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.UserCache
import com.mediatek.mt6381eco.utils.clickNoRepeat
import javax.inject.Inject

/**
 * Settings screen.
 */
class SettingActivity:MBaseActivity<ActivitySettingBinding,BaseViewModel>(),SettingContract.View{
    /**
     * Injected; it must be set before initEventAndData calls getConfig, which is why isInject
     * returns true.
     */
    @Inject
    lateinit var mPresenter:SettingPresenter

    override fun isInject(): Boolean {
        return true
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
         mPresenter.getConfig()
         // When the extra is absent it defaults to 11. Only 0 shows the allow view and hides the
         // reset-password and delete-account rows; any other value keeps those rows and sets the
         // safe-setting title.
         val fromType = intent.getIntExtra("fromType",11)
        viewBinding.apply {
            if(fromType == 0){
                llAllowView.visibility = View.VISIBLE
                relResetPassword.visibility = View.GONE
                relDeleteAccount.visibility = View.GONE
            }else{
                toolbar.setTitle(R.string.safe_setting)
            }
        }
    }

    override fun onViewClick() {
        // The switch's checked state after the click is what gets sent to the presenter.
        viewBinding.btnMessageNotification.setOnClickListener{
            mPresenter.setChangePushConfig(viewBinding.btnMessageNotification.isChecked)
        }
        viewBinding.relModifyMobile.clickNoRepeat {
            RouterActivity.start(this, ModifyMobileFragment::class.java)
        }
        viewBinding.relResetPassword.clickNoRepeat {
            RouterActivity.start(this, PasswordResetFragment::class.java)
        }
        viewBinding.relDeleteAccount.clickNoRepeat{
            onDeleteAccount()
        }
    }

    /**
     * The presenter is called only from the positive button; the negative button just closes the
     * dialog.
     */
    private fun onDeleteAccount() {
        MaterialDialog.Builder(this)
            .content(R.string.confirm_cancel_account)
            .negativeText(R.string.no)
            .onNegative { dialog, which ->
                dialog.dismiss()
            }
            .positiveText(R.string.yes)
            .onPositive { dialog, which ->
                dialog.dismiss()
                mPresenter.deleteAccount()

            }
            .build()
            .show()
    }

    override fun setPushSwitch(open: Boolean) {
        viewBinding.apply {
            btnMessageNotification.isChecked = open
        }
    }

    /**
     * Saved login account and password are cleared by setting them to empty strings. This activity
     * then finishes and StartupActivity opens, so the user starts over from startup.
     */
    override fun deleteAccountSuccess() {
        MyHelper.deleteUserCache()
        UserCache.setLoginAccount("")
        UserCache.setLoginPwd("")


        finish()
        startActivity(Intent(this, StartupActivity::class.java))
    }
    /**
     * Runs on every resume, so a number changed in ModifyMobileFragment shows on return. The text
     * is replaced only when both parts are non-empty: "86" and "123" show as "86 123", and if
     * either is missing the previous text stays.
     */
    override fun onResume() {
        super.onResume()
        try {
            val profile = MyHelper.getProfile()
            var countryCode = profile?.countryCode ?: ""
            var mobile = profile?.mobile ?: ""
            if (countryCode.isNotEmpty() && mobile.isNotEmpty()) {
                viewBinding.tvPhoneNumber.text = "$countryCode $mobile"
            }
        } catch (e: Exception) {
        }


    }
}
