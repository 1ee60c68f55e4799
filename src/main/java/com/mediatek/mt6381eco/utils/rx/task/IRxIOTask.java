/*
 * Single-method task that turns an input T into a result R.
 */
package com.mediatek.mt6381eco.utils.rx.task;

public interface IRxIOTask<T, R> {
    R doInIOThread(T data);
}
