package com.mediatek.mt6381eco.ui.data;

import android.content.Intent;

/**
 * What a started screen handed back: its request code, result code and data.
 */
public class IntentResult {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public IntentResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
