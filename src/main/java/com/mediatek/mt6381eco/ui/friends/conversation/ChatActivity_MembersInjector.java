/*
 * Fills the presenter field of a ChatActivity. create wraps a provider, and on each call
 * injectMembers asks that provider for a ChatPresenter and hands it to injectMPresenter, which
 * assigns it directly.
 */
package com.mediatek.mt6381eco.ui.friends.conversation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter> mPresenterProvider;

  public ChatActivity_MembersInjector(Provider<ChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<ChatPresenter> mPresenterProvider) {
    return new ChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChatActivity instance, ChatPresenter mPresenter) {
    // This is a plain field write, so mPresenter in ChatActivity must be reachable from this
    // package and cannot be private.
    instance.mPresenter = mPresenter;
  }
}
