package com.mediatek.mt6381eco.biz.history;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.model.device.DeviceChartLines;
import com.mediatek.mt6381eco.model.device.DeviceChartResult;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.ResourceType;
import com.mediatek.mt6381eco.viewmodel.Resource;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server for the chart lines of the sensor's measurements in a period and hands them to
 * the view model; every history screen picks the lines it shows.
 */
public class HistoryPresenter implements HistoryContract.Presenter {

    /** Every value a history screen can show, as the chart columns the server knows. */
    static final String COLUMNS = "heart_rate,spo2,hrv,fatigue,pressure,systolic,diastolic,respirator_rate,temperatrue";

    private final ApiService mApiService;
    private final AppDatabase mAppDatabase;
    private final HistoryViewModel mViewModel;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private HistoryContract.View mView;

    @Inject
    HistoryPresenter(ApiService apiService, AppDatabase appDatabase, HistoryViewModel viewModel) {
        mApiService = apiService;
        mAppDatabase = appDatabase;
        mViewModel = viewModel;
    }

    @Override
    public void setView(HistoryContract.View resultView) {
        mView = resultView;
    }

    /** start and end in milliseconds; an empty uid means the signed-in user. */
    @Override
    public void requestRetrieveMeasurements(String start, String end, String uid) {
        mView.startLoading();
        mDisposables.add(mApiService.getDeviceChartData(ResourceType.VMED_S, COLUMNS, start, end, uid)
                .map(model -> model.data != null ? model.data : new DeviceChartResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mView.stopLoading();
                    if (isEmpty(result)) {
                        mView.setEmptyChart();
                    }
                    mViewModel.retrieve.setValue(Resource.success(result));
                }, e -> {
                    mView.stopLoading();
                    mViewModel.retrieve.setValue(Resource.error(e, null));
                    mView.showError(e);
                }));
    }

    private static boolean isEmpty(DeviceChartResult result) {
        for (DeviceChartLines line : result.getLines()) {
            if (!line.getValue().isEmpty()) return false;
        }
        return true;
    }

    @Override
    public void destroy() {
        mDisposables.clear();
    }
}
