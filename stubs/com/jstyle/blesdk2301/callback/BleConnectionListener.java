// Stand-in for the Vmed-R ring SDK (jstyle 2301): connection progress of the ring link.
package com.jstyle.blesdk2301.callback;

public interface BleConnectionListener {
    void BleStatus(int status, int newState);

    void ConnectionSucceeded();

    void Connecting();

    void ConnectionFailed();

    void OnReconnect();

    void BluetoothSwitchIsTurnedOff();
}
