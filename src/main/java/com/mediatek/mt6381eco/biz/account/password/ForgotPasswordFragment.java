/*
 * Runs the password-recovery screen in one of two modes set by the "type" argument. Mode 0 asks
 * for a mobile number and a country code. Any other value asks for an account name and hides the
 * email switch and the country-code row. The get-code and next buttons check the inputs and call
 * the injected presenter, which answers only through PasswordViewModel's LiveData fields; initView
 * observes these to show loading, toasts and errors, and opens ResetPasswordFragment after a
 * successful check. A 60-second countdown keeps the get-code button disabled between sends, and
 * while the view exists the fragment listens on the default EventBus for RestPasswordSuccess.
 */
package com.mediatek.mt6381eco.biz.account.password;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.account.password.reset.ResetPasswordFragment;
import com.mediatek.mt6381eco.dagger.Injectable;
import com.mediatek.mt6381eco.datapicker.CountryCodePicker;
import com.mediatek.mt6381eco.model.event.RestPasswordSuccess;
import com.mediatek.mt6381eco.ui.BaseFragment;
import com.mediatek.mt6381eco.ui.ContainerActivity;
import com.mediatek.mt6381eco.utils.DisplayUtil;
import com.mediatek.mt6381eco.utils.ToastUtils;
import com.mobsandgeeks.saripaar.annotation.Length;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgotPasswordFragment extends BaseFragment implements PasswordContract.View, Injectable {
    @Inject
    PasswordContract.Presenter mPresenter;

    /**
     * Holds the request states and user model observed in initView; the presenter posts into it.
     */
    @Inject
    PasswordViewModel mViewModel;

    @BindView(R.id.tvAccountTitle)
    TextView tvAccountTitle;

    /**
     * Holds the mobile number in mode 0 and the account name otherwise; the handlers read it
     * trimmed and reject only empty text.
     */
    @BindView(R.id.etAccount)
    @Length(min = 8)
    EditText etAccount;

    @BindView(R.id.tvPwdTitle)
    TextView tvPwdTitle;

    @BindView(R.id.etCode)
    @Length(min = 8)
    EditText etCode;

    /**
     * A TextView set from the country-code picker; mode 0 refuses to send or check while it is
     * empty.
     */
    @BindView(R.id.etCountryCode)
    TextView etCountryCode;

    @BindView(R.id.relCountryCode)
    RelativeLayout relCountryCode;

    /**
     * Acts as both the get-code button and the countdown label; it is disabled while the timer
     * runs and re-enabled by resetCode.
     */
    @BindView(R.id.tvCode)
    TextView tvCode;

    @BindView(R.id.btnEmail)
    TextView btnEmail;
    private CountryCodePicker countryCodePicker;
    /**
     * Kept from applyActionBar because initView dereferences it, so applyActionBar has to run
     * before initView.
     */
    private ActionBar actionBar;
    /**
     * Taken from posted user models while it is still 0; once it is non-zero it is not
     * overwritten.
     */
    private int userId;
    private MyCountDownTimer countDownTimer;
    /**
     * 0 selects the mobile flow; any other value, such as the 1 passed by onEmail, selects the
     * account flow.
     */
    private int type = 0;
    /**
     * Set once, from the first non-empty account in a posted user model.
     */
    private String nickname = "";

    /**
     * Shows the up arrow, enables the options menu and keeps the bar for the custom title set in
     * initView.
     */
    @Override
    protected void applyActionBar(ActionBar actionBar) {
        super.applyActionBar(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setHasOptionsMenu(true);
        this.actionBar = actionBar;
    }


    /**
     * Registering here pairs with the unregister in onDestroyView, so events arrive only while the
     * view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_forgot_password, container, false);
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }

        View customTitle = LayoutInflater.from(getContext()).inflate(R.layout.actionbar_custom_title_bar, null);
        TextView tvTitle = customTitle.findViewById(R.id.tvTitle);

        // the custom title is end-aligned, narrowed by the left inset and given right padding
        final int paddingLeft = DisplayUtil.dp2px(70);
        tvTitle.setPadding(0, 0, DisplayUtil.dp2px(30), 0);
        // Worked example: if dp2px(70) returns 210 on a 1080 px wide screen, the title view is 870
        // px wide and, being end-aligned, leaves the first 210 px of the bar free.
        final int width = DisplayUtil.getScreenWidth() - paddingLeft;

        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(customTitle, new ActionBar.LayoutParams(
                width,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        // Mode 0 keeps the layout's labels and sets only the title and code hint; the other mode
        // relabels the account row and hides the views the account flow does not use.
        if (type == 0) {
            tvTitle.setText(R.string.retrieve_account_password_mobile);
            etCode.setHint(R.string.please_enter_code);
        } else {
            tvTitle.setText(R.string.retrieve_account_password_email);

            tvAccountTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_account, 0, 0, 0);
            tvAccountTitle.setText(R.string.account);
            etAccount.setHint(R.string.please_enter_account);

            btnEmail.setVisibility(View.GONE);
            relCountryCode.setVisibility(View.GONE);
        }


        // Models are posted after a successful sendCode, or after a successful check in the
        // account flow.
        mViewModel.userLiveData.observe(this, pwdUserModel -> {
            if (userId == 0) {
                userId = pwdUserModel.userId;
            }
            if (TextUtils.isEmpty(nickname)) {
                if (!TextUtils.isEmpty(pwdUserModel.account)) {
                    nickname = pwdUserModel.account;
                }
            }

        });
        // On error resetCode stops the countdown and re-enables the button, so the user can ask
        // for a code again at once.
        mViewModel.sendCodeRequest.observe(ForgotPasswordFragment.this, resource -> {
            switch (resource.status) {
                case LOADING:
                    startLoading(getString(R.string.waiting));
                    break;
                case SUCCESS:
                    ToastUtils.show(getContext(), R.string.send_success);
                    stopLoading();

                    break;
                case ERROR:
                    stopLoading();
                    resetCode();
                    showError(resource.throwable);
                    break;
            }
        });

        // On success opens the reset screen with trimmed extras: mobile and countryCode in mode 0,
        // username otherwise, and code in both modes.
        mViewModel.checkCodeRequest.observe(ForgotPasswordFragment.this, resource -> {
            switch (resource.status) {
                case LOADING:
                    startLoading(getString(R.string.waiting));
                    break;
                case SUCCESS:
                    stopLoading();
                    Intent intent = ContainerActivity.makeIntent(getActivity(), ResetPasswordFragment.class);
                    if (type == 0) {
                        intent.putExtra("mobile", etAccount.getText().toString().trim());
                        intent.putExtra("countryCode", etCountryCode.getText().toString().trim());
                    } else {
                        intent.putExtra("username", etAccount.getText().toString().trim());
                    }
                    intent.putExtra("code", etCode.getText().toString().trim());
                    startActivity(intent);
                    break;
                case ERROR:
                    stopLoading();
                    resetCode();
                    showError(resource.throwable);
                    break;
            }
        });
    }

    /**
     * The current text is applied as the selection only when the picker is first built; a pick
     * writes the value back to etCountryCode and closes the dialog.
     */
    @OnClick(R.id.relCountryCode)
    void onRelCountryCodeClick() {
        String currentCode = etCountryCode.getText().toString().trim();
        if (countryCodePicker == null) {
            countryCodePicker = new CountryCodePicker(getActivity());
            countryCodePicker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            countryCodePicker.setWidth(countryCodePicker.getScreenWidthPixels());
            countryCodePicker.setSelected(currentCode);
            countryCodePicker.setWeightEnable(true);
            countryCodePicker.setSelectedTextColor(-13724499);
            countryCodePicker.setTextSize(20);
            countryCodePicker.setSubmitText(R.string.done);
            countryCodePicker.setCancelText(R.string.cancel);
            countryCodePicker.setSubmitTextColor(-13724499);
            countryCodePicker.setCancelTextColor(-13724499);
            countryCodePicker.getWindow().setDimAmount(0.5f);
            countryCodePicker.setOnHeightAndWeightPickListener(des -> {
                etCountryCode.setText(des);
                countryCodePicker.dismiss();
            });
        }
        countryCodePicker.show();
    }

    /**
     * Checks the country code (mode 0 only) and the account before starting the countdown, so an
     * empty field never locks the button.
     */
    @OnClick(R.id.tvCode)
    void onGetCode() {
        String code = etCountryCode.getText().toString();
        if (type == 0 && TextUtils.isEmpty(code)) {
            ToastUtils.show(R.string.please_select_country_code);
            return;
        }

        String account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(getContext(), type == 0 ? R.string.please_enter_phone : R.string.please_enter_account);
            return;
        }
        if (countDownTimer == null) {
            // Runs for 60000 ms with a tick every 1000 ms, so the label updates about once a
            // second for a minute.
            countDownTimer = new MyCountDownTimer(60000, 1000);
        }
        countDownTimer.start();
        tvCode.setEnabled(false);
        mPresenter.sendCode(type, account, code);
    }

    /**
     * Uses the same empty checks as onGetCode plus a non-empty code; the country code is passed in
     * both modes, but the presenter sends it only for type 0.
     */
    @OnClick(R.id.btnNext)
    void onNext() {
        String countryCode = etCountryCode.getText().toString();
        if (type == 0 && TextUtils.isEmpty(countryCode)) {
            ToastUtils.show(R.string.please_select_country_code);
            return;
        }
        String mobileOrUsername = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(mobileOrUsername)) {
            ToastUtils.show(getContext(), type == 0 ? R.string.please_enter_phone : R.string.please_enter_account);
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(getContext(), R.string.please_enter_code);
            return;
        }
        mPresenter.checkCode(type, mobileOrUsername, code, countryCode);
    }


    /**
     * Opens a second ForgotPasswordFragment in mode 1 in a new container activity instead of
     * switching this one.
     */
    @OnClick(R.id.btnEmail)
    void onEmail() {
        Intent intent = ContainerActivity.makeIntent(getActivity(), ForgotPasswordFragment.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Shared by both request error paths and the timer's onFinish; it cancels any running
     * countdown and restores the button's colour, text and enabled state.
     */
    private void resetCode() {
        if (countDownTimer != null) countDownTimer.cancel();
        tvCode.setTextColor(getResources().getColor(R.color.color_primary_selector));
        tvCode.setText(R.string.ver_timer_text);
        tvCode.setEnabled(true);
    }


    /**
     * Runs on the main thread. Every instance registered when the reset screen reports success
     * gets the event and finishes its own activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RestPasswordSuccess event) {
        getActivity().finish();
    }

    class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setTextColor(getResources().getColor(R.color.mtk_grey_press));
            // Integer division truncates, so 45500 ms left shows "45s".
            tvCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            resetCode();
        }
    }

    /**
     * Cancelling and nulling the timer stops ticks from touching tvCode after the view is gone; a
     * later onGetCode creates a new timer.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
