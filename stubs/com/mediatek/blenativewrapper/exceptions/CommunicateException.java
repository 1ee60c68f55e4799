// Stand-in for the MediaTek BLE wrapper library of the Vmed-S sensor: a failure of the sensor link.
package com.mediatek.blenativewrapper.exceptions;

public class CommunicateException extends Exception {
    public CommunicateException(String message) {
        super(message);
    }
}
