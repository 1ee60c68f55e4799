/*
 * Drives the device screen: attach binds a peripheral, mirrors its connection state into
 * PeripheralInfoViewModel and, once connected, reads its device info and asks ApiService whether
 * newer firmware exists. The firmware steps then run in order: checkFirmware stores the offered
 * file, downloadFirmware saves it through RxFota and records mDownloaded, and installFirmware
 * writes that file to the peripheral. Short-lived subscriptions live in mDisposables, while the
 * single running download or install is held in mFota so it can be cancelled on its own. Every
 * asynchronous result is observed on the main thread before it touches the view model.
 */
package com.mediatek.mt6381eco.biz.peripheral_info;

import com.mediatek.mt6381eco.biz.peripheral.DeviceInfo;
import com.mediatek.mt6381eco.biz.peripheral.IBlePeripheral;
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.dagger.IAppContext;
import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.db.entries.BondDevice;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.model.FirmwareResponse;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the connected sensor, checks the server for newer firmware, downloads it into the app's
 * download folder and installs it on the sensor; renames the sensor and keeps its alarm switches.
 */
public class PeripheralInfoPresenter implements PeripheralInfoContract.Presenter {

    /**
     * Device type passed to getFirmware when checking for updates.
     */
    static final String DEVICE_TYPE = "vmeds";

    private final PeripheralInfoViewModel mViewModel;
    private final EasyDao mEasyDao;
    private final RxFota mRxFota;
    private final ApiService mApiService;
    private final IAppContext mAppContext;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Peripheral last given to attach, or null; rename, installFirmware and requestDisconnect do
     * nothing without it.
     */
    private IPeripheral mPeripheral;
    /**
     * First file of the newer firmware found by checkFirmware; downloadFirmware returns early
     * while it is null.
     */
    private FirmwareResponse.FWFile mFirmwareFile;
    /**
     * Set only when a download completes. installFirmware needs it, and while it is set a failed
     * or cancelled step falls back to FOTA_DOWNLOADED instead of FOTA_AVAILABLE.
     */
    private File mDownloaded;
    /**
     * The one running download or install, kept apart from mDisposables so that attach clearing
     * those does not stop a firmware write.
     */
    private Disposable mFota;

    @Inject
    public PeripheralInfoPresenter(PeripheralInfoViewModel viewModel, EasyDao easyDao, RxFota rxFota,
                                   ApiService apiService, IAppContext appContext) {
        mViewModel = viewModel;
        mEasyDao = easyDao;
        mRxFota = rxFota;
        mApiService = apiService;
        mAppContext = appContext;
        // Alarms start from the stored record, or from a new default when none was saved, so
        // setAlarm always reads a non-null value.
        PeripheralInfoContract.Alarms alarms = easyDao.find(PeripheralInfoContract.Alarms.class);
        mViewModel.alarms.setValue(alarms == null ? new PeripheralInfoContract.Alarms() : alarms);
    }

    @Override
    public void attach(IPeripheral peripheral) {
        // Drops subscriptions tied to the previous peripheral before binding the new one; a null
        // peripheral only shows disconnected.
        mDisposables.clear();
        mPeripheral = peripheral;
        if (peripheral == null) {
            mViewModel.connectionState.setValue(IPeripheral.STATE_DISCONNECTED);
            return;
        }
        mViewModel.connectionState.setValue(peripheral.getConnectionState());
        // Precondition: any non-null peripheral passed here must be an IBlePeripheral, or this
        // cast throws.
        mViewModel.name.setValue(((IBlePeripheral) peripheral).getName());
        mDisposables.add(peripheral.onConnectionChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mViewModel.connectionState::setValue, mViewModel.error::setValue));
        // Device info and the firmware check run only if the peripheral is connected at attach
        // time; a later connection change updates the state but does not start them.
        if (peripheral.getConnectionState() != IPeripheral.STATE_CONNECTED) {
            return;
        }
        mDisposables.add(peripheral.readDeviceInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    mViewModel.deviceInfo.setValue(info);
                    // The firmware check needs the installed version, so it starts only after the
                    // device info arrives.
                    checkFirmware(info);
                }, mViewModel.error::setValue));
    }

    private void checkFirmware(DeviceInfo info) {
        mDisposables.add(mApiService.getFirmware(DEVICE_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    FirmwareResponse firmware = response.data;
                    // An update is offered only when the server answered code 200 with at least
                    // one file and a version newer than the installed one; anything else clears
                    // the offer.
                    if (response.code == 200 && firmware != null && firmware.files != null
                            && firmware.files.length > 0 && isNewer(firmware.version, info.getVersion())) {
                        mFirmwareFile = firmware.files[0];
                        mViewModel.newFirmware.setValue(firmware.version);
                        mViewModel.fotaState.setValue(PeripheralInfoViewModel.FOTA_AVAILABLE);
                    } else {
                        mViewModel.newFirmware.setValue(null);
                        mViewModel.fotaState.setValue(PeripheralInfoViewModel.FOTA_NONE);
                    }
                }, mViewModel.error::setValue));
    }

    /** Dotted versions compared part by part as numbers ("2.10.0" is newer than "2.9.1"). */
    static boolean isNewer(String offered, String installed) {
        // No offered version means no update; an installed version that is null or empty counts as
        // older than any offered one.
        if (offered == null) return false;
        if (installed == null || installed.isEmpty()) return true;
        String[] a = offered.split("\\.");
        String[] b = installed.split("\\.");
        // Missing parts count as 0, so "1.2" against "1.2.0" is equal and gives false, while
        // "1.2.1" against "1.2" stops at the third part, 1 > 0, and gives true.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static int number(String part) {
        // Non-digits are dropped, so "3b" reads as 3 and "rc" as 0; a part too long for an int
        // makes parseInt throw NumberFormatException.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    @Override
    public void downloadFirmware() {
        FirmwareResponse.FWFile file = mFirmwareFile;
        if (file == null) return;
        // Stops any running download or install first, so at most one firmware stream is held in
        // mFota.
        cancelFota();
        mViewModel.fotaProgress.setValue(0);
        mViewModel.fotaState.setValue(PeripheralInfoViewModel.FOTA_DOWNLOADING);
        // The folder is read once so the completion handler builds its path in the same folder the
        // file was written to.
        File dir = mAppContext.getDownloadDir();
        mFota = mApiService.download(file.filePath)
                .flatMapObservable(body -> mRxFota.download(body, dir, file.fileName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mViewModel.fotaProgress::setValue, this::onFotaError, () -> {
                    mDownloaded = new File(dir, file.fileName);
                    mViewModel.fotaState.setValue(PeripheralInfoViewModel.FOTA_DOWNLOADED);
                });
    }

    @Override
    public void installFirmware() {
        File file = mDownloaded;
        IPeripheral peripheral = mPeripheral;
        if (file == null || peripheral == null) return;
        // Any running stream is cancelled; the fallback state this may set is then replaced by
        // FOTA_INSTALLING.
        cancelFota();
        mViewModel.fotaProgress.setValue(0);
        mViewModel.fotaState.setValue(PeripheralInfoViewModel.FOTA_INSTALLING);
        mFota = mRxFota.install((IBlePeripheral) peripheral, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mViewModel.fotaProgress::setValue, this::onFotaError, () -> {
                    mViewModel.fotaState.setValue(PeripheralInfoViewModel.FOTA_INSTALLED);
                    // Clears the offered version so the screen no longer shows an update after a
                    // successful install.
                    mViewModel.newFirmware.setValue(null);
                });
    }

    /**
     * Shared error path of download and install: reports the error and returns to FOTA_DOWNLOADED
     * when a file is already saved, otherwise to FOTA_AVAILABLE so the step can be retried.
     */
    private void onFotaError(Throwable error) {
        mViewModel.error.setValue(error);
        mViewModel.fotaState.setValue(mDownloaded != null ? PeripheralInfoViewModel.FOTA_DOWNLOADED
                : PeripheralInfoViewModel.FOTA_AVAILABLE);
    }

    @Override
    public void cancelFota() {
        Disposable fota = mFota;
        // The field is cleared before disposing, so a second call changes nothing; RxJava marks a
        // finished subscriber as disposed, so a completed install keeps FOTA_INSTALLED.
        mFota = null;
        if (fota == null || fota.isDisposed()) return;
        fota.dispose();
        mViewModel.fotaState.setValue(mDownloaded != null ? PeripheralInfoViewModel.FOTA_DOWNLOADED
                : PeripheralInfoViewModel.FOTA_AVAILABLE);
    }

    @Override
    public void requestDisconnect() {
        // A running write to the sensor is stopped before the link is dropped.
        cancelFota();
        if (mPeripheral != null) {
            mPeripheral.disconnect();
        }
    }

    @Override
    public void rename(String name) {
        IPeripheral peripheral = mPeripheral;
        if (peripheral == null) return;
        // Same IBlePeripheral precondition as attach; the stored BondDevice and the shown name
        // change only after the sensor accepts the new name.
        mDisposables.add(((IBlePeripheral) peripheral).setDeviceName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    BondDevice bond = mEasyDao.find(BondDevice.class);
                    if (bond != null) {
                        bond.name = name;
                        mEasyDao.save(bond);
                    }
                    mViewModel.name.setValue(name);
                }, mViewModel.error::setValue));
    }

    @Override
    public void setAlarm(int which, boolean on) {
        PeripheralInfoContract.Alarms alarms = mViewModel.alarms.getValue();
        // Any value other than the blood-pressure and ECG constants sets the temperature switch.
        if (which == PeripheralInfoContract.Alarms.ALARM_BLOOD_PRESSURE) alarms.bloodPressure = on;
        else if (which == PeripheralInfoContract.Alarms.ALARM_ECG) alarms.ecg = on;
        else alarms.temperature = on;
        mEasyDao.save(alarms);
        // The same object is set again so LiveData observers are notified of the change.
        mViewModel.alarms.setValue(alarms);
    }

    @Override
    public void destroy() {
        // cancelFota runs first because mFota is not part of mDisposables.
        cancelFota();
        mDisposables.clear();
    }
}
