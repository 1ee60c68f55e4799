// Stand-in for the MediaTek MT6381 BLE library: a command that the other side rejected (the app
// also throws it for rejected server replies).
package com.mediatek.mt6381.ble.exceptions;

public class CommandException extends RuntimeException {
    public CommandException(String message) {
        super(message);
    }
}
