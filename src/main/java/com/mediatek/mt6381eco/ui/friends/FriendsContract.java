/*
 * Pairs a presenter that loads friend pages and deletes friends with a view that receives each
 * page's list plus a last-page flag.
 */
package com.mediatek.mt6381eco.ui.friends;

import com.mediatek.mt6381eco.model.UserModel;
import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

import java.util.List;

public interface FriendsContract {
    interface Presenter extends BasePresenter2<View> {
        void getData(int page);

        void deleteFriend(UserModel user);
    }

    interface View extends BaseView {
        void setData(List<UserModel> list, boolean isLastPage);
    }
}
