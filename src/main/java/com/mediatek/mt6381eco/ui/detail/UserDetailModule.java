/*
 * Binds the contract interfaces to UserDetailPresenter and UserDetailActivity. The presenter
 * binding is activity-scoped, while the view binding has no scope.
 */
package com.mediatek.mt6381eco.ui.detail;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserDetailModule {

    @ActivityScoped
    @Binds
    abstract UserDetailContract.Presenter providePresenter(UserDetailPresenter presenter);

    @Binds
    abstract UserDetailContract.View provideView(UserDetailActivity activity);
}
