/*
 * Tells Dagger to supply ConnectPresenter wherever an IPresenter is requested.
 */
package com.mediatek.mt6381eco.biz.connect;

import dagger.Binds;

@dagger.Module
public abstract class ConnectModule {

    @Binds
    abstract IPresenter providePresenter(ConnectPresenter presenter);
}
