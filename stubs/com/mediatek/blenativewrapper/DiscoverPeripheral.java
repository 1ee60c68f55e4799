// Stand-in for the MediaTek BLE wrapper library: one Vmed-S sensor found by a scan.
package com.mediatek.blenativewrapper;

import java.io.Serializable;

public class DiscoverPeripheral implements Serializable {
    private final String address;
    private final String localName;
    private final int rssi;

    public DiscoverPeripheral(String address, String localName, int rssi) {
        this.address = address;
        this.localName = localName;
        this.rssi = rssi;
    }

    public String getAddress() {
        return address;
    }

    public String getLocalName() {
        return localName;
    }

    public int getRssi() {
        return rssi;
    }
}
