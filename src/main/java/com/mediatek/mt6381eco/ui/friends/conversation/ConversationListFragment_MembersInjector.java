/*
 * Sets the presenter field on a ConversationListFragment. On every call, injectMembers fetches a
 * ConversationListPresenter from the stored provider and passes it to injectMPresenter, which
 * writes the fragment's mPresenter field directly; create only wraps the constructor.
 */
package com.mediatek.mt6381eco.ui.friends.conversation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
  private final Provider<ConversationListPresenter> mPresenterProvider;

  public ConversationListFragment_MembersInjector(
      Provider<ConversationListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConversationListFragment> create(
      Provider<ConversationListPresenter> mPresenterProvider) {
    return new ConversationListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ConversationListFragment instance,
      ConversationListPresenter mPresenter) {
    // The direct assignment requires the fragment's field to be accessible from this package.
    instance.mPresenter = mPresenter;
  }
}
