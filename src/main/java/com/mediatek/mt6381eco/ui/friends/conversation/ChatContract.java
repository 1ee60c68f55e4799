/*
 * Pairs the chat screen's view and presenter types; the view only exposes a setter for the current
 * user's profile, and the presenter adds nothing to BasePresenter2.
 */
package com.mediatek.mt6381eco.ui.friends.conversation;

import com.mediatek.mt6381eco.db.entries.Profile;
import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

public interface ChatContract {
    interface View extends BaseView {
        void setMyUserInfo(Profile info);
    }

    interface Presenter extends BasePresenter2<View> {

    }
}
