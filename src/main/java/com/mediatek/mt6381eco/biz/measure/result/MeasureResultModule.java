/*
 * Dagger bindings: the presenter interface resolves to one activity-scoped MeasureResultPresenter,
 * and the view interface to the injected activity.
 */
package com.mediatek.mt6381eco.biz.measure.result;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Binds;

@dagger.Module
public abstract class MeasureResultModule {
    @ActivityScoped
    @Binds
    abstract MeasureResultContract.Presenter providePresenter(MeasureResultPresenter presenter);

    @Binds
    abstract MeasureResultContract.View provideView(MeasureResultActivity activity);
}
