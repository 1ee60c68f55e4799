/*
 * Uploads the view's latest temperature with the time of upload. A signed-out user or a guest
 * instead has the reading added to the LocalTemps list in the local JSON store. For a signed-in
 * account the request runs on io, with the progress shown while it is in flight and hidden on both
 * success and failure. A reply whose code is not 200 is reported as an error. destroy cancels any
 * upload still running.
 */
package com.mediatek.mt6381eco.biz.temp;

import com.mediatek.mt6381eco.biz.history.LocalTempHistoryActivity.LocalTemps;
import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.db.entries.AuthInfo;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.model.TempRequest;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Uploads the temperature the screen read from the sensor, for the signed-in account; a guest's is
 * kept on this device as LocalTemps, where LocalTempHistoryActivity reads it.
 */
public class TempPresenter implements TempContract.Presenter {

    private final TempContract.View mView;
    private final AppViewModel mAppViewModel;
    private final AppDatabase mAppDatabase;
    private final ApiService mApiService;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public TempPresenter(TempContract.View view, AppViewModel appViewModel, AppDatabase appDatabase,
                         ApiService apiService) {
        mView = view;
        mAppViewModel = appViewModel;
        mAppDatabase = appDatabase;
        mApiService = apiService;
    }

    @Override
    public void onUploadtemp() {
        TempRequest request = new TempRequest();
        // The timestamp is taken when the upload starts, not when the sensor was read.
        request.timestamp = System.currentTimeMillis();
        // Pulls the value back from the view, which must have stored it before calling.
        request.temperature = mView.getOneUploadTemp();
        AuthInfo account = mAppViewModel.account.getValue();
        // A null account, meaning signed out, is handled like a guest, so nothing goes to the
        // server.
        if (account == null || account.isGuest) {
            EasyDao easyDao = new EasyDao(mAppDatabase.jsonDao());
            LocalTemps temps = easyDao.find(LocalTemps.class);
            // The first local reading starts an empty list.
            if (temps == null) temps = new LocalTemps();
            temps.list.add(request);
            // Read, append, then save the whole list again: each call rewrites the stored
            // LocalTemps.
            easyDao.save(temps);
            return;
        }
        mDisposables.add(mApiService.uploadTemperature(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mView.startLoading())
                .subscribe(response -> {
                    mView.stopLoading();
                    // The call itself succeeded, but the body reports a failure, for example code
                    // 500; its message becomes the error text.
                    if (response.code != 200) {
                        mView.showError(new IllegalStateException(response.message));
                    }
                }, error -> {
                    // Network and parsing failures end up here. stopLoading appears in both
                    // branches so the dialog always closes.
                    mView.stopLoading();
                    mView.showError(error);
                }));
    }

    @Override
    public void destroy() {
        // Disposing cancels an upload still in flight, so its callbacks do not reach a finished
        // view.
        mDisposables.clear();
    }
}
