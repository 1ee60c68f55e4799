package com.mediatek.mt6381eco.utils.rx.task;

/**
 * A job that runs on an IO thread and gives no result.
 */
public abstract class RxIOTask<T> implements IRxIOTask<T, Void> {
    private final T inData;

    public RxIOTask(T inData) {
        this.inData = inData;
    }

    public T getInData() {
        return inData;
    }
}
