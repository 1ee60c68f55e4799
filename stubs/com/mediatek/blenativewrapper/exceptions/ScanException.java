// Stand-in for the MediaTek BLE wrapper library of the Vmed-S sensor: a failure of the sensor link.
package com.mediatek.blenativewrapper.exceptions;

public class ScanException extends Exception {
    public ScanException(String message) {
        super(message);
    }
}
