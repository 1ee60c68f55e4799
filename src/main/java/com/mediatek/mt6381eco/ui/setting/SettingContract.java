/*
 * Defines the settings screen's presenter and view; the view receives the push switch state and
 * the account deletion success.
 */
package com.mediatek.mt6381eco.ui.setting;

import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

public interface SettingContract {
    interface Presenter extends BasePresenter2<View> {

    }

    interface View extends BaseView {

        void setPushSwitch(boolean isOpen);

        void deleteAccountSuccess();

    }
}
