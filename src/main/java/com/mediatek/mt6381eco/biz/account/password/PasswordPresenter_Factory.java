/*
 * Builds PasswordPresenter for Dagger from providers of its three constructor arguments.
 */
package com.mediatek.mt6381eco.biz.account.password;

import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.OAuthHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final Provider<PasswordViewModel> viewModeProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<OAuthHelper> authHelperProvider;

  public PasswordPresenter_Factory(Provider<PasswordViewModel> viewModeProvider,
      Provider<ApiService> apiServiceProvider, Provider<OAuthHelper> authHelperProvider) {
    this.viewModeProvider = viewModeProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.authHelperProvider = authHelperProvider;
  }

  /**
   * Pulls each dependency from its provider on every call and constructs a new presenter each
   * time.
   */
  @Override
  public PasswordPresenter get() {
    return newInstance(viewModeProvider.get(), apiServiceProvider.get(), authHelperProvider.get());
  }

  /**
   * Wraps the three providers in a factory; it does not call them until get.
   */
  public static PasswordPresenter_Factory create(Provider<PasswordViewModel> viewModeProvider,
      Provider<ApiService> apiServiceProvider, Provider<OAuthHelper> authHelperProvider) {
    return new PasswordPresenter_Factory(viewModeProvider, apiServiceProvider, authHelperProvider);
  }

  /**
   * Static entry point that builds a presenter directly from already obtained dependencies.
   */
  public static PasswordPresenter newInstance(PasswordViewModel viewMode, ApiService apiService,
      OAuthHelper authHelper) {
    return new PasswordPresenter(viewMode, apiService, authHelper);
  }
}
