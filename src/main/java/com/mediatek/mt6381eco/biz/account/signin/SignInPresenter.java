/*
 * Signs a user in and caches their profile locally. requestAccount logs in with a username and
 * password through the OAuth helper and then fetches the profile, while signIn stores an auth
 * response already obtained and only fetches the profile. Both chains run on the io scheduler,
 * insert a non-null profile into the local profile table, and report loading, success or error
 * through the view model's loginRequest live data. Every subscription is held in one composite so
 * destroy can cancel whatever is still running.
 */
package com.mediatek.mt6381eco.biz.account.signin;

import com.mediatek.mt6381eco.biz.account.AccountContract;
import com.mediatek.mt6381eco.biz.account.AccountViewModel;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.ProfileDao;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.OAuthHelper;
import com.mediatek.mt6381eco.network.model.AuthResponse;
import com.mediatek.mt6381eco.network.model.LoginRequest;
import com.mediatek.mt6381eco.network.model.ProfileRes;
import com.mediatek.mt6381eco.network.model.RegisterInfo;
import com.mediatek.mt6381eco.utils.MappingUtils;
import com.mediatek.mt6381eco.viewmodel.Resource;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SignInPresenter implements AccountContract.Presenter {

    private final AccountViewModel mViewModel;
    private final ApiService mApiService;
    private final ProfileDao mProfileDao;

    private final OAuthHelper mAuthHelper;
    private final CompositeDisposable mDisposables;


    @Inject
    SignInPresenter(AccountViewModel viewMode, ApiService apiService, AppDatabase appDatabase, OAuthHelper authHelper) {

        mDisposables = new CompositeDisposable();

        mViewModel = viewMode;
        mApiService = apiService;
        mProfileDao = appDatabase.profileDao();

        mAuthHelper = authHelper;

        // Runs once per presenter with false, so it happens before any login or profile call made
        // through this presenter.
        mAuthHelper.guestForSB(false);
    }

    @Override
    public void destroy() {
        // clear disposes pending chains but leaves the composite usable, so requests made after
        // destroy are still added and run.
        mDisposables.clear();
    }

    @Override
    public void requestAccount(String account, String password) {

        LoginRequest req = new LoginRequest();
        req.username = account;
        req.password = password;

        // getProfiles is only subscribed once login completes; a null data field skips the insert
        // but still ends in success.
        Completable profileRequest = mApiService.getProfiles()
                .doOnSuccess(stringResponseModel -> {
                    ProfileRes profile = stringResponseModel.data;
                    if (profile != null) {
                        mProfileDao.insertProfile(MappingUtils.toDbEntry(profile));
                    }
                }).toCompletable();

        Completable authRequest = mAuthHelper.login(req);

        // concatWith makes the profile fetch wait for login; if login fails, the fetch never
        // starts and the error goes to the view model. postValue is needed because these callbacks
        // arrive on the io thread.
        mDisposables.add(authRequest.concatWith(profileRequest)
                .doOnSubscribe(disposable -> mViewModel.loginRequest.postValue(Resource.loading(null)))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> mViewModel.loginRequest.postValue(Resource.success(null)),
                        e -> mViewModel.loginRequest.postValue(Resource.error(e, null))));
    }

    @Override
    public void signIn(AuthResponse authResponse) {

        // Stored first, so the profile request subscribed below runs only after the helper holds
        // this response.
        mAuthHelper.setAuthResponse(authResponse);

        Completable profileRequest = mApiService.getProfiles()
                .doOnSuccess(stringResponseModel -> {
                    ProfileRes profile = stringResponseModel.data;
                    if (profile != null) {
                        mProfileDao.insertProfile(MappingUtils.toDbEntry(profile));
                    }
                }).toCompletable();

        mDisposables.add(profileRequest
                .doOnSubscribe(disposable -> mViewModel.loginRequest.postValue(Resource.loading(null)))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> mViewModel.loginRequest.postValue(Resource.success(null)),
                        e -> mViewModel.loginRequest.postValue(Resource.error(e, null))));
    }

    @Override
    public void createAccount(String account, String password, String managerId) {

    }

    @Override
    public Single<RegisterInfo> getRegisterInfo() {
        return null;
    }
}
