/*
 * Builds UserDetailPresenter from providers of the view and ApiService. get asks both providers
 * each time and passes the results to newInstance, so every call constructs a new presenter
 * object. create wraps the two providers in a factory.
 */
package com.mediatek.mt6381eco.ui.detail;

import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailPresenter_Factory implements Factory<UserDetailPresenter> {
  private final Provider<UserDetailContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  public UserDetailPresenter_Factory(
      Provider<UserDetailContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserDetailPresenter get() {
    return newInstance(viewProvider.get(), apiServiceProvider.get());
  }

  public static UserDetailPresenter_Factory create(Provider<UserDetailContract.View> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new UserDetailPresenter_Factory(viewProvider, apiServiceProvider);
  }

  /**
   * Constructs the presenter directly from ready values without touching providers. It relies on
   * sharing the package, because the presenter's constructor is package-private.
   */
  public static UserDetailPresenter newInstance(UserDetailContract.View view,
      ApiService apiService) {
    return new UserDetailPresenter(view, apiService);
  }
}
