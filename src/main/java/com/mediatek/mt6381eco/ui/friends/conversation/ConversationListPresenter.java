/*
 * Fetches the first friend-invite count data from the API and hands it to the view.
 * getFriendInviteData runs the request on the io scheduler and delivers the result on the Android
 * main thread. The isRequestInvite flag lets only one request run at a time. Both outcomes clear
 * the flag, and only a success reaches the view.
 */
package com.mediatek.mt6381eco.ui.friends.conversation;

import com.mediatek.mt6381eco.model.UserInviteCountModel;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.BaseObserver;
import com.mediatek.mt6381eco.network.model.ResponseModel;
import com.mediatek.mt6381eco.viewmodel.Resource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ConversationListPresenter implements ConversationListContract.Presenter {

    private final ApiService mApiService;
    private ConversationListContract.View mView;
    /**
     * Guards against overlapping requests; it is set before subscribing and cleared in either
     * callback.
     */
    private boolean isRequestInvite = false;

    @Inject
    ConversationListPresenter(ConversationListContract.View view, ApiService apiService) {
        mView = view;
        mApiService = apiService;
    }



    public void getFriendInviteData() {

        // A second call while a request is pending returns here and is dropped, not queued.
        if (isRequestInvite)
            return;
        isRequestInvite = true;

        mApiService
                .getFriendInviteFirstData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseModel<UserInviteCountModel>>() {
                    @Override
                    public void onSuccess(ResponseModel<UserInviteCountModel> result) {
                        // The flag is cleared before the view is updated, so a view that calls
                        // getFriendInviteData from inside setFriendInviteData starts a new request
                        // instead of being ignored.
                        isRequestInvite = false;
                        mView.setFriendInviteData(result.data);
                    }

                    @Override
                    public void onFail(Resource resource) {
                        // Apart from clearing the flag a failure does nothing, so the caller can
                        // retry with another call.
                        isRequestInvite = false;
                    }
                });
    }

    @Override
    public void destroy() {

    }
}
