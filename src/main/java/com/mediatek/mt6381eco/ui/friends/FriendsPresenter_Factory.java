/*
 * Dagger factory that builds a new FriendsPresenter each time get is called. create only stores
 * the view and ApiService providers, and newInstance calls the package-private constructor
 * directly.
 */
package com.mediatek.mt6381eco.ui.friends;

import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsPresenter_Factory implements Factory<FriendsPresenter> {
  private final Provider<FriendsContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  public FriendsPresenter_Factory(
      Provider<FriendsContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FriendsPresenter get() {
    // Both providers are queried on every get, view first and then the service, so no presenter
    // instance is reused by this factory itself.
    return newInstance(viewProvider.get(), apiServiceProvider.get());
  }

  public static FriendsPresenter_Factory create(
      Provider<FriendsContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new FriendsPresenter_Factory(viewProvider, apiServiceProvider);
  }

  public static FriendsPresenter newInstance(FriendsContract.View view, ApiService apiService) {
    return new FriendsPresenter(view, apiService);
  }
}
