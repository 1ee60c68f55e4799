/*
 * An MVP contract for the account screens: the view can move on to the next step, and the
 * presenter fetches registration info as an RxJava Single, requests or creates an account, and
 * signs in with an auth response.
 */
package com.mediatek.mt6381eco.biz.account;

import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;
import com.mediatek.mt6381eco.network.model.AuthResponse;
import com.mediatek.mt6381eco.network.model.RegisterInfo;

import io.reactivex.Single;

public interface AccountContract {

    public interface View extends BaseView {

        void navToNext();
    }

    public interface Presenter extends BasePresenter2<View> {

        /**
         * The Single emits one RegisterInfo or an error.
         */
        Single<RegisterInfo> getRegisterInfo();

        void requestAccount(String username, String pwd);

        void createAccount(String name, String pwd, String email);

        void signIn(AuthResponse authResponse);
    }

}
