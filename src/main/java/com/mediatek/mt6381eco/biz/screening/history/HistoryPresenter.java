/*
 * Fetches one page of screenings from the API, turns each into a HistoryViewItem, and publishes
 * either the items or the error on the view model's page LiveData. The subscriptions are kept in
 * mDisposables so that destroy can cancel any load still running.
 */
package com.mediatek.mt6381eco.biz.screening.history;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.model.Screening;
import com.mediatek.mt6381eco.viewmodel.Resource;

import java.util.Date;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the stored screenings a page at a time into the view model.
 */
public class HistoryPresenter implements HistoryContract.Presenter {

    private final ApiService mApiService;
    private final AppDatabase mDatabase;
    private final HistoryViewModel mViewModel;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    HistoryPresenter(ApiService apiService, AppDatabase database, HistoryViewModel viewModel) {
        mApiService = apiService;
        mDatabase = database;
        mViewModel = viewModel;
    }

    /** start: how many screenings are already shown; length: how many more to load. */
    @Override
    public void loadHistory(int start, int length) {
        // The mapping and the subscriber both run on the io scheduler with no observeOn, so
        // results are published with postValue, not setValue. For example, start 20 and length 10
        // ask for the ten screenings after the twenty already shown.
        mDisposables.add(mApiService.getScreenings(start, length)
                .map(response -> {
                    // Null data becomes an empty array, so the view gets a success with zero items
                    // instead of an error.
                    Screening[] screenings = response.data == null ? new Screening[0] : response.data;
                    HistoryViewItem[] items = new HistoryViewItem[screenings.length];
                    for (int i = 0; i < screenings.length; i++) {
                        HistoryViewItem item = new HistoryViewItem();
                        item.measurementId = screenings[i].measurementId;
                        // Date(long) reads the timestamp as milliseconds since the epoch.
                        item.timestamp = new Date(screenings[i].timestamp);
                        item.riskLevel = screenings[i].risklevel;
                        item.riskProbability = screenings[i].riskprobability;
                        items[i] = item;
                    }
                    return items;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(items -> mViewModel.page.postValue(Resource.success(items)),
                        e -> mViewModel.page.postValue(Resource.error(e, null))));
    }

    @Override
    public void destroy() {
        // Clearing disposes any pending request so a late response never posts, and the container
        // stays usable for later loads.
        mDisposables.clear();
    }
}
