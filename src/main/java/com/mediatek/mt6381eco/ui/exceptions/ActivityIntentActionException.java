/*
 * Exception that carries an Android Intent: the intent's action string becomes the message, and
 * getIntent returns the intent itself.
 */
package com.mediatek.mt6381eco.ui.exceptions;

import android.content.Intent;

public class ActivityIntentActionException extends Exception {
    private final Intent intent;

    public Intent getIntent() {
        return intent;
    }

    public ActivityIntentActionException(Intent intent) {
        super(intent.getAction());
        this.intent = intent;
    }
}
