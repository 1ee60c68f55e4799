package com.mediatek.mt6381eco.biz.startup;

import com.mediatek.mt6381eco.MApplication;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.db.ProfileDao;
import com.mediatek.mt6381eco.db.entries.AuthInfo;
import com.mediatek.mt6381eco.db.entries.Profile;
import com.mediatek.mt6381eco.network.OAuthHelper;
import com.mediatek.mt6381eco.network.model.LoginRequest;
import com.talribex.udid.Udid;

import javax.inject.Inject;

import io.reactivex.Completable;

/**
 * Decides where the app goes from the startup screen, and signs in guests: on the server as an
 * account tied to this device, or on this device only. A guest's profile is the local one with id
 * "88888".
 */
public class StartupPresenter implements StartupContract.Presenter {
    static final String GUEST_PROFILE_ID = "88888";

    private final StartupContract.View mView;
    private final ProfileDao mProfileDao;
    private final EasyDao mEasyDao;
    private final OAuthHelper mAuthHelper;

    @Inject
    StartupPresenter(StartupContract.View view, AppDatabase appDatabase, EasyDao easyDao,
            OAuthHelper authHelper) {
        mView = view;
        mProfileDao = appDatabase.profileDao();
        mEasyDao = easyDao;
        mAuthHelper = authHelper;
    }

    /** A valid account with its profile goes home; a valid account without one needs a profile. */
    @Override
    public void navToNext() {
        AuthInfo authInfo = mEasyDao.find(AuthInfo.class);
        if (authInfo == null || !authInfo.isValid) {
            return;
        }
        if (mProfileDao.findProfile() != null) {
            mView.navToHome();
        } else {
            mView.requireProfile();
        }
    }

    /** The stored account has no usable profile: sign out, so that the user signs in again. */
    @Override
    public void profileInvalid() {
        mAuthHelper.logout();
    }

    @Override
    public Completable requestGuest() {
        LoginRequest request = new LoginRequest();
        request.username = Udid.getUdid(MApplication.getInstance());
        return mAuthHelper.guest(request).doOnComplete(this::saveGuestProfile);
    }

    @Override
    public boolean requestGuestForSB(boolean isTourist) {
        boolean guest = mAuthHelper.guestForSB(isTourist);
        if (guest) {
            saveGuestProfile();
        }
        return guest;
    }

    private void saveGuestProfile() {
        Profile profile = new Profile();
        profile.setProfileId(GUEST_PROFILE_ID);
        profile.setNickName(MApplication.getInstance().getString(R.string.guest));
        mProfileDao.insertProfile(profile);
    }

    @Override
    public void destroy() {
    }
}
