/*
 * Builds a TempPresenter from four providers, asking each provider for its dependency on every get
 * call. The create method wraps the providers into a factory, and get delegates to newInstance,
 * which calls the constructor directly.
 */
package com.mediatek.mt6381eco.biz.temp;

import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TempPresenter_Factory implements Factory<TempPresenter> {
  /**
   * Supplies the view passed as the presenter's first constructor argument.
   */
  private final Provider<TempContract.View> viewProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  public TempPresenter_Factory(
      Provider<TempContract.View> viewProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewProvider = viewProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TempPresenter get() {
    // Providers are asked in constructor-argument order: view, view model, database, then API
    // service. Whether each call returns a new or shared object depends on the provider.
    return newInstance(
        viewProvider.get(),
        appViewModelProvider.get(),
        appDatabaseProvider.get(),
        apiServiceProvider.get());
  }

  public static TempPresenter_Factory create(
      Provider<TempContract.View> viewProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider) {
    return new TempPresenter_Factory(
        viewProvider,
        appViewModelProvider,
        appDatabaseProvider,
        apiServiceProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build a presenter without providers.
   */
  public static TempPresenter newInstance(
      TempContract.View view,
      AppViewModel appViewModel,
      AppDatabase appDatabase,
      ApiService apiService) {
    return new TempPresenter(view, appViewModel, appDatabase, apiService);
  }
}
