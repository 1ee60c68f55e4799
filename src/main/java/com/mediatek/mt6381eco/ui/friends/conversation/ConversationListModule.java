/*
 * Binds the conversation-list contract interfaces to ConversationListPresenter and
 * ConversationListFragment; the presenter binding here carries no scope annotation.
 */
package com.mediatek.mt6381eco.ui.friends.conversation;

import dagger.Binds;

@dagger.Module
public abstract class ConversationListModule {

    @Binds
    abstract ConversationListContract.Presenter providePresenter(ConversationListPresenter presenter);

    @Binds
    abstract ConversationListContract.View provideView(ConversationListFragment fragment);

}
