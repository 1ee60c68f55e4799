/*
 * Fetches friend pages and deletes friends through ApiService, running each request on the io
 * scheduler and delivering results on the main thread. Page loads report straight to the view. A
 * successful deletion is broadcast on the default EventBus, and a failed one is shown as a toast.
 * Only page-load subscriptions are added to the shared CompositeDisposable, so destroy cancels
 * pending loads but not deletions.
 */
package com.mediatek.mt6381eco.ui.friends;

import com.mediatek.mt6381eco.im.OnDeleteFriendEvent;
import com.mediatek.mt6381eco.model.UserModel;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.BaseObserver;
import com.mediatek.mt6381eco.network.model.PageResult;
import com.mediatek.mt6381eco.network.model.ResponseModel;
import com.mediatek.mt6381eco.utils.ToastUtils;
import com.mediatek.mt6381eco.viewmodel.Resource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FriendsPresenter implements FriendsContract.Presenter {
    private final ApiService mApiService;
    private FriendsContract.View mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    FriendsPresenter(FriendsContract.View view, ApiService apiService) {
        mView = view;
        mApiService = apiService;
    }

    @Override
    public void getData(int page) {
        // Page size is fixed at 30, and the page number is passed through unchanged.
        mApiService.getFriendList(page, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BaseObserver<ResponseModel<PageResult<UserModel>>>() {

                    @Override
                    public void onSuccess(ResponseModel<PageResult<UserModel>> result) {
                        // A null response or a missing data payload takes the same path as a
                        // failure: the view gets a null list with isLastPage true.
                        if (result != null && result.data != null) {
                            mView.setData(result.data.list, result.data.is_last_page);
                        } else {
                            mView.setData(null, true);
                        }
                    }

                    @Override
                    public void onFail(Resource resource) {
                        mView.setData(null, true);
                    }
                });
    }

    @Override
    public void destroy() {
        // clear disposes the tracked page loads but leaves the composite usable, so a later
        // getData still works and is tracked again.
        mDisposables.clear();
    }

    @Override
    public void deleteFriend(UserModel user) {
        mApiService.deleteFriend(user.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseModel>() {
                    @Override
                    public void onSuccess(ResponseModel result) {
                        // The event carries the friend's IM user name and user id. The view is not
                        // called here, so any list update has to come from a subscriber to this
                        // event.
                        EventBus.getDefault().post(new OnDeleteFriendEvent(user.imUsername,user.userId));
                    }

                    @Override
                    public void onFail(Resource resource) {
                        ToastUtils.show(resource);
                    }
                });
    }
}
