package com.mediatek.mt6381eco.biz.measure.ready;

import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Before a measurement: checks that the sensor is connected and that its link carries enough
 * bytes per second for the waveforms to stream in time.
 */
public class MeasureReadyPresenter implements MeasureReadyContract.Presenter {

    /** Bytes per second a measurement needs. */
    static final int MIN_THROUGHPUT = 4096;

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private MeasureReadyContract.View mView;
    private IPeripheral mPeripheral;

    @Inject
    MeasureReadyPresenter() {
    }

    @Override
    public void setView(MeasureReadyContract.View resultView) {
        mView = resultView;
    }

    /** Runs the check: not connected goes home (to connect), too slow asks the user, else measure. */
    @Override
    public void attach(IPeripheral ablePeripheral) {
        mPeripheral = ablePeripheral;
        mView.setContentView();
        if (mPeripheral.getConnectionState() != IPeripheral.STATE_CONNECTED) {
            mView.navHomePage();
            return;
        }
        mView.startLoading();
        mDisposables.add(mPeripheral.readDeviceInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    mView.stopLoading();
                    if (info.getThroughput() < MIN_THROUGHPUT) {
                        mView.alterThroughput(info.getThroughput(), MIN_THROUGHPUT);
                    } else {
                        mView.navMeasurePage(true);
                    }
                }, e -> {
                    mView.stopLoading();
                    mView.showError(e);
                    mView.exit();
                }));
    }

    /** Drops the check and stops a measurement the sensor may still be running. */
    @Override
    public void stopMeasure() {
        mDisposables.clear();
        if (mPeripheral != null && mPeripheral.getConnectionState() == IPeripheral.STATE_CONNECTED) {
            mDisposables.add(mPeripheral.stopMeasure().subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, e -> { }));
        }
    }

    @Override
    public void destroy() {
        mDisposables.clear();
    }
}
