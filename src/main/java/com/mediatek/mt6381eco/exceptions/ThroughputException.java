/*
 * Checked exception that only wraps a cause; when the cause is non-null, its toString() becomes
 * the message.
 */
package com.mediatek.mt6381eco.exceptions;

public class ThroughputException extends Exception {
    public ThroughputException(Throwable cause) {
        super(cause);
    }
}
