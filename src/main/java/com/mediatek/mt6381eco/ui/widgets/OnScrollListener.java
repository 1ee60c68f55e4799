/*
 * Callback reporting a changed duration together with its scale factor.
 */
package com.mediatek.mt6381eco.ui.widgets;

public interface OnScrollListener {
    void onDurationChanged(float duration, float scale);
}
