/*
 * Builds RecordDetailPresenter instances for Dagger from three providers: view model, API service
 * and app database. get takes one value from each provider in that order and hands them to the
 * constructor through newInstance. Callers that already hold the three objects can call
 * newInstance directly.
 */
package com.mediatek.mt6381eco.biz.recorddetail;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordDetailPresenter_Factory implements Factory<RecordDetailPresenter> {
  private final Provider<RecordDetailViewModel> viewModelProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RecordDetailPresenter_Factory(Provider<RecordDetailViewModel> viewModelProvider,
      Provider<ApiService> apiServiceProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RecordDetailPresenter get() {
    // Nothing is cached here, so each get call constructs a new presenter.
    return newInstance(viewModelProvider.get(), apiServiceProvider.get(), appDatabaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static RecordDetailPresenter_Factory create(Provider<RecordDetailViewModel> viewModelProvider,
      Provider<ApiService> apiServiceProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new RecordDetailPresenter_Factory(viewModelProvider, apiServiceProvider, appDatabaseProvider);
  }

  public static RecordDetailPresenter newInstance(RecordDetailViewModel viewModel,
      ApiService apiService, AppDatabase appDatabase) {
    return new RecordDetailPresenter(viewModel, apiService, appDatabase);
  }
}
