// Stand-in for the MediaTek MT6381 BLE library: the sensor's device id, posted on the wrapper's RxBus.
package com.mediatek.mt6381.ble.data;

public class DeviceIdData {
    private final String deviceId;

    public DeviceIdData(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
