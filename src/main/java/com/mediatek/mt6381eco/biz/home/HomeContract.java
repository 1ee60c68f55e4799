package com.mediatek.mt6381eco.biz.home;

import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

import io.reactivex.Completable;

/**
 * Contract between {@link HomeActivity} and {@link HomePresenter}
 */
public interface HomeContract {
    /**
     * Only adds navigation to the startup screen. Loading and error display come from BaseView.
     */
    interface View extends BaseView {
        void navToStartup();
    }

    interface Presenter extends BasePresenter2<View> {
        Completable requestSignOut();

        void disconnect();

        void downgrade();

        void upgrade();

        void deleteCalibration();

        void requestConnect(String macAddress);

        /**
         * Must run before disconnect or requestConnect, which use the attached peripheral without
         * a null check.
         */
        void attach(IPeripheral peripheral);
    }
}
