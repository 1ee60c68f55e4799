/*
 * Checked exception that carries a caller-supplied message together with the underlying cause.
 */
package com.mediatek.mt6381eco.exceptions;

public class NetworkUnavailable extends Exception {
    public NetworkUnavailable(String message, Throwable cause) {
        super(message, cause);
    }
}
