// Stand-in for the MediaTek BLE wrapper library of the Vmed-S sensor: a failure of the sensor link.
package com.mediatek.blenativewrapper.exceptions;

public class DisconnectException extends Exception {
    public DisconnectException(String message) {
        super(message);
    }
}
