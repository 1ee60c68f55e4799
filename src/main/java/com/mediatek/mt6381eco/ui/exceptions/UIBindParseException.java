/*
 * Checked exception that pairs a message and an underlying cause with a View, which callers read
 * back through getView.
 */
package com.mediatek.mt6381eco.ui.exceptions;

import android.view.View;

public class UIBindParseException extends Exception {
    private final View view;

    public View getView() {
        return view;
    }

    public UIBindParseException(String message, Throwable cause, View view) {
        super(message, cause);
        this.view = view;
    }
}
