/*
 * Binds AddFriendsActivity as the view and AddFriendsPresenter as the presenter, with the
 * presenter binding activity-scoped so one activity shares one presenter.
 */
package com.mediatek.mt6381eco.ui.friends.add;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddFriendsModule {
    @ActivityScoped
    @Binds
    abstract AddFriendsContract.Presenter providePresenter(AddFriendsPresenter presenter);

    @Binds
    abstract AddFriendsContract.View provideView(AddFriendsActivity view);
}
