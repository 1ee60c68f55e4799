/*
 * Creates ResetPasswordPresenter instances for injection. get pulls a view model and an ApiService
 * from the stored providers and passes them to the constructor, so each call returns a new
 * presenter. create wraps the two providers in a factory, and newInstance builds a presenter
 * directly from values already at hand.
 */
package com.mediatek.mt6381eco.biz.account.password.reset;

import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<ResetPasswordViewModel> viewModeProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ResetPasswordPresenter_Factory(Provider<ResetPasswordViewModel> viewModeProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewModeProvider = viewModeProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return newInstance(viewModeProvider.get(), apiServiceProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(
      Provider<ResetPasswordViewModel> viewModeProvider, Provider<ApiService> apiServiceProvider) {
    return new ResetPasswordPresenter_Factory(viewModeProvider, apiServiceProvider);
  }

  public static ResetPasswordPresenter newInstance(ResetPasswordViewModel viewMode,
      ApiService apiService) {
    return new ResetPasswordPresenter(viewMode, apiService);
  }
}
