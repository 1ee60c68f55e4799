package com.mediatek.mt6381eco.network;

import android.os.Looper;

import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.db.entries.AuthInfo;
import com.mediatek.mt6381eco.network.model.AuthResponse;
import com.mediatek.mt6381eco.network.model.EasemobModel;
import com.mediatek.mt6381eco.network.model.LoginRequest;
import com.mediatek.mt6381eco.network.model.RegisterRequest;
import com.mediatek.mt6381eco.network.model.ResponseModel;
import com.mediatek.mt6381eco.utils.UserCache;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Holds the signed-in account: stores its AuthInfo through EasyDao, publishes it on
 * AppViewModel.account, keeps the access token in UserCache, and hands the token to the
 * requests of ApiService.
 */
@Singleton
public class OAuthHelper {

    private static final String TOKEN_TYPE = "Bearer ";

    public final EasyDao mEasyDao;
    public final AppViewModel mAppViewModel;
    private final OAuthService mOAuthService;
    private volatile AuthInfo mAuthInfo;

    /**
     * Restores the stored account at once, so screens built next already see it.
     */
    @Inject
    public OAuthHelper(OAuthService oAuthService, EasyDao easyDao, AppViewModel appViewModel) {
        mOAuthService = oAuthService;
        mEasyDao = easyDao;
        mAppViewModel = appViewModel;
        mAuthInfo = easyDao.find(AuthInfo.class);
        publish(mAuthInfo);
    }

    /**
     * Signs in with account and password and keeps the answer's tokens.
     */
    public Completable login(LoginRequest request) {
        return accept(mOAuthService.login(request), false);
    }

    /**
     * Creates the account on the server and keeps the answer's tokens.
     */
    public Completable register(RegisterRequest request) {
        return accept(mOAuthService.register(request, Collections.emptyMap()), false);
    }

    /**
     * Signs in as a guest on the server (an account tied to this device) and keeps the tokens.
     */
    public Completable guest(LoginRequest request) {
        return accept(mOAuthService.guest(request), true);
    }

    /**
     * true starts a guest session kept on this device only (no server account); false ends such a
     * session. Answers whether a local guest session is on.
     */
    public boolean guestForSB(boolean isTourist) {
        if (isTourist) {
            AuthInfo info = new AuthInfo();
            info.isGuest = true;
            info.isValid = true;
            store(info);
            return true;
        }
        AuthInfo current = mAuthInfo;
        if (current != null && current.isGuest && current.accessToken == null) {
            logout();
        }
        return false;
    }

    /**
     * Keeps the tokens of a sign-in answered elsewhere (e.g. by a registration).
     */
    public void setAuthResponse(AuthResponse authResponse) {
        set(authResponse, false);
    }

    public void set(AuthResponse authResponse, boolean isGuest) {
        AuthInfo info = new AuthInfo();
        info.accessToken = authResponse.accessToken;
        info.refreshToken = authResponse.refreshToken;
        info.isValid = authResponse.isValid;
        info.screeningsPermission = authResponse.screeningsPermission;
        info.easemob = authResponse.easemob;
        info.isGuest = isGuest;
        store(info);
    }

    public void logout() {
        mAuthInfo = null;
        mEasyDao.remove(AuthInfo.class);
        UserCache.setToken("");
        publish(null);
    }

    /**
     * Grants the screening permission on the server and keeps the new tokens.
     */
    public Completable upgrade() {
        return Completable.defer(() -> accept(mOAuthService.upgrade(getAuthorization()), isGuest()));
    }

    public Completable downgrade() {
        return Completable.defer(() -> accept(mOAuthService.downgrade(getAuthorization()), isGuest()));
    }

    /**
     * The IM account of the signed-in user; null when signed out or a local guest.
     */
    public EasemobModel getEasemobModel() {
        AuthInfo info = mAuthInfo;
        return info == null ? null : info.easemob;
    }

    /**
     * The value of the Authorization header; null when there is no token.
     */
    String getAuthorization() {
        AuthInfo info = mAuthInfo;
        if (info == null || info.accessToken == null || info.accessToken.isEmpty()) {
            return null;
        }
        return TOKEN_TYPE + info.accessToken;
    }

    private boolean isGuest() {
        AuthInfo info = mAuthInfo;
        return info != null && info.isGuest;
    }

    /**
     * A code other than 200 fails with the server's message.
     */
    private Completable accept(Single<ResponseModel<AuthResponse>> request, boolean isGuest) {
        return request.doOnSuccess(response -> {
            if (response.code != 200 || response.data == null) {
                throw new IllegalStateException(response.message);
            }
            set(response.data, isGuest);
        }).ignoreElement();
    }

    private void store(AuthInfo info) {
        mAuthInfo = info;
        mEasyDao.save(info);
        UserCache.setToken(info.accessToken == null ? "" : info.accessToken);
        publish(info);
    }

    private void publish(AuthInfo info) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mAppViewModel.account.setValue(info);
        } else {
            mAppViewModel.account.postValue(info);
        }
    }
}
