/*
 * Collects a new password typed twice, checks it, then asks the presenter to reset it by SMS code
 * or by email code, depending on which arguments the fragment was opened with. The presenter
 * reports back through the view model's changePassword LiveData. initView observes that LiveData
 * to show loading, report errors, or toast success and close the host activity. initView must fill
 * the argument fields before the button is pressed, since resetPwd relies on them to choose a
 * route.
 */
package com.mediatek.mt6381eco.biz.account.password.reset;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.dagger.Injectable;
import com.mediatek.mt6381eco.model.event.RestPasswordSuccess;
import com.mediatek.mt6381eco.ui.BaseFragment;
import com.mediatek.mt6381eco.utils.MatchUtil;
import com.mediatek.mt6381eco.utils.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResetPasswordFragment extends BaseFragment implements ResetPasswordContract.View, Injectable {

    @BindView(R.id.etPwd) EditText etPwd;
    @BindView(R.id.etPwd2) EditText etPwd2;

    @Inject ResetPasswordContract.Presenter mPresenter;
    @Inject ResetPasswordViewModel mViewModel;

    /**
     * These stay null unless they are passed as arguments, and resetPwd's null checks on them
     * decide which reset route is used.
     */
    private String mobile, code, username;
    private String countryCode;

    @Override protected void applyActionBar(ActionBar actionBar) {
        super.applyActionBar(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setHasOptionsMenu(true);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reset_password, container, false);
    }

    /**
     * The checks run in order and stop at the first failure: empty input, then MatchUtil's
     * password rule, then a mismatch. Both inputs are trimmed first, so "abc1 " and "abc1" count
     * as equal.
     */
    @OnClick(R.id.btnStart) public void resetPwd() {
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(getContext(), R.string.newpd_hint);
            return;
        }
        if (!MatchUtil.checkPassword(pwd)){
            ToastUtils.show(R.string.password_limit);
            return;
        }
        String pwd2 = etPwd2.getText().toString().trim();
        if (!pwd.equals(pwd2)) {
            ToastUtils.show(getContext(), R.string.pwd_not_match);
            return;
        }

        // When mobile and code are both set, the SMS route wins even if username is also set. When
        // neither pair is complete, nothing is sent and no message is shown.
        if (mobile != null && code != null) {
            mPresenter.resetPasswordBySms(mobile, code, pwd, pwd, countryCode);
        } else if (username != null && code != null) {
            mPresenter.resetPasswordByEmail(username, code, pwd, pwd);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RestPasswordSuccess event) {
        event.getAuthResponse();
    }

    @Override
    protected void initView() {
        super.initView();

        if (getArguments() != null) {
            mobile = getArguments().getString("mobile", null);
            // This defaults to an empty string rather than null, so a missing country code never
            // blocks the SMS branch.
            countryCode = getArguments().getString("countryCode", "");
            username = getArguments().getString("username", null);
            code = getArguments().getString("code", null);
        }

        // The fragment is the lifecycle owner here, so updates are delivered only while it is
        // active. Each reset attempt goes LOADING, then SUCCESS or ERROR, and both final states
        // must stop the loading indicator.
        mViewModel.changePassword.observe(this, stringResource -> {
            switch (stringResource.status) {
                case LOADING:
                    startLoading(getString(R.string.waiting));
                    break;
                case SUCCESS:
                    ToastUtils.show(getContext(), R.string.pwd_reset_success);
                    stopLoading();
                    // Closes the whole host activity, not just this fragment, once the reset
                    // succeeds.
                    getActivity().finish();
                    break;
                case ERROR:
                    stopLoading();
                    showError(stringResource.throwable);
                    break;
            }
        });
    }
}
