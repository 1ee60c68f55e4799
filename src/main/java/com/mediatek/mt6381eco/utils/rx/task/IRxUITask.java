/*
 * Single-method callback that consumes a result of type T without returning anything.
 */
package com.mediatek.mt6381eco.utils.rx.task;

public interface IRxUITask<T> {
    void doInUIThread(T uiResult);
}
