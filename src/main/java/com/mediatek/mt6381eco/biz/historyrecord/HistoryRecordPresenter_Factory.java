/*
 * Builds a HistoryRecordPresenter from an API service and the app database, fetching each one from
 * its provider whenever a presenter is requested.
 */
package com.mediatek.mt6381eco.biz.historyrecord;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRecordPresenter_Factory implements Factory<HistoryRecordPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public HistoryRecordPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HistoryRecordPresenter get() {
    // Nothing is cached here, so every get() call constructs a new presenter. Any reuse comes from
    // a scope applied outside this factory.
    return newInstance(apiServiceProvider.get(), appDatabaseProvider.get());
  }

  public static HistoryRecordPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new HistoryRecordPresenter_Factory(apiServiceProvider, appDatabaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a presenter without going through
   * providers.
   */
  public static HistoryRecordPresenter newInstance(ApiService apiService,
      AppDatabase appDatabase) {
    return new HistoryRecordPresenter(apiService, appDatabase);
  }
}
