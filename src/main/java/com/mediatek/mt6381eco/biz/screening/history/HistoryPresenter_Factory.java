/*
 * Builds a HistoryPresenter from an API service, the app database and a history view model, each
 * taken from its own provider. get() resolves all three providers on every call and hands the
 * results to newInstance, so each call yields a new presenter. create and newInstance are static
 * entry points for wiring with providers or with plain values.
 */
package com.mediatek.mt6381eco.biz.screening.history;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<HistoryViewModel> viewModelProvider;

  public HistoryPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<HistoryViewModel> viewModelProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public HistoryPresenter get() {
    // Arguments are resolved left to right: API service, then database, then view model.
    return newInstance(apiServiceProvider.get(), databaseProvider.get(), viewModelProvider.get());
  }

  public static HistoryPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<HistoryViewModel> viewModelProvider) {
    return new HistoryPresenter_Factory(apiServiceProvider, databaseProvider, viewModelProvider);
  }

  public static HistoryPresenter newInstance(
      ApiService apiService, AppDatabase database, HistoryViewModel viewModel) {
    return new HistoryPresenter(apiService, database, viewModel);
  }
}
