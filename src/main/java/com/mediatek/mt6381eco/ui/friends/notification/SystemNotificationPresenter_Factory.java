/*
 * Creates SystemNotificationPresenter instances. get takes a view and an ApiService from the
 * stored providers and passes them to newInstance, which calls the package-private constructor;
 * create wraps this factory's constructor. Each get builds a new presenter, so any single-instance
 * behaviour comes from the scope set on the binding.
 */
package com.mediatek.mt6381eco.ui.friends.notification;

import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotificationPresenter_Factory implements Factory<SystemNotificationPresenter> {
  private final Provider<SystemNotificationContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SystemNotificationPresenter_Factory(
      Provider<SystemNotificationContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SystemNotificationPresenter get() {
    return newInstance(viewProvider.get(), apiServiceProvider.get());
  }

  public static SystemNotificationPresenter_Factory create(
      Provider<SystemNotificationContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SystemNotificationPresenter_Factory(viewProvider, apiServiceProvider);
  }

  public static SystemNotificationPresenter newInstance(
      SystemNotificationContract.View view, ApiService apiService) {
    return new SystemNotificationPresenter(view, apiService);
  }
}
