package com.mediatek.mt6381eco.ui;

/**
 * For screens that handle the back key themselves.
 */
public interface OnBackPressedListener {
    /**
     * Called when the window has been back key pressed, for the app to do its own back
     * processing
     */
    void onBackPressed();
}
