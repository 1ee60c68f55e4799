/*
 * Declares the view and presenter roles for password reset: the presenter offers an SMS-code
 * route, an email-code route and a direct reset by user id, and the view adds nothing beyond
 * BaseView.
 */
package com.mediatek.mt6381eco.biz.account.password.reset;

import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

public interface ResetPasswordContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter2<View> {
        void resetPasswordBySms(String mobile, String smsCode, String newPwd, String confirmPwd, String countryCode);

        void resetPasswordByEmail(String emailAddress, String verifyCode, String newPwd, String confirmPwd);

        void resetPassword(int userid, String pwd, String nickname);
    }
}
