/*
 * Fetches and updates a user's details through ApiService and pushes results into the injected
 * view. getUserInfo hands the lookup to IMUserHelper and forwards the resulting UserModel to
 * setUserInfo. updateUserInfo sends remark and isAllowViewMyData as a map, running the request on
 * the IO scheduler and delivering callbacks on the main thread. A failed lookup is only logged,
 * while a failed update also shows a toast and reports false to the view.
 */
package com.mediatek.mt6381eco.ui.detail;

import com.mediatek.mt6381eco.im.IMUserHelper;
import com.mediatek.mt6381eco.log.LogUtil;
import com.mediatek.mt6381eco.model.UserModel;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.BaseObserver;
import com.mediatek.mt6381eco.network.model.ResponseModel;
import com.mediatek.mt6381eco.utils.ToastUtils;
import com.mediatek.mt6381eco.viewmodel.Resource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class UserDetailPresenter implements UserDetailContract.Presenter {
    private final ApiService mApiService;
    private final UserDetailContract.View mView;

    @Inject
    UserDetailPresenter(UserDetailContract.View view,
                        ApiService apiService) {
        this.mApiService = apiService;
        this.mView = view;
    }


    @Override
    public void getUserInfo(String contact) {
        IMUserHelper.requestUserInfo(mApiService, contact, new IMUserHelper.OnIMUserInfoCallback() {
            @Override
            public void onUserCallbackSuccess(UserModel user) {
                mView.setUserInfo(user);
            }

            @Override
            public void onUserCallbackFailed(Resource<?> resource) {
                // The view is not told about a failed lookup, so the screen keeps whatever it
                // showed before.
                LogUtil.d("htt======>" + resource.throwable.getMessage());
            }
        });
    }

    @Override
    public void updateUserInfo(String id, String remark, boolean isAllowViewMyData) {
        // The key strings become the field names of the update payload, so renaming them changes
        // what is sent.
        HashMap<String, Object> param = new HashMap<>();
        param.put("remark", remark);
        param.put("isAllowViewMyData", isAllowViewMyData);
        mApiService.updateUserInfo(id, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseModel>() {
                    @Override
                    public void onSuccess(ResponseModel result) {
                        // Echoes the values that were sent, not values read from the response, so
                        // the view can display them directly.
                        mView.updateUserInfoResult(true, remark, isAllowViewMyData);
                    }

                    @Override
                    public void onFail(Resource resource) {
                        if (resource.throwable != null) {
                            LogUtil.d("htt======>" + resource.throwable.getMessage());
                            ToastUtils.show(resource.throwable.getMessage());
                        }
                        // Runs whether or not a throwable was present, so the view learns of every
                        // failed update.
                        mView.updateUserInfoResult(false, remark, isAllowViewMyData);
                    }
                });
    }


    /**
     * No subscriptions or other resources are held here, so there is nothing to release.
     */
    @Override
    public void destroy() {

    }
}
