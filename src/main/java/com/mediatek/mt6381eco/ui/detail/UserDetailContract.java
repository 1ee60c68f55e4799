/*
 * Pairs the user-detail presenter and view. The presenter loads or updates a user, and the view
 * receives the loaded UserModel or an update outcome that echoes the submitted remark and
 * permission flag.
 */
package com.mediatek.mt6381eco.ui.detail;

import com.mediatek.mt6381eco.model.UserModel;
import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

public interface UserDetailContract {
    interface Presenter extends BasePresenter2<UserDetailContract.View> {
        void getUserInfo(String contact);

        void updateUserInfo(String id, String remark, boolean isAllowViewMyData);
    }

    interface View extends BaseView {
        void setUserInfo(UserModel userModel);

        void updateUserInfoResult(boolean isSuccess, String remark, boolean isAllowViewMyData);
    }
}
