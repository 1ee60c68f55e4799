/*
 * Gives the chat view the stored user profile as soon as the presenter is built, reading it
 * through the local database's profile DAO.
 */
package com.mediatek.mt6381eco.ui.friends.conversation;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;

import javax.inject.Inject;

public class ChatPresenter implements ChatContract.Presenter {

    private final ApiService mApiService;
    private final ChatContract.View mView;

    @Inject
    ChatPresenter(ChatContract.View view, ApiService apiService,  AppDatabase appDatabase) {
        mApiService = apiService;
        mView = view;
        // This runs inside the constructor, so the view receives the profile before any other
        // presenter method can be called, and on whichever thread builds the presenter.
        mView.setMyUserInfo(appDatabase.profileDao().findProfile());
    }


    @Override
    public void destroy() {

    }

}
