/*
 * Defines the notification screen's view and presenter. The presenter loads pages of invites and
 * accepts or refuses a single invite. The view receives each page with a last-page flag, a
 * callback when one invite's status changes, and a callback when an invite at a given list
 * position is deleted.
 */
package com.mediatek.mt6381eco.ui.friends.notification;

import com.mediatek.mt6381eco.model.UserInviteModel;
import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

import java.util.List;

public interface SystemNotificationContract {

    interface View extends BaseView {

        /**
         * When isLastPage is true, no further page should be requested; on failure the presenter
         * sends a null list with true.
         */
        void setFriendInviteList(List<UserInviteModel> list, boolean isLastPage);

        void onStatusChanged(UserInviteModel model);

        void onDeleteSuccess(UserInviteModel model, int position);
    }


    interface Presenter extends BasePresenter2<View> {


        void getFriendInviteList(int page);

        void refusedFriendRequest(UserInviteModel model);

        void acceptFriendInvite(UserInviteModel model);
    }
}
