/*
 * Adds an upload step to the base measurement flow. startMeasure clears the last upload state, and
 * the values handed to onMeasureCompleted are sent to the server as a MeasurementRequest.
 * mCompletedViewModel.completed then goes from loading to either the server's measurementId or the
 * error.
 */
package com.mediatek.mt6381eco.biz.measure;

import com.mediatek.mt6381eco.dagger.SupportSensorTypes;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.model.MeasurementRequest;
import com.mediatek.mt6381eco.viewmodel.Resource;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The quick measurement: once the sensor delivers the values they are uploaded as a
 * MeasurementRequest, and the server's measurementId is published in MeasureViewModel.
 */
public class MeasurePresenter extends BaseMeasurePresenter {

    private final MeasureViewModel mCompletedViewModel;

    @Inject
    public MeasurePresenter(BaseMeasureViewModel viewModel, MeasureViewModel completedViewModel,
                            ApiService apiService, AppDatabase appDatabase,
                            SupportSensorTypes supportSensorTypes) {
        super(viewModel, apiService, appDatabase, supportSensorTypes);
        mCompletedViewModel = completedViewModel;
    }

    @Override
    public void startMeasure() {
        // Clearing first means observers of completed never see the previous run's measurementId
        // or error while the new measurement runs.
        mCompletedViewModel.completed.setValue(null);
        super.startMeasure();
    }

    @Override
    protected void onMeasureCompleted(AlgMeasureResult result) {
        upload(result);
    }

    private void upload(AlgMeasureResult result) {
        MeasurementRequest request = new MeasurementRequest();
        // The timestamp is the moment of upload in milliseconds, not when sampling began.
        request.timestamp = System.currentTimeMillis();
        request.heartRate = result.bpm;
        request.spo2 = result.spo2;
        request.systolic = result.sbp;
        request.diastolic = result.dbp;
        request.fatigue = result.fatigue;
        request.pressure = result.pressure;
        // LiveData.setValue must run on the main thread, so this hook is expected there; loading
        // is published before the request so the screen can show progress at once.
        mCompletedViewModel.completed.setValue(Resource.loading(null));
        // The request runs on the io scheduler and its reply is delivered on the main thread.
        // Holding it in mDisposables lets clearing them drop a late reply.
        mDisposables.add(mApiService.createMeasurements2(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 200 with a data body counts as success. For example, code 500 with
                    // message "x" publishes an error wrapping IllegalStateException("x"); a
                    // transport failure goes to the error branch below instead.
                    if (response.code != 200 || response.data == null) {
                        mCompletedViewModel.completed.setValue(Resource.error(
                                new IllegalStateException(response.message), null));
                    } else {
                        mCompletedViewModel.completed.setValue(Resource.success(response.data.measurementId));
                    }
                }, error -> mCompletedViewModel.completed.setValue(Resource.error(error, null))));
    }
}
