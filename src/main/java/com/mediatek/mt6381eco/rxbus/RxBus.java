/*
 * Keeps one shared PublishProcessor. post feeds events into it, and toFlowable hands out a view
 * filtered by class. Events posted before a subscription are not replayed.
 */
package com.mediatek.mt6381eco.rxbus;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Process-wide event bus on Flowable: posted objects reach every subscriber of their class.
 */
public class RxBus {
    private static volatile RxBus instance;
    /**
     * Serialized, so post may be called from several threads at once.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
