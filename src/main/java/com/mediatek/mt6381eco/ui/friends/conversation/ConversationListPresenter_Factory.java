/*
 * Builds ConversationListPresenter instances from a view provider and an ApiService provider. get
 * pulls one of each and passes them to newInstance, which calls the package-private constructor;
 * create is a static wrapper around this factory's constructor.
 */
package com.mediatek.mt6381eco.ui.friends.conversation;

import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationListPresenter_Factory implements Factory<ConversationListPresenter> {
  private final Provider<ConversationListContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ConversationListPresenter_Factory(
      Provider<ConversationListContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConversationListPresenter get() {
    // Each call returns a new presenter with its own isRequestInvite flag, so the request guard
    // only holds within one instance.
    return newInstance(viewProvider.get(), apiServiceProvider.get());
  }

  public static ConversationListPresenter_Factory create(
      Provider<ConversationListContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ConversationListPresenter_Factory(viewProvider, apiServiceProvider);
  }

  public static ConversationListPresenter newInstance(
      ConversationListContract.View view, ApiService apiService) {
    return new ConversationListPresenter(view, apiService);
  }
}
