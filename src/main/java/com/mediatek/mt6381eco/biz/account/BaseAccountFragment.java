/*
 * Shared base of the sign-in and registration screens. initView fills in the last saved account,
 * clears the policy tick and observes the view model's loginRequest. On loading it shows a
 * spinner; on success it saves the account and opens MainActivity; on error it shows the failure.
 * Continue checks the policy tick, then hands the account and password to the injected presenter.
 * It registers or signs in according to isRigster, which subclasses set.
 */
package com.mediatek.mt6381eco.biz.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.account.password.ForgotPasswordFragment;
import com.mediatek.mt6381eco.biz.webView.WebViewCommonActivity;
import com.mediatek.mt6381eco.dagger.Injectable;
import com.mediatek.mt6381eco.network.model.RegisterInfo;
import com.mediatek.mt6381eco.ui.BaseFragment;
import com.mediatek.mt6381eco.ui.ContainerActivity;
import com.mediatek.mt6381eco.ui.main.MainActivity;
import com.mediatek.mt6381eco.utils.ToastUtils;
import com.mediatek.mt6381eco.utils.UserCache;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * The account form shared by sign-in and registration: account, password, the policy tick and
 * Continue, which signs in or registers. Continue is enabled only while both fields are filled.
 */
public abstract class BaseAccountFragment extends BaseFragment
        implements AccountContract.View, Injectable {
    /**
     * loginRequest, observed in initView, is where a presenter such as CreateAccountPresenter
     * posts its loading, success and error states.
     */
    @Inject
    AccountContract.Presenter mPresenter;
    @Inject
    AccountViewModel mViewModel;

    EditText mEdtAccount;
    EditText mEdtPassword;
    protected Button mBtnContinue;
    TextView mPdFound;
    TextView mPdReset;
    View llForgotPwd;
    Spinner mBtnProvider;
    ImageView ivPolicyCheck;

    /**
     * When true, Continue calls createAccount with selectedManagerId; when false, it calls
     * requestAccount and the manager id is not sent. SignInFragment sets it to false.
     */
    protected boolean isRigster;
    protected String selectedManagerId;
    /**
     * Starts false for each new fragment instance and is not saved, so the tick has to be set
     * again after the fragment is recreated.
     */
    private boolean mPolicyChecked;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_sign_in, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mEdtAccount.setText(UserCache.getLoginAccount());
        ivPolicyCheck.setImageResource(R.drawable.check_normal);
        // Sets Continue's enabled state for the account text just restored. The password is still
        // empty, so the button starts disabled.
        onTextChanged();
        mViewModel.loginRequest.observe(getViewLifecycleOwner(), resource -> {
            switch (resource.status) {
                case LOADING:
                    startLoading();
                    break;
                case SUCCESS:
                    stopLoading();
                    // The account is saved only after a success, so the next form opens with the
                    // last account that worked. The saved text is the untrimmed field content.
                    UserCache.setLoginAccount(mEdtAccount.getText().toString());
                    navToNext();
                    break;
                case ERROR:
                    stopLoading();
                    showError(resource.throwable);
                    break;
            }
        });
    }

    protected Single<RegisterInfo> getRegisterInfo() {
        return mPresenter.getRegisterInfo();
    }

    @Override
    public void navToNext() {
        // Opens MainActivity with argument 0 and finishes the host, so Back does not return to the
        // account form.
        MainActivity.Companion.start(getActivity(), 0);
        getActivity().finish();
    }

    void onTextChanged() {
        mBtnContinue.setEnabled(!TextUtils.isEmpty(mEdtAccount.getText())
                && !TextUtils.isEmpty(mEdtPassword.getText()));
    }

    void OnBtnContinueClick() {
        // This check runs first; without the tick, nothing is sent and only a toast appears.
        if (!mPolicyChecked) {
            ToastUtils.show(getContext(), R.string.login_need_agree_policy_option);
            return;
        }
        // Only the account is trimmed; the password is sent exactly as typed.
        String account = mEdtAccount.getText().toString().trim();
        String password = mEdtPassword.getText().toString();
        if (isRigster) {
            mPresenter.createAccount(account, password, selectedManagerId);
        } else {
            mPresenter.requestAccount(account, password);
        }
    }

    void OnPdFoundClick() {
        OnPdForgotClick();
    }

    void OnPdResetClick() {
        OnPdForgotEmailClick();
    }

    void OnPdForgotClick() {
        startForgotPassword(0);
    }

    void OnPdForgotEmailClick() {
        startForgotPassword(1);
    }

    /**
     * Both forgot-password paths open the same ForgotPasswordFragment in ContainerActivity. Only
     * the type extra differs: 0 from OnPdForgotClick and OnPdFoundClick, 1 from
     * OnPdForgotEmailClick and OnPdResetClick.
     */
    private void startForgotPassword(int type) {
        Intent intent = ContainerActivity.makeIntent(getActivity(), ForgotPasswordFragment.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    void onPolicyCheckChanged() {
        // Each tap flips the stored state, and the icon is changed to match it.
        mPolicyChecked = !mPolicyChecked;
        ivPolicyCheck.setImageResource(mPolicyChecked ? R.drawable.checked : R.drawable.check_normal);
    }

    void onUserPrivacyProtocolClick() {
        WebViewCommonActivity.startWeb(getActivity(), getString(R.string.mediatek_policy_2),
                getString(R.string.mediatek_policy_link_1), true);
    }

    void onPrivacyProtocolClick() {
        WebViewCommonActivity.startWeb(getActivity(), getString(R.string.mediatek_policy_4),
                getString(R.string.mediatek_policy_link_2), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before injection set the presenter.
        // CreateAccountPresenter's destroy disposes its pending chain, so no result is posted
        // afterwards.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
