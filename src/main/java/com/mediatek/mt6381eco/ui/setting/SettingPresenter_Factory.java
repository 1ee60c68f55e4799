/*
 * Builds a SettingPresenter for Dagger from a view provider and an ApiService provider. Each get
 * call pulls a value from both and passes them to newInstance, which calls the package-level
 * constructor.
 */
package com.mediatek.mt6381eco.ui.setting;

import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<SettingContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SettingPresenter_Factory(
      Provider<SettingContract.View> viewProvider, Provider<ApiService> apiServiceProvider) {
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Creates a new presenter on every call; the factory keeps no instance of its own.
   */
  @Override
  public SettingPresenter get() {
    return newInstance(viewProvider.get(), apiServiceProvider.get());
  }

  public static SettingPresenter_Factory create(
      Provider<SettingContract.View> viewProvider, Provider<ApiService> apiServiceProvider) {
    return new SettingPresenter_Factory(viewProvider, apiServiceProvider);
  }

  public static SettingPresenter newInstance(SettingContract.View view, ApiService apiService) {
    return new SettingPresenter(view, apiService);
  }
}
