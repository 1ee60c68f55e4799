/*
 * Binds StartupPresenter as the presenter, one per activity scope, and the activity itself as the
 * view the presenter receives.
 */
package com.mediatek.mt6381eco.biz.startup;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StartupModule {
    @ActivityScoped
    @Binds
    abstract StartupContract.Presenter providePresenter(StartupPresenter presenter);

    @Binds
    abstract StartupContract.View provideView(StartupActivity startupActivity);
}
