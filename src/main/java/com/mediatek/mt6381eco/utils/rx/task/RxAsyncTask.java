package com.mediatek.mt6381eco.utils.rx.task;

/**
 * A job whose first half runs on an IO thread and whose result is then handed to the UI thread.
 */
public abstract class RxAsyncTask<T, R> implements IRxIOTask<T, R>, IRxUITask<R> {
    private final T inData;

    public RxAsyncTask(T inData) {
        this.inData = inData;
    }

    public T getInData() {
        return inData;
    }
}
