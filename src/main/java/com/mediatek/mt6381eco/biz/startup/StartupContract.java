/*
 * Pairs the startup presenter with its view: the presenter decides what happens next, and the view
 * either asks for a profile or goes home.
 */
package com.mediatek.mt6381eco.biz.startup;

import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

import io.reactivex.Completable;

public interface StartupContract {
    interface Presenter extends BasePresenter2<View> {
        void navToNext();

        void profileInvalid();

        Completable requestGuest();

        boolean requestGuestForSB(boolean isTourist);
    }

    interface View extends BaseView {
        void requireProfile();

        void navToHome();
    }
}
