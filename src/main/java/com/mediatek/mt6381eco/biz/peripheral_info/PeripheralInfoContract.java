package com.mediatek.mt6381eco.biz.peripheral_info;

import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

/**
 * The device screen: what the connected Vmed-S reports, its name, firmware update and alarms.
 * Everything found goes into PeripheralInfoViewModel.
 */
public interface PeripheralInfoContract {

    interface Presenter extends BasePresenter2<BaseView> {

        /** Reads name, id, battery and version, then asks the server for newer firmware. */
        void attach(IPeripheral peripheral);

        void requestDisconnect();

        void downloadFirmware();

        void installFirmware();

        /** Stops a running download or install. */
        void cancelFota();

        void rename(String name);

        /** which: one of the ALARM_ constants of Alarms. */
        void setAlarm(int which, boolean on);
    }

    /** The sensor's alarm switches, kept in EasyDao. */
    class Alarms {
        public static final int ALARM_BLOOD_PRESSURE = 0;
        public static final int ALARM_ECG = 1;
        public static final int ALARM_TEMPERATURE = 2;

        public boolean bloodPressure;
        public boolean ecg;
        public boolean temperature;
    }
}
