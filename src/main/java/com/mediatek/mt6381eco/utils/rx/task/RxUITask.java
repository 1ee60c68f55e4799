package com.mediatek.mt6381eco.utils.rx.task;

/**
 * A job that runs on the UI thread.
 */
public abstract class RxUITask<T> implements IRxUITask<T> {
    private final T inData;

    public RxUITask(T inData) {
        this.inData = inData;
    }

    public T getInData() {
        return inData;
    }
}
