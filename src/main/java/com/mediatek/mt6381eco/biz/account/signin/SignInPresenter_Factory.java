/*
 * Builds SignInPresenter instances for Dagger from four providers, one per constructor argument.
 * get pulls a value from each provider on every call and hands them to newInstance, so each call
 * constructs a new presenter and repeats its constructor work.
 */
package com.mediatek.mt6381eco.biz.account.signin;

import com.mediatek.mt6381eco.biz.account.AccountViewModel;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.OAuthHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<AccountViewModel> viewModeProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<OAuthHelper> authHelperProvider;

  public SignInPresenter_Factory(
      Provider<AccountViewModel> viewModeProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OAuthHelper> authHelperProvider) {
    this.viewModeProvider = viewModeProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public SignInPresenter get() {
    // Providers are read in constructor-argument order: view model, API service, database, OAuth
    // helper.
    return newInstance(
        viewModeProvider.get(),
        apiServiceProvider.get(),
        appDatabaseProvider.get(),
        authHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static SignInPresenter_Factory create(
      Provider<AccountViewModel> viewModeProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OAuthHelper> authHelperProvider) {
    return new SignInPresenter_Factory(
        viewModeProvider, apiServiceProvider, appDatabaseProvider, authHelperProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a presenter without going through
   * providers.
   */
  public static SignInPresenter newInstance(
      AccountViewModel viewMode,
      ApiService apiService,
      AppDatabase appDatabase,
      OAuthHelper authHelper) {
    return new SignInPresenter(viewMode, apiService, appDatabase, authHelper);
  }
}
