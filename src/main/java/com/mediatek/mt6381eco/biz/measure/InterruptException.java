/*
 * Signals that a measurement was interrupted, carrying a reason code from the TYPE constants and,
 * for wrapped failures, the causing throwable.
 */
package com.mediatek.mt6381eco.biz.measure;

public class InterruptException extends Exception {

    public final int type;

    public static final int TYPE_CONNECTION_LOST = 0;
    public static final int TYPE_FINER_OFF = 1;
    public static final int TYPE_START_MEASURE_FAIL = 2;
    public static final int TYPE_ERROR = 3;
    public static final int TYPE_STATE_LOST = 4;
    public static final int TYPE_ABORT = 5;
    public final Throwable error;

    public InterruptException(int type) {
        this.type = type;
        error = null;
    }

    /**
     * Wrapping a throwable always sets the type to TYPE_ERROR.
     */
    public InterruptException(Throwable errorData) {
        error = errorData;
        type = TYPE_ERROR;
    }
}
