/*
 * Builds OAuthHelper objects by calling its constructor with an OAuthService, an EasyDao and an
 * AppViewModel. All three are taken from providers. The factory is a Dagger Factory, and create
 * wraps those providers.
 */
package com.mediatek.mt6381eco.network;

import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.db.EasyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthHelper_Factory implements Factory<OAuthHelper> {
  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<EasyDao> easyDaoProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  public OAuthHelper_Factory(
      Provider<OAuthService> oAuthServiceProvider,
      Provider<EasyDao> easyDaoProvider,
      Provider<AppViewModel> appViewModelProvider) {
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.easyDaoProvider = easyDaoProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public OAuthHelper get() {
    // The three providers are read in constructor order on every call, so each get builds a new
    // OAuthHelper.
    return newInstance(oAuthServiceProvider.get(), easyDaoProvider.get(), appViewModelProvider.get());
  }

  public static OAuthHelper_Factory create(
      Provider<OAuthService> oAuthServiceProvider,
      Provider<EasyDao> easyDaoProvider,
      Provider<AppViewModel> appViewModelProvider) {
    return new OAuthHelper_Factory(oAuthServiceProvider, easyDaoProvider, appViewModelProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies. It calls the
   * constructor directly and skips any provider lookup.
   */
  public static OAuthHelper newInstance(OAuthService oAuthService, EasyDao easyDao,
      AppViewModel appViewModel) {
    // No null check is made here, unlike the module provisions, so any argument passes straight to
    // the constructor.
    return new OAuthHelper(oAuthService, easyDao, appViewModel);
  }
}
