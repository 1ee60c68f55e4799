package com.mediatek.mt6381eco.Util;

import io.reactivex.Observable;

/**
 * Observable face of the app's event bus (com.mediatek.mt6381eco.rxbus.RxBus): posted objects
 * reach every subscriber of their class.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        com.mediatek.mt6381eco.rxbus.RxBus.getInstance().post(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return com.mediatek.mt6381eco.rxbus.RxBus.getInstance().toFlowable(eventType).toObservable();
    }
}
