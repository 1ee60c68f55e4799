/*
 * Shows another user's profile: avatar, name, account, remark, an entry to their health data, and
 * a switch for whether they may view the current user's data. initEventAndData takes a UserModel
 * and/or an IM username from the intent, shows any model at once and asks UserDetailPresenter for
 * fresh data, which comes back through setUserInfo. Remark edits and the allow switch both go
 * through updateUserInfo. Its outcome arrives in updateUserInfoResult, which refreshes the views,
 * updates IMUserHelper and posts a UserRemarkChangeEvent. The report entry opens
 * ReportDialogFragment for this user.
 */
package com.mediatek.mt6381eco.ui.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseActivity
import com.mediatek.mt6381eco.databinding.ActivityUserDetailBinding
import com.mediatek.mt6381eco.im.IMUserHelper
import com.mediatek.mt6381eco.im.UserRemarkChangeEvent
import com.mediatek.mt6381eco.model.UserModel
import com.mediatek.mt6381eco.ui.device.record.HealthRecordFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.ToastUtils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class UserDetailActivity : MBaseActivity<ActivityUserDetailBinding, BaseViewModel>(), UserDetailContract.View {

    @Inject
    lateinit var mPresenter: UserDetailPresenter

    private var userModel: UserModel? = null

    /**
     * Key for presenter calls; while it is empty the remark and allow handlers refuse to act.
     */
    var imUsername = ""

    /**
     * Kept so updateUserInfoResult can close the remark dialog after a successful save.
     */
    private var userRemarkDialogFragment: SettingUserRemarkDialogFragment? = null

    override fun onViewClick() {
        viewBinding.llRemind.setOnClickListener {
            if (imUsername.isEmpty()) {
                ToastUtils.show(R.string.user_not_exists)
                return@setOnClickListener
            }
            val remark = viewBinding.tvRemind?.text?.toString() ?: ""
            userRemarkDialogFragment = SettingUserRemarkDialogFragment(remark, object : SettingUserRemarkDialogFragment.OnUserRemarkCallback {
                override fun onRemarkChanged(remark: String) {
                    // The new remark is sent together with the switch's current state, since
                    // updateUserInfo takes both.
                    mPresenter.updateUserInfo(imUsername, remark, viewBinding.btnAllow.isChecked)
                }
            })
            userRemarkDialogFragment?.show(supportFragmentManager, "SettingUserRemarkDialogFragment")
        }

        viewBinding.llViewTaHealth?.setOnClickListener {
            if (userModel == null) {
                ToastUtils.show(R.string.user_not_exists)
                return@setOnClickListener
            }
            RouterActivity.start(this, HealthRecordFragment::class.java, userModel?.userId
                ?: "", "", false)
        }

        viewBinding.btnAllow.setOnClickListener {
            if (imUsername.isEmpty()) {
                ToastUtils.show(R.string.user_not_exists)
                return@setOnClickListener
            }
            // Sends the current remark unchanged with the negated checked state; on success
            // updateUserInfoResult sets the switch from the reply.
            mPresenter.updateUserInfo(imUsername, viewBinding.tvRemind.text.toString(), !viewBinding.btnAllow.isChecked)
        }

        viewBinding.llViewReport.setOnClickListener {
            // With no model loaded, the dialog gets an empty user id.
            ReportDialogFragment(userModel?.userId ?: "")
                    .show(supportFragmentManager, "ReportDialogFragment")
        }
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        userModel = intent.getSerializableExtra("user") as UserModel?
        imUsername = intent.getStringExtra("imUsername") ?: ""
        // When a model is given, its own imUsername replaces the intent's value, or becomes empty
        // if the model has none; with neither a model nor a name the screen closes.
        if (userModel != null || !TextUtils.isEmpty(imUsername)) {
            userModel?.let {
                imUsername = it.imUsername ?: ""
                setUserInfo(it)
            }
            mPresenter.getUserInfo(imUsername)
        } else {
            finish()
        }
    }

    override fun isInject(): Boolean {
        return true
    }

    override fun setUserInfo(user: UserModel?) {
        user?.let {
            // Models without a userId are ignored, so an empty reply leaves what is shown. Null
            // flags default to showing the health entry and checking the allow switch.
            if (!user.userId.isNullOrEmpty()) {
                userModel = user
                Glide.with(this)
                    .load(userModel?.headImg)
                    .apply(RequestOptions().error(R.drawable.default_user_icon))
                    .into(viewBinding.ivAvatar)
                viewBinding.tvUserName.text = userModel?.name ?: ""
                // An empty account leaves whatever text tvAccount already had.
                if (!TextUtils.isEmpty(userModel?.account)) {
                    viewBinding.tvAccount.text = userModel?.account ?: ""
                }
                viewBinding.tvRemind.text = userModel?.remark ?: ""
                if (userModel?.hasPermissionLookData ?: true) {
                    viewBinding.lineTaHealth.visibility = View.VISIBLE
                    viewBinding.llViewTaHealth.visibility = View.VISIBLE
                } else {
                    viewBinding.lineTaHealth.visibility = View.GONE
                    viewBinding.llViewTaHealth.visibility = View.GONE
                }
                viewBinding.btnAllow.isChecked = userModel?.isAllowViewMyData ?: true
            }
        }
    }

    override fun updateUserInfoResult(isSuccess: Boolean, remark: String, isAllow: Boolean) {
        // On failure the views and model keep their old values and the remark dialog stays open;
        // hideLoading runs in both cases.
        if (isSuccess) {
            userRemarkDialogFragment?.dismiss()
            viewBinding.run {
                tvRemind.text = remark
                btnAllow.isChecked = isAllow
            }
            userModel?.let {
                it.run {
                    this.remark = remark
                    this.isAllowViewMyData = isAllow
                }
                // The edited model goes to IMUserHelper and is posted on the default EventBus for
                // subscribers of UserRemarkChangeEvent.
                IMUserHelper.updateUserModel(it)
                EventBus.getDefault().post(UserRemarkChangeEvent(it))
            }
        }
        hideLoading()
    }
}
