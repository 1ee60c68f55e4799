/*
 * Dagger factory for CreateAccountPresenter. It holds one Provider for each constructor
 * dependency, and each get call builds a new presenter from the values those providers return at
 * that moment. Whether those dependencies are shared between presenters therefore depends on how
 * the providers are scoped, not on this class.
 */
package com.mediatek.mt6381eco.biz.account.createAccount;

import com.mediatek.mt6381eco.biz.account.AccountViewModel;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.OAuthHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountPresenter_Factory implements Factory<CreateAccountPresenter> {
  /**
   * Each provider is queried again on every get, never cached here.
   */
  private final Provider<AccountViewModel> viewModelProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<OAuthHelper> authHelperProvider;

  public CreateAccountPresenter_Factory(
          Provider<AccountViewModel> viewModelProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OAuthHelper> authHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public CreateAccountPresenter get() {
    // The argument order must match the CreateAccountPresenter constructor: view model, api
    // service, database, then OAuth helper.
    return newInstance(viewModelProvider.get(), apiServiceProvider.get(), appDatabaseProvider.get(), authHelperProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a factory, the same as calling the
   * constructor.
   */
  public static CreateAccountPresenter_Factory create(
          Provider<AccountViewModel> viewModelProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OAuthHelper> authHelperProvider) {
    return new CreateAccountPresenter_Factory(
            viewModelProvider,
        apiServiceProvider,
        appDatabaseProvider,
        authHelperProvider);
  }

  /**
   * Builds a presenter from values the caller already has, skipping the providers.
   */
  public static CreateAccountPresenter newInstance(AccountViewModel viewModel, ApiService apiService, AppDatabase appDatabase, OAuthHelper authHelper) {
    return new CreateAccountPresenter(viewModel, apiService, appDatabase, authHelper);
  }
}
