/*
 * Binds FriendsFragment as the friends view and FriendsPresenter as its presenter, so either
 * interface can be injected.
 */
package com.mediatek.mt6381eco.ui.friends;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FriendsModule {
    @Binds
    abstract FriendsContract.View provideView(FriendsFragment view);

    @Binds
    abstract FriendsContract.Presenter providePresenter(FriendsPresenter presenter);
}
