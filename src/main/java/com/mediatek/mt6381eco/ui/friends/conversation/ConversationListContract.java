/*
 * Pairs the conversation-list view and presenter; the view receives friend-invite count data, and
 * the presenter declares nothing beyond BasePresenter2.
 */
package com.mediatek.mt6381eco.ui.friends.conversation;

import com.mediatek.mt6381eco.model.UserInviteCountModel;
import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

public interface ConversationListContract {
    interface View extends BaseView {
        void setFriendInviteData(UserInviteCountModel data);
    }

    interface Presenter extends BasePresenter2<View> {

    }
}
