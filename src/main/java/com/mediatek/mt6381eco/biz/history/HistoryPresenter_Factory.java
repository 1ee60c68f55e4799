/*
 * Builds HistoryPresenter for Dagger from three providers: the API service, the app database and
 * the history view model. Each get call pulls a fresh value from every provider and hands them to
 * newInstance. Whether those objects are shared between presenters therefore depends on how the
 * providers are scoped, not on this factory.
 */
package com.mediatek.mt6381eco.biz.history;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<HistoryViewModel> viewModelProvider;

  public HistoryPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<HistoryViewModel> viewModelProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public HistoryPresenter get() {
    // The argument order must match the HistoryPresenter constructor: service, then database, then
    // view model.
    return newInstance(apiServiceProvider.get(), appDatabaseProvider.get(), viewModelProvider.get());
  }

  public static HistoryPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<HistoryViewModel> viewModelProvider) {
    return new HistoryPresenter_Factory(apiServiceProvider, appDatabaseProvider, viewModelProvider);
  }

  public static HistoryPresenter newInstance(ApiService apiService, AppDatabase appDatabase,
      HistoryViewModel viewModel) {
    return new HistoryPresenter(apiService, appDatabase, viewModel);
  }
}
