package com.mediatek.mt6381eco.biz.peripheral;

/**
 * What the sensor reports about itself: id, firmware version, battery and the link throughput
 * (bytes per second) that decides whether a measurement can stream in time.
 */
public class DeviceInfo {

    private final String deviceId;
    private final String version;
    private final int battery;
    private final int throughput;

    public DeviceInfo(String deviceId, String version, int battery, int throughput) {
        this.deviceId = deviceId;
        this.version = version;
        this.battery = battery;
        this.throughput = throughput;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getVersion() {
        return version;
    }

    public int getBattery() {
        return battery;
    }

    public int getThroughput() {
        return throughput;
    }
}
