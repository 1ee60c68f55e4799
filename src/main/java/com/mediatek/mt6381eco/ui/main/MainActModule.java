/*
 * Binds MainActivity as the main view and MainActPresenter as its presenter, with one presenter
 * per activity scope.
 */
package com.mediatek.mt6381eco.ui.main;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainActModule {

    @Binds
    abstract MainActContract.View provideView(MainActivity activity);


    @ActivityScoped
    @Binds
    abstract MainActContract.Presenter providePresenter(MainActPresenter presenter);
}
