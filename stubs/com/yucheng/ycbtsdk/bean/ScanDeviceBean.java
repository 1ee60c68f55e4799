// Stand-in for the Vmed-W watch SDK (YC BT SDK): one device found by a scan.
package com.yucheng.ycbtsdk.bean;

public class ScanDeviceBean {
    private final String deviceMac;
    private final String deviceName;

    public ScanDeviceBean(String deviceMac, String deviceName) {
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
