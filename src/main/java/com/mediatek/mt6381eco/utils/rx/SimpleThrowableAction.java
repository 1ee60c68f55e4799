package com.mediatek.mt6381eco.utils.rx;

import io.reactivex.functions.Consumer;

/**
 * Simple no-op Throwable action, only use it to consume this error
 */
public final class SimpleThrowableAction implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        // do nothing
    }
}
