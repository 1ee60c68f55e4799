/*
 * Sends password reset requests to ApiService on the io scheduler and reports each attempt to the
 * shared view model as loading, then success or error. For the SMS and email routes, a server
 * reply counts as success only when its code is 200, and those routes then post a
 * RestPasswordSuccess event carrying the reply data. All subscriptions go into one
 * CompositeDisposable, so destroy can cancel any request still in flight.
 */
package com.mediatek.mt6381eco.biz.account.password.reset;

import com.mediatek.mt6381eco.model.event.RestPasswordSuccess;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.model.EmailUpdatePasswordRequest;
import com.mediatek.mt6381eco.network.model.SmsUpdatePasswordRequest;
import com.mediatek.mt6381eco.utils.JsonUtils;
import com.mediatek.mt6381eco.utils.UserCache;
import com.mediatek.mt6381eco.viewmodel.Resource;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {

    private final ApiService mApiService;
    /**
     * Calling clear() in destroy disposes the current subscriptions but leaves the container
     * usable, so later calls can still add requests.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final ResetPasswordViewModel mViewModel;

    @Inject ResetPasswordPresenter(ResetPasswordViewModel viewMode, ApiService apiService) {
        mViewModel = viewMode;
        mApiService = apiService;
    }

    @Override
    public void resetPasswordBySms(String mobile, String smsCode, String newPwd, String confirmPwd, String countryCode) {
        // confirmPwd is sent exactly as given; the fragment passes the new password for both
        // values.
        SmsUpdatePasswordRequest request = new SmsUpdatePasswordRequest(mobile, smsCode, newPwd, confirmPwd);
        request.countryCode = countryCode;
        Completable completable = mApiService.smsUpdatePassword(request)
                .doOnSuccess(authResponseResponseModel -> {
                    // Any other code, such as 400, becomes an IllegalStateException carrying the
                    // server message, and the error consumer below posts it as Resource.error.
                    if (authResponseResponseModel.code != 200) {
                        throw new IllegalStateException(authResponseResponseModel.message);
                    }
                    EventBus.getDefault().post(new RestPasswordSuccess(authResponseResponseModel.data));
                })
                .toCompletable();
        // This runs when the subscription starts, before any reply, so the cached account and
        // password are cleared even if the reset later fails. Because subscribeOn moves these
        // callbacks onto the io thread, each one uses postValue rather than setValue.
        this.mDisposables.add(completable.doOnSubscribe(disposable -> {
            UserCache.setLoginAccount("");
            UserCache.setLoginPwd("");
            mViewModel.changePassword.postValue(Resource.loading(null));
        }).subscribeOn(Schedulers.io()).subscribe(() -> mViewModel.changePassword.postValue(Resource.success(null)), throwable -> mViewModel.changePassword.postValue(Resource.error(throwable, null))));
    }

    @Override
    public void resetPasswordByEmail(String emailAddress, String verifyCode, String newPwd, String confirmPwd) {
        EmailUpdatePasswordRequest request = new EmailUpdatePasswordRequest(emailAddress, verifyCode, newPwd, confirmPwd);
        Completable completable = mApiService.emailUpdatePassword(request).doOnSuccess(authResponseResponseModel -> {
            if (authResponseResponseModel.code != 200) {
                throw new IllegalStateException(authResponseResponseModel.message);
            }
            // Unlike the SMS route, this replaces the cached login with the email and new
            // password, and only after the 200 check passes.
            UserCache.setLoginAccount(emailAddress);
            UserCache.setLoginPwd(newPwd);
            EventBus.getDefault().post(new RestPasswordSuccess(authResponseResponseModel.data));
        }).toCompletable();
        this.mDisposables.add(completable.doOnSubscribe(disposable -> mViewModel.changePassword.postValue(Resource.loading(null))).subscribeOn(Schedulers.io()).subscribe(() -> mViewModel.changePassword.postValue(Resource.success(null)), throwable -> mViewModel.changePassword.postValue(Resource.error(throwable, null))));
    }

    @Override
    public void resetPassword(int userid, String pwd, String nickname) {
        // The request body is a JSON object with just the keys userid and password.
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userid);
        map.put("password", pwd);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(map));
        // This route has no reply code check, so any completion of editpwd is reported as success
        // and only a stream error becomes Resource.error.
        Completable completable = mApiService.editpwd(body);
        this.mDisposables.add(completable.doOnSubscribe(disposable -> mViewModel.changePassword.postValue(Resource.loading(null))).subscribeOn(Schedulers.io()).subscribe(() -> mViewModel.changePassword.postValue(Resource.success(null)), throwable -> mViewModel.changePassword.postValue(Resource.error(throwable, null))));
    }

    @Override
    public void destroy() {
        mDisposables.clear();
    }
}
