/*
 * Connects the peripheral handed over by attach and reports loading, success or error through the
 * view model's connection value. attach must run before requestConnect, which uses the stored
 * peripheral.
 */
package com.mediatek.mt6381eco.biz.connect;

import com.mediatek.mt6381eco.biz.peripheral.IBlePeripheral;
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.db.entries.BondDevice;
import com.mediatek.mt6381eco.utils.Cache;
import com.mediatek.mt6381eco.viewmodel.Resource;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Connects the sensor the peripheral service was handed and, once connected, keeps it as the
 * bonded device.
 */
public class ConnectPresenter implements IPresenter {

    private final EasyDao mEasyDao;
    private final ConnectViewModel mViewModel;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Set by attach and replaced on each later attach.
     */
    private IPeripheral mPeripheral;

    @Inject
    ConnectPresenter(EasyDao easyDao, ConnectViewModel viewModel) {
        mEasyDao = easyDao;
        mViewModel = viewModel;
    }

    @Override
    public void attach(IPeripheral peripheral) {
        mPeripheral = peripheral;
    }

    /** connectItemPosition is the MAC address of the chosen sensor. */
    @Override
    public void requestConnect(String connectItemPosition) {
        // postValue lets this be called from any thread.
        mViewModel.connection.postValue(Resource.loading(null));
        mDisposables.add(mPeripheral.connect()
                .doOnComplete(() -> {
                    BondDevice device = new BondDevice();
                    device.macAddress = connectItemPosition;
                    device.name = ((IBlePeripheral) mPeripheral).getName();
                    mEasyDao.save(device);
                    Cache.INSTANCE.setVmedSMacAddress(connectItemPosition);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(() -> mViewModel.connection.postValue(Resource.success(null)),
                        e -> mViewModel.connection.postValue(Resource.error(e, null))));
    }

    @Override
    public void destroy() {
        // Cancels a connection still in progress, so its result is never posted.
        mDisposables.clear();
    }
}
