/*
 * Drives the friend-invite notification screen through the API. Each method sends one request on
 * the io scheduler, observes it on the Android main thread, and reports through a BaseObserver: a
 * success updates the view and a failure shows a toast. Accepting or refusing an invite mutates
 * the model and passes it to onStatusChanged. Deleting an invite echoes its list position back.
 * Besides the view and API references the methods share no state, so calls may overlap.
 */
package com.mediatek.mt6381eco.ui.friends.notification;

import com.mediatek.mt6381eco.im.FriendRequestCache;
import com.mediatek.mt6381eco.model.UserInviteModel;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.BaseObserver;
import com.mediatek.mt6381eco.network.model.PageResult;
import com.mediatek.mt6381eco.network.model.ResponseModel;
import com.mediatek.mt6381eco.utils.ToastUtils;
import com.mediatek.mt6381eco.viewmodel.Resource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class SystemNotificationPresenter implements SystemNotificationContract.Presenter {

    private final ApiService mApiService;

    private SystemNotificationContract.View mView;

    @Inject
    SystemNotificationPresenter(SystemNotificationContract.View view, ApiService apiService) {
        mView = view;
        mApiService = apiService;
    }



    @Override
    public void getFriendInviteList(final int page) {
        // The page size is fixed at 30, and the page number is passed through unchanged.
        mApiService
                .getFriendInviteList(page, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseModel<PageResult<UserInviteModel>>>() {
                    @Override
                    public void onSuccess(ResponseModel<PageResult<UserInviteModel>> result) {
                        mView.setFriendInviteList(result.data.list,result.data.is_last_page);
                    }

                    @Override
                    public void onFail(Resource resource) {
                        ToastUtils.show(resource);
                        // On failure the view is still called, with a null list and isLastPage
                        // true, so the view must accept a null list and will treat paging as
                        // finished.
                        mView.setFriendInviteList(null,true);
                    }
                });
    }

    @Override
    public void refusedFriendRequest(final UserInviteModel model) {
        mApiService
                .refusedFriendInvite(model.getLogId(),new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseModel>() {
                    @Override
                    public void onSuccess(ResponseModel result){
                        // Only after the server succeeds is the invite removed from
                        // FriendRequestCache by the model's name and marked with result 2; the
                        // same model object then goes back to the view.
                        FriendRequestCache.remove(model.getName());
                        model.setResult(2);
                        mView.onStatusChanged(model);
                    }

                    @Override
                    public void onFail(Resource resource) {
                        ToastUtils.show(resource);
                    }
                });
    }

    /**
     * This method is not in the contract interface, so callers need the concrete presenter type.
     * The position is never sent to the server; it is only echoed to onDeleteSuccess so the view
     * can remove that row.
     */
    public void deleteFriendRequest(final UserInviteModel model, final int position) {
        mApiService
                .deleteFriendRequest(model.getLogId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseModel>() {
                    @Override
                    public void onSuccess(ResponseModel result) {
                        mView.onDeleteSuccess(model,position);
                    }

                    @Override
                    public void onFail(Resource resource) {
                        ToastUtils.show(resource);
                    }
                });
    }

    @Override
    public void acceptFriendInvite(final UserInviteModel model) {
        // The accept request sends an empty remark and always sets isAllowViewMyData to true.
        HashMap<String,Object> map = new HashMap<>();
        map.put("remark","");
        map.put("isAllowViewMyData",true);
        mApiService.acceptFriendInvite(model.getLogId(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseModel>() {
                    @Override
                    public void onSuccess(ResponseModel result) {
                        // An accepted invite is marked with result 1, while a refused one gets 2;
                        // unlike refusal, this path leaves FriendRequestCache untouched.
                        model.setResult(1);
                        mView.onStatusChanged(model);
                    }

                    @Override
                    public void onFail(Resource resource) {
                        ToastUtils.show(resource);
                    }
                });
    }

    @Override
    public void destroy() {

    }
}
