/*
 * Observer base that acts on only the first item: onNext disposes itself, then hands the item to
 * onSuccess. Any throwable from onSuccess or upstream reaches onError(Exception), and
 * non-Exception throwables are wrapped first.
 */
package com.mediatek.mt6381eco.utils.rx.subsciber;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    @Override
    protected void onStart() {
    }

    public abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        dispose();
        try {
            onSuccess(t);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            onError(throwable);
        }
    }

    public abstract void onError(Exception e);

    @Override
    public final void onError(Throwable e) {
        onError(e instanceof Exception ? (Exception) e : new Exception(e));
    }

    @Override
    public void onComplete() {

    }
}
