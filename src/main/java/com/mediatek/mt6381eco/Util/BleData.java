package com.mediatek.mt6381eco.Util;

/**
 * One notification from the ring's BLE service: the broadcast action and the raw bytes.
 */
public class BleData {
    private String action;
    private byte[] value;

    public BleData(String action, byte[] value) {
        this.action = action;
        this.value = value;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
