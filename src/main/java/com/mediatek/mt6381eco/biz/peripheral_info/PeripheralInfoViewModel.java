package com.mediatek.mt6381eco.biz.peripheral_info;

import androidx.lifecycle.MutableLiveData;

import com.mediatek.mt6381eco.biz.peripheral.DeviceInfo;

import javax.inject.Inject;

/**
 * What the device screen shows; written by PeripheralInfoPresenter on the main thread.
 */
public class PeripheralInfoViewModel {

    public static final int FOTA_NONE = 0;
    public static final int FOTA_AVAILABLE = 1;
    public static final int FOTA_DOWNLOADING = 2;
    public static final int FOTA_DOWNLOADED = 3;
    public static final int FOTA_INSTALLING = 4;
    public static final int FOTA_INSTALLED = 5;

    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<DeviceInfo> deviceInfo = new MutableLiveData<>();
    public final MutableLiveData<Integer> connectionState = new MutableLiveData<>();
    /** Version of the newer firmware on the server, null while there is none. */
    public final MutableLiveData<String> newFirmware = new MutableLiveData<>();
    public final MutableLiveData<Integer> fotaState = new MutableLiveData<>(FOTA_NONE);
    /** Percent of the running download or install. */
    public final MutableLiveData<Integer> fotaProgress = new MutableLiveData<>(0);
    public final MutableLiveData<PeripheralInfoContract.Alarms> alarms = new MutableLiveData<>();
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();

    @Inject
    public PeripheralInfoViewModel() {
    }
}
