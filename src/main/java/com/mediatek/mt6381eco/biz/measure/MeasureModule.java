/*
 * Tells Dagger to supply MeasurePresenter wherever MeasureContract.Presenter is requested.
 */
package com.mediatek.mt6381eco.biz.measure;

import dagger.Binds;

@dagger.Module

public abstract class MeasureModule {

    @Binds
    abstract MeasureContract.Presenter providePresenter(MeasurePresenter presenter);

}
