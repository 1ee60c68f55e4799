/*
 * Finds users and adds them as friends, calling ApiService on the io scheduler and handling
 * results on the main thread. The constructor reads the current user's id from the local profile
 * table once, and every search result passed to the view carries that id. A successful add marks
 * the user model in place, tells the view and posts a refresh event on the default EventBus.
 * Search subscriptions join the CompositeDisposable that destroy clears, but add requests are not
 * tracked there.
 */
package com.mediatek.mt6381eco.ui.friends.add;

import android.text.TextUtils;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.im.AddFriendRefreshEvent;
import com.mediatek.mt6381eco.model.UserModel;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.BaseObserver;
import com.mediatek.mt6381eco.network.model.PageResult;
import com.mediatek.mt6381eco.network.model.ResponseModel;
import com.mediatek.mt6381eco.utils.ToastUtils;
import com.mediatek.mt6381eco.utils.UserCache;
import com.mediatek.mt6381eco.viewmodel.Resource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddFriendsPresenter implements AddFriendsContract.Presenter {
    private final AddFriendsViewModel addFriendsViewModel;
    private final ApiService mApiService;
    private final AddFriendsContract.View mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Starts empty and stays empty if no id is stored or the lookup throws, so the view receives
     * an empty string rather than null.
     */
    private String myUserId = "";

    @Inject
    AddFriendsPresenter(AddFriendsContract.View view, AddFriendsViewModel mViewModel, ApiService apiService
            , AppDatabase appDatabase) {
        addFriendsViewModel = mViewModel;
        mApiService = apiService;
        mView = view;
        try {
            // findProfile is called again below to get the profile id. Any exception from either
            // call, including a null profile dereferenced here, is swallowed and leaves myUserId
            // as it was.
            myUserId = appDatabase.profileDao().findProfile().getUserId();
            if (myUserId == null) {
                myUserId = "";
            } else {
                // Only a non-null id is cached in UserCache, together with the profile id.
                UserCache.setUserId(myUserId,appDatabase.profileDao().findProfile().getProfileId());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void destroy() {
        mDisposables.clear();
    }

    @Override
    public void searchUser(String value, int page) {
        // Page size is fixed at 30, and the search value goes to the API as given, even when it is
        // empty.
        mApiService.searchUsers(value, page, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BaseObserver<ResponseModel<PageResult<UserModel>>>() {
                    @Override
                    public void onSuccess(ResponseModel<PageResult<UserModel>> result) {
                        if (result != null && result.data != null) {
                            mView.setUsers(result.data.list, result.data.is_last_page, myUserId);
                        } else {
                            mView.setUsers(null, true, myUserId);
                        }
                        // The not-found toast is only shown on the first page of a non-empty
                        // search. For example, page 1 for an id with an empty or missing list
                        // shows it, but page 2 with no results does not.
                        if (page == 1 && !TextUtils.isEmpty(value)) {
                            if (result.data == null || result.data.list == null || result.data.list.size() == 0) {
                                ToastUtils.show(R.string.user_not_exists);
                            }
                        }
                    }

                    @Override
                    public void onFail(Resource resource) {
                        // A failure gives the view a null list marked as the last page, with no
                        // toast, unlike a failed addFriend.
                        mView.setUsers(null, true, myUserId);
                    }
                });
    }

    @Override
    public void addFriend(UserModel user) {
        // Request body: the target userId, an empty remark and message, and isAllowViewMyData set
        // to true.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", user.userId);
        map.put("remark","");
        map.put("msg","");
        map.put("isAllowViewMyData", true);
        mApiService.addFriend(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseModel>() {
                    @Override
                    public void onSuccess(ResponseModel result) {
                        //操作成功
                        user.relationStatus = 1;
                        // The passed UserModel was changed in place to relation status 1 just
                        // before this call, so any list holding that same object already shows the
                        // new status.
                        mView.onAddFriendResult(true, user);

                        // The refresh event carries no data and is posted after the view callback.
                        EventBus.getDefault().post(new AddFriendRefreshEvent());
                    }

                    @Override
                    public void onFail(Resource resource) {
                        // The failure is shown as a toast, and the view still gets the unchanged
                        // user with success false.
                        ToastUtils.show(resource);
                        mView.onAddFriendResult(false, user);
                    }
                });

    }
}
