// Stand-in for the MediaTek BLE wrapper library's scanner: reports the simulated Vmed-S sensor
// (SimulatedSensor) when it advertises one of the requested service UUIDs.
package com.mediatek.blenativewrapper;

import android.content.Context;

import com.mediatek.blenativewrapper.exceptions.ScanException;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class RxBleScanner {
    private final BluetoothAdapterWrapper adapter;

    public RxBleScanner(Context context, BluetoothAdapterWrapper adapter) {
        this.adapter = adapter;
    }

    /** Emits each matching device once; timeoutSeconds 0 scans until disposed. */
    public Observable<DiscoverPeripheral> scan(UUID[] serviceUuids, int timeoutSeconds) {
        if (adapter == null || adapter.getAdapter() == null) {
            return Observable.error(new ScanException("no bluetooth adapter"));
        }
        Observable<DiscoverPeripheral> found = Observable.defer(() -> {
            boolean match = SimulatedSensor.found
                    && (serviceUuids == null || serviceUuids.length == 0
                    || Arrays.asList(serviceUuids).contains(SimulatedSensor.SERVICE_UUID));
            return match
                    ? Observable.just(new DiscoverPeripheral(SimulatedSensor.mac, SimulatedSensor.name, -60))
                    .delay(200, TimeUnit.MILLISECONDS)
                    : Observable.<DiscoverPeripheral>empty();
        }).concatWith(Observable.never());
        return timeoutSeconds > 0 ? found.takeUntil(Observable.timer(timeoutSeconds, TimeUnit.SECONDS)) : found;
    }
}
