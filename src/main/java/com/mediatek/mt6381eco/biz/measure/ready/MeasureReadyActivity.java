package com.mediatek.mt6381eco.biz.measure.ready;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AlertDialog;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.home.HomeActivity;
import com.mediatek.mt6381eco.biz.measure.MeasureActivity;
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.biz.peripheral.PeripheralService;
import com.mediatek.mt6381eco.utils.ToastUtils;
import com.mediatek.mt6381eco.viewmodel.Resource;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The step before a measurement: the sensor's throughput check. A fast enough link goes on to the
 * measurement; a slow one asks whether to go on anyway; no connected sensor goes home.
 */
public class MeasureReadyActivity extends DaggerAppCompatActivity implements MeasureReadyContract.View, ServiceConnection {

    @Inject
    MeasureReadyContract.Presenter mPresenter;

    private Unbinder mUnbinder;
    private boolean mBound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.setView(this);
        mBound = bindService(new Intent(this, PeripheralService.class), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mPresenter.attach((IPeripheral) service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void setContentView() {
        if (mUnbinder != null) return;
        setContentView(R.layout.activity_measure_ready);
        mUnbinder = ButterKnife.bind(this);
    }

    void onBtnCancelClick() {
        mPresenter.stopMeasure();
        exit();
    }

    @Override
    public void navMeasurePage(boolean fHasRelativeHealthData) {
        startActivity(new Intent(this, MeasureActivity.class));
        finish();
    }

    @Override
    public void navHomePage() {
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void alterThroughput(long throughput, int total) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.slow_throughput)
                .setMessage(getString(R.string.error_throughput, throughput + " / " + total))
                .setCancelable(false)
                .setPositiveButton(R.string.continue_to_next, (dialog, which) -> navMeasurePage(false))
                .setNegativeButton(R.string.exit, (dialog, which) -> exit())
                .show();
    }

    @Override
    public void showError(Throwable error) {
        ToastUtils.show(Resource.error(error, null));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
        if (mBound) unbindService(this);
        if (mUnbinder != null) mUnbinder.unbind();
    }
}
