/*
 * Binds the chat contract interfaces to ChatPresenter and ChatActivity, so requests for
 * ChatContract.Presenter or ChatContract.View resolve to those classes.
 */
package com.mediatek.mt6381eco.ui.friends.conversation;

import com.mediatek.mt6381eco.dagger.ActivityScoped;

import dagger.Binds;

@dagger.Module
public abstract class ChatModule {

    /**
     * The scope annotation keeps one presenter for each ChatComponent instance.
     */
    @ActivityScoped
    @Binds
    abstract ChatContract.Presenter providePresenter(ChatPresenter presenter);

    @Binds
    abstract ChatContract.View provideView(ChatActivity activity);
}
