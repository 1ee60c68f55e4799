// Stand-in for the MediaTek BLE wrapper library: holds the phone's Bluetooth adapter for the scanner.
package com.mediatek.blenativewrapper;

import android.bluetooth.BluetoothAdapter;

public class BluetoothAdapterWrapper {
    private final BluetoothAdapter adapter;

    public BluetoothAdapterWrapper(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    public BluetoothAdapter getAdapter() {
        return adapter;
    }
}
