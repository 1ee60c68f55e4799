/*
 * The startup screen. On every resume it asks the presenter where to go: a valid account with a
 * profile goes home, and one without a profile opens the profile screen for a result. Leaving that
 * screen without RESULT_OK signs the user out, so the next onResume stays here. The guest button
 * works only after the policy box has been ticked. It first tries a server guest and then falls
 * back to a guest on this device only. onDestroy cancels pending guest requests, releases the
 * presenter and unbinds the views.
 */
package com.mediatek.mt6381eco.biz.startup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.account.createAccount.CreateAccountFragment;
import com.mediatek.mt6381eco.biz.account.signin.SignInFragment;
import com.mediatek.mt6381eco.biz.flavor.IFlavorUtils;
import com.mediatek.mt6381eco.biz.profile.ProfileActivity;
import com.mediatek.mt6381eco.biz.webView.WebViewCommonActivity;
import com.mediatek.mt6381eco.ui.ContainerActivity;
import com.mediatek.mt6381eco.utils.ToastUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The startup screen: sign in, create an account or go on as a guest. A signed-in user goes
 * straight home.
 */
public class StartupActivity extends DaggerAppCompatActivity implements StartupContract.View {
    /**
     * Marks the profile screen's result so onActivityResult can tell it apart from other results.
     */
    private static final int REQUEST_PROFILE = 1;

    @Inject
    IFlavorUtils mNavigation;
    @Inject
    StartupContract.Presenter mPresenter;

    TextView mTxtPolicy;
    TextView mTxtGuest;
    View llPolicy;
    ImageView ivPolicyCheck;

    /**
     * Starts false, so guest sign-in is refused until the box is tapped; each tap flips it.
     */
    private boolean mPolicyChecked;
    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mUnbinder = ButterKnife.bind(this);
        // Starts unchecked to match mPolicyChecked being false.
        ivPolicyCheck.setImageResource(R.drawable.check_normal);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On start and back from sign-in or registration: a signed-in user goes home.
        mPresenter.navToNext();
    }

    /** The signed-in account has no stored profile: the profile screen asks for one. */
    @Override
    public void requireProfile() {
        // Started for a result so onActivityResult can see whether the user left with RESULT_OK.
        startActivityForResult(new Intent(this, ProfileActivity.class), REQUEST_PROFILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Left without a saved profile: sign out, so that onResume stays on this screen.
        if (requestCode == REQUEST_PROFILE && resultCode != RESULT_OK) {
            mPresenter.profileInvalid();
        }
    }

    @Override
    public void navToHome() {
        // finish removes this screen, so Back from home does not return to it.
        mNavigation.onHomeStart(this);
        finish();
    }

    /**
     * The guest request runs on io and its callbacks run on the main thread. On success, navToNext
     * reads the stored account again to choose home or profile.
     */
    void onTxtGuestClickforSB() {
        if (!mPolicyChecked) {
            ToastUtils.show(this, R.string.login_need_agree_policy_option);
            return;
        }
        // A guest account on the server; without the server the guest stays on this device.
        mDisposables.add(mPresenter.requestGuest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPresenter::navToNext, e -> {
                    // A server failure falls back to a guest on this device. If that also returns
                    // false, the user stays here and sees no message.
                    if (mPresenter.requestGuestForSB(true)) {
                        mPresenter.navToNext();
                    }
                }));
    }

    void onPolicyCheckChanged() {
        mPolicyChecked = !mPolicyChecked;
        // The image follows the new state after each flip.
        ivPolicyCheck.setImageResource(mPolicyChecked ? R.drawable.checked : R.drawable.check_normal);
    }

    void onUserPrivacyProtocolClick() {
        // Passes true, so this policy page shows its title; the other policy page passes false and
        // hides it.
        WebViewCommonActivity.startWeb(this, getString(R.string.mediatek_policy_2),
                getString(R.string.mediatek_policy_link_1), true);
    }

    void onPrivacyProtocolClick() {
        WebViewCommonActivity.startWeb(this, getString(R.string.mediatek_policy_4),
                getString(R.string.mediatek_policy_link_2), false);
    }

    void onBtnSignInClick() {
        // When the user comes back from the sign-in screen, onResume calls navToNext and goes on
        // if sign-in worked.
        startActivity(ContainerActivity.makeIntent(this, SignInFragment.class));
    }

    void onBtnCreateAnAccountClick() {
        startActivity(ContainerActivity.makeIntent(this, CreateAccountFragment.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing first drops any pending guest request, so its callbacks never reach a
        // destroyed activity.
        mDisposables.clear();
        mPresenter.destroy();
        mUnbinder.unbind();
    }
}
