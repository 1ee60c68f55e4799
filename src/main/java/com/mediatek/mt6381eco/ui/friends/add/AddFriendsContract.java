/*
 * Searches users by login id with paging and sends friend requests. The view gets each result page
 * with a last-page flag and the current user's id, and gets a success flag for each add.
 */
package com.mediatek.mt6381eco.ui.friends.add;

import com.mediatek.mt6381eco.model.UserModel;
import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

import java.util.List;

public interface AddFriendsContract {
    interface Presenter extends BasePresenter2<View> {
        void searchUser(String loginId, int page);

        void addFriend(UserModel user);
    }

    interface View extends BaseView {
        void setUsers(List<UserModel> users, boolean isLastPage, String myUserId);

        void onAddFriendResult(boolean success, UserModel user);
    }
}
