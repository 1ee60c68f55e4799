/*
 * Binds the temperature contract interfaces to concrete classes so the injector can supply them.
 */
package com.mediatek.mt6381eco.biz.temp;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Binds;

@dagger.Module
public abstract class TempModule {

    /**
     * Activity scoped, so one presenter instance is reused for the life of that scope.
     */
    @ActivityScoped
    @Binds
    abstract TempContract.Presenter providePresenter(TempPresenter presenter);

    @Binds
    abstract TempContract.View provideView(TemperatureActivity activity);

}
