// Stand-in for com.hyphenate.exceptions.HyphenateException (Hyphenate IM SDK): a failed call to
// the chat backend, with its error code.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
