/*
 * Sends verification codes and checks them against the backend through ApiService, choosing the
 * mobile endpoints for type 0 and the account endpoints otherwise. Each call builds a JSON body
 * from a map and runs the request on the io scheduler. It treats any reply code other than 200 as
 * a CommandException carrying the server message, and reports loading, success or error into the
 * matching PasswordViewModel LiveData with postValue, since the callbacks run off the main thread.
 * All subscriptions go into one CompositeDisposable, which destroy clears.
 */
package com.mediatek.mt6381eco.biz.account.password;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mediatek.mt6381.ble.exceptions.CommandException;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.OAuthHelper;
import com.mediatek.mt6381eco.network.model.PwdUserModel;
import com.mediatek.mt6381eco.utils.JsonUtils;
import com.mediatek.mt6381eco.viewmodel.Resource;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PasswordPresenter implements PasswordContract.Presenter {
    private final PasswordViewModel mViewModel;
    private final ApiService mApiService;
    private final OAuthHelper mAuthHelper;

    /**
     * clear() disposes the held requests but keeps the container usable, so later calls can still
     * add to it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    PasswordPresenter(PasswordViewModel viewMode, ApiService apiService, OAuthHelper authHelper) {
        mViewModel = viewMode;
        mApiService = apiService;
        mAuthHelper = authHelper;
    }

    /**
     * The mobile flow sends mobile and countryCode to sendSmsCode; the other flow sends username
     * to sendemailcode. On a 200 reply the returned user model is posted to userLiveData before
     * success is reported.
     */
    @Override
    public void sendCode(int type, String account, String countryCode) {
        HashMap<String, Object> map = new HashMap<>();
        // serializeNulls keeps a null countryCode in the body as "countryCode": null instead of
        // dropping the key.
        Gson mGson = new GsonBuilder().serializeNulls().excludeFieldsWithoutExposeAnnotation().create();
        Single<PwdUserModel> single;
        if (type == 0){
            map.put("mobile", account);
            map.put("countryCode", countryCode);
            single = mApiService.sendSmsCode(RequestBody.create(MediaType.parse("application/json"), mGson.toJson(map)));
        } else {
            map.put("username", account);
            single = mApiService.sendemailcode(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(map)));
        }
        // Throwing inside doOnSuccess turns the Single into an error; for example, a reply with
        // code 400 reaches the error consumer below as Resource.error with a CommandException
        // built from the reply's message.
        Completable completable = single.doOnSuccess(pwdUserModel -> {
            if (pwdUserModel.code != 200){
                throw new CommandException(pwdUserModel.message);
            }
            mViewModel.userLiveData.postValue(pwdUserModel);
        }).toCompletable();

        // doOnSubscribe posts the loading state before the request is made, so the fragment shows
        // its dialog first.
        mDisposables.add(completable
                .doOnSubscribe(disposable -> mViewModel.sendCodeRequest.postValue(Resource.loading(null)))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> mViewModel.sendCodeRequest.postValue(Resource.success(null)),
                        e -> mViewModel.sendCodeRequest.postValue(Resource.error(e, null))));
    }

    /**
     * Both flows report to checkCodeRequest. The mobile flow sends mobile, code and countryCode to
     * validsmscode and posts only the request state; the account flow sends code and username to
     * validemailcode and, like sendCode, also posts the returned user model.
     */
    @Override
    public void checkCode(int type, String account, String code, String countryCode) {
        HashMap<String, Object> map = new HashMap<>();
        if (type == 0){
            map.put("mobile", account);
            map.put("code", code);
            map.put("countryCode", countryCode);
            Completable completable = mApiService.validsmscode(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(map))).doOnSuccess(responseModel -> {
                if (responseModel.code != 200){
                    throw new CommandException(responseModel.message);
                }
            }).toCompletable();
            mDisposables.add(completable
                    .doOnSubscribe(disposable -> mViewModel.checkCodeRequest.postValue(Resource.loading(null)))
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> mViewModel.checkCodeRequest.postValue(Resource.success(null)),
                            e -> mViewModel.checkCodeRequest.postValue(Resource.error(e, null))));
        } else{
            map.put("code", code);
            map.put("username", account);
            Completable completable = mApiService.validemailcode(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(map)))
                    .doOnSuccess(pwdUserModel -> {
                        if (pwdUserModel.code != 200){
                            throw new CommandException(pwdUserModel.message);
                        }
                        mViewModel.userLiveData.postValue(pwdUserModel);
                    }).toCompletable();
            mDisposables.add(completable
                    .doOnSubscribe(disposable -> mViewModel.checkCodeRequest.postValue(Resource.loading(null)))
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> mViewModel.checkCodeRequest.postValue(Resource.success(null)),
                            e -> mViewModel.checkCodeRequest.postValue(Resource.error(e, null))));
        }
    }

    /**
     * Disposes pending requests so their results are no longer posted.
     */
    @Override
    public void destroy() {
        mDisposables.clear();
    }

}
