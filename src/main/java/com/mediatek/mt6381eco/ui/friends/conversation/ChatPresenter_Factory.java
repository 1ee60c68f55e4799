/*
 * Builds ChatPresenter instances from three providers. get pulls a view, an ApiService and an
 * AppDatabase in that order and passes them to newInstance, which calls the package-private
 * constructor. create is a static shortcut to this factory's constructor.
 */
package com.mediatek.mt6381eco.ui.friends.conversation;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final Provider<ChatContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ChatPresenter_Factory(
      Provider<ChatContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ChatPresenter get() {
    // Each call constructs a new ChatPresenter, so each call also repeats the constructor's
    // profile lookup and pushes the profile to the view.
    return newInstance(viewProvider.get(), apiServiceProvider.get(), appDatabaseProvider.get());
  }

  public static ChatPresenter_Factory create(
      Provider<ChatContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ChatPresenter_Factory(viewProvider, apiServiceProvider, appDatabaseProvider);
  }

  public static ChatPresenter newInstance(
      ChatContract.View view, ApiService apiService, AppDatabase appDatabase) {
    return new ChatPresenter(view, apiService, appDatabase);
  }
}
