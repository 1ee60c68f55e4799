/*
 * Supplies the result screen with the user's nickname and an account upgrade operation. The
 * constructor also passes the auth helper and database to MyHelper's static setters, so code
 * reading them there sees the values from the most recently built presenter.
 */
package com.mediatek.mt6381eco.biz.measure.result;

import com.mediatek.mt6381eco.core.MyHelper;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.OAuthHelper;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MeasureResultPresenter implements MeasureResultContract.Presenter {
    private final MeasureResultContract.View mView;
    private final CompositeDisposable mDisposables;
    private final OAuthHelper mAuthHelper;
    private String username;

    @Inject
    MeasureResultPresenter(MeasureResultContract.View view, OAuthHelper authHelper,
                           AppDatabase appDatabase) {
        mDisposables = new CompositeDisposable();
        this.username = "";

        mView = view;
        mAuthHelper = authHelper;
        MyHelper.setAuthHelper(authHelper);
        MyHelper.setAppDatabase(appDatabase);
        try {
            // Any failure here, including having no stored profile, leaves username as the empty
            // string set above.
            this.username = appDatabase.profileDao().findProfile().getNickName();
        } catch (Exception e) {
            //no data
        }
    }

    @Override
    public void destroy() {
        mDisposables.clear();
    }

    @Override
    public Completable upgrade() {
        // subscribeOn moves the upgrade work onto the IO scheduler; nothing runs until the caller
        // subscribes, and the caller picks the thread results are observed on.
        return mAuthHelper.upgrade()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public String getUsername() {
        return username;
    }
}
