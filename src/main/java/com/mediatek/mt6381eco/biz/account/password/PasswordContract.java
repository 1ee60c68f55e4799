/*
 * Pairs the presenter and view interfaces of password recovery; the presenter's type argument
 * selects the mobile flow (0) or the account flow.
 */
package com.mediatek.mt6381eco.biz.account.password;

import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

public interface PasswordContract {
    interface Presenter extends BasePresenter2<View>{
        void sendCode(int type,String account,String countryCode);
        void checkCode(int type,String account,String code,String countryCode);
    }
    interface View extends BaseView{

    }
}
