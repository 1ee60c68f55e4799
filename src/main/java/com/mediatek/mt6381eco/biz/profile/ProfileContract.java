package com.mediatek.mt6381eco.biz.profile;

import com.mediatek.mt6381eco.db.entries.Profile;
import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

/**
 * Presenter and view roles for the profile screen. Request states reach the view through
 * ProfileViewModel's LiveData.
 */
public interface ProfileContract {
    interface Presenter extends BasePresenter2<View> {
        /** Shows the stored profile, then the server's. */
        void loadProfile();

        /** Saves the form held by the view model on the server and in the database. */
        void submit();

        /** Asks the server for the SMS code that binds a new mobile number. */
        void sendMobileCode(String countryCode, String mobile);

        /** Deletes the account on the server and signs out. */
        void cancelAccount();
    }

    interface View extends BaseView {
        void showProfile(Profile profile);

        void navToStartup();
    }
}
