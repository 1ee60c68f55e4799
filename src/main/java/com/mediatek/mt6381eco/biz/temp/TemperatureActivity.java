/*
 * Reads temperatures from the connected peripheral. The test button reads and then uploads through
 * the presenter; the other button only reads and shows. read checks the connection and then
 * subscribes to readTemperature. On the main thread it stores the value in mTemperature, shows it
 * with one decimal and, if asked, calls onUploadtemp. The presenter reads the value back through
 * getOneUploadTemp and drives the progress dialog and error toasts through the view methods.
 */
package com.mediatek.mt6381eco.biz.temp;

import android.os.Bundle;
import android.view.View;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.databinding.ActivityTemperatureBinding;
import com.mediatek.mt6381eco.device.DeviceHelper;
import com.mediatek.mt6381eco.utils.ToastUtils;
import com.mediatek.mt6381eco.weidget.ProgressDialog;

import java.util.Locale;

import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Reads the temperature from the connected Vmed-S. "Test" reads the body temperature and uploads
 * it; the object-temperature button only reads and shows.
 */
public class TemperatureActivity extends DaggerAppCompatActivity implements TempContract.View {

    TempContract.Presenter mPresenter;

    private ActivityTemperatureBinding mBinding;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The last successful reading, 0.0 before any. Reads from both buttons overwrite it.
     */
    private double mTemperature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTemperatureBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitle(R.string.measure_temperature);
        // true reads and uploads; the button on the next line passes false and only reads.
        mBinding.testButton.setOnClickListener(v -> read(true));
        mBinding.wuwenButton.setOnClickListener(v -> read(false));
        // The sensor takes no calibration command, so its calibration buttons have nothing to do.
        mBinding.highCalibrationButton.setVisibility(View.GONE);
        mBinding.lowCalibrationButton.setVisibility(View.GONE);
    }

    private void read(boolean upload) {
        IPeripheral peripheral = DeviceHelper.INSTANCE.getPeripheral();
        // With no peripheral, or one not connected, it shows a toast and never subscribes.
        if (peripheral == null || peripheral.getConnectionState() != IPeripheral.STATE_CONNECTED) {
            ToastUtils.show(this, R.string.error_peripheral_connection_lost);
            return;
        }
        mDisposables.add(peripheral.readTemperature()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(celsius -> {
                    // Stored before the upload because the presenter pulls the value through
                    // getOneUploadTemp.
                    mTemperature = celsius;
                    // Locale.US keeps a decimal point: 36.57 is shown as "36.6 ℃".
                    mBinding.temperatureTv.setText(String.format(Locale.US, "%.1f ℃", celsius));
                    if (upload) {
                        mPresenter.onUploadtemp();
                    }
                }, error -> {
                    // A failed read changes the text only; mTemperature keeps the previous
                    // reading.
                    mBinding.temperatureTv.setText(R.string.temperature_error);
                    showError(error);
                }));
    }

    @Override
    public double getOneUploadTemp() {
        return mTemperature;
    }

    @Override
    public void startLoading(Object... objects) {
        // Shown while the presenter's upload is running and dismissed by stopLoading.
        ProgressDialog.getInstance().show(this, getString(R.string.uploading), false, 0);
    }

    @Override
    public void stopLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void showError(Throwable error) {
        ToastUtils.show(this, error.getMessage());
    }

    @Override
    protected void onDestroy() {
        // Cancels pending reads before the presenter is released and the activity is torn down.
        mDisposables.clear();
        mPresenter.destroy();
        super.onDestroy();
    }
}
