/*
 * Carries out the form's account requests. createAccount and requestAccount build a register or
 * login request and pass OAuthHelper's Completable to run. signIn stores an auth response the
 * caller already has and passes an empty step. run puts the profile fetch after the account step
 * and subscribes on the io scheduler. It posts loading, success or error to the view model's
 * loginRequest. Every subscription is held in one CompositeDisposable, which destroy clears.
 */
package com.mediatek.mt6381eco.biz.account.createAccount;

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
import com.mediatek.mt6381eco.network.model.RegisterRequest;
import com.mediatek.mt6381eco.utils.MappingUtils;
import com.mediatek.mt6381eco.viewmodel.Resource;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Registration presenter: registers the account with the chosen provider, keeps its tokens, then
 * fetches and stores the profile, reporting each stage through the view model's loginRequest.
 */
public class CreateAccountPresenter implements AccountContract.Presenter {
    private final AccountViewModel mViewModel;
    private final ApiService mApiService;
    private final ProfileDao mProfileDao;
    private final OAuthHelper mAuthHelper;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    CreateAccountPresenter(AccountViewModel viewModel, ApiService apiService,
            AppDatabase appDatabase, OAuthHelper authHelper) {
        mViewModel = viewModel;
        mApiService = apiService;
        mProfileDao = appDatabase.profileDao();
        mAuthHelper = authHelper;
    }

    @Override
    public Single<RegisterInfo> getRegisterInfo() {
        // Only code 200 with non-null data counts as success. Any other response becomes an error
        // carrying the server message, so callers handle a single failure path.
        return mApiService.getRegisterInfo().map(response -> {
            if (response.code != 200 || response.data == null) {
                throw new IllegalStateException(response.message);
            }
            return response.data;
        });
    }

    @Override
    public void createAccount(String name, String pwd, String managerId) {
        RegisterRequest request = new RegisterRequest();
        request.username = name;
        request.password = pwd;
        // repeatPassword gets the same value, because the form has only one password field.
        request.repeatPassword = pwd;
        request.managerId = managerId;
        run(mAuthHelper.register(request));
    }

    @Override
    public void requestAccount(String username, String pwd) {
        LoginRequest request = new LoginRequest();
        request.username = username;
        request.password = pwd;
        run(mAuthHelper.login(request));
    }

    @Override
    public void signIn(AuthResponse authResponse) {
        mAuthHelper.setAuthResponse(authResponse);
        // With Completable.complete() as the account step, signIn goes straight to the profile
        // fetch.
        run(Completable.complete());
    }

    /** Runs the account step, then fetches and stores the profile. */
    private void run(Completable accountRequest) {
        // Nothing is requested until run subscribes. concatWith starts this fetch only after the
        // account step completes, so a failed login or registration skips it.
        Completable profileRequest = mApiService.getProfiles()
                .doOnSuccess(response -> {
                    ProfileRes profile = response.data;
                    // A response without data stores nothing, and the chain still reports success.
                    if (profile != null) {
                        // This runs on the io thread chosen by subscribeOn, so the database write
                        // stays off the main thread.
                        mProfileDao.insertProfile(MappingUtils.toDbEntry(profile));
                    }
                }).ignoreElement();
        // postValue is used rather than setValue because every callback here runs off the main
        // thread. The loading state is posted on subscription, before the account step starts.
        mDisposables.add(accountRequest.concatWith(profileRequest)
                .doOnSubscribe(disposable -> mViewModel.loginRequest.postValue(Resource.loading(null)))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> mViewModel.loginRequest.postValue(Resource.success(null)),
                        e -> mViewModel.loginRequest.postValue(Resource.error(e, null))));
    }

    @Override
    public void destroy() {
        // clear disposes the running chain but leaves the container usable, so a later request can
        // still be added.
        mDisposables.clear();
    }
}
