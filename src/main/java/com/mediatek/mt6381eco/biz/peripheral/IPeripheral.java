package com.mediatek.mt6381eco.biz.peripheral;

import com.mediatek.mt6381eco.biz.measure.AlgMeasureResult;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The Vmed-S / Vmed sensor as the app sees it: the binder of PeripheralService. Connection states
 * run 0..3, and only {@link #STATE_CONNECTED} (3) counts as connected.
 */
public interface IPeripheral {

    int STATE_DISCONNECTED = 0;
    int STATE_CONNECTING = 1;
    int STATE_DISCONNECTING = 2;
    int STATE_CONNECTED = 3;

    int getConnectionState();

    /** Connects the peripheral the service was started with. */
    Completable connect();

    /** Ends the link at once. */
    void disconnect();

    /** Every later connection state. */
    Observable<Integer> onConnectionChange();

    /** The sensor's id; it is also posted as DeviceIdData on the wrapper's RxBus. */
    Single<String> getDeviceId();

    Single<DeviceInfo> readDeviceInfo();

    Completable startMeasure();

    Completable stopMeasure();

    /** ECG samples while measuring. */
    Flowable<int[]> onEcg();

    /** First PPG channel samples while measuring. */
    Flowable<int[]> onPpg1();

    /** Second PPG channel samples while measuring. */
    Flowable<int[]> onPpg2();

    /** Whether a finger is on the electrodes. */
    Flowable<Boolean> onFingerOn();

    /** The values of a completed measurement. */
    Flowable<AlgMeasureResult> onMeasureResult();

    /** Body temperature in °C. */
    Single<Float> readTemperature();
}
