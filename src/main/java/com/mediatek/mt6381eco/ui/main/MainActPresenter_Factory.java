/*
 * Builds a MainActPresenter for Dagger from four providers: the view, ApiService, AppDatabase and
 * OAuthHelper. The constructor and create only store the providers. Each get call pulls one value
 * from every provider and passes them to newInstance, which calls the presenter constructor in
 * that fixed argument order.
 */
package com.mediatek.mt6381eco.ui.main;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.OAuthHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActPresenter_Factory implements Factory<MainActPresenter> {
  private final Provider<MainActContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<OAuthHelper> authHelperProvider;

  public MainActPresenter_Factory(
      Provider<MainActContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OAuthHelper> authHelperProvider) {
    this.mViewProvider = mViewProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public MainActPresenter get() {
    // Each call builds a new presenter and asks every provider again; the factory itself keeps no
    // instance.
    return newInstance(mViewProvider.get(), mApiServiceProvider.get(), appDatabaseProvider.get(), authHelperProvider.get());
  }

  public static MainActPresenter_Factory create(
      Provider<MainActContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OAuthHelper> authHelperProvider) {
    return new MainActPresenter_Factory(mViewProvider, mApiServiceProvider, appDatabaseProvider, authHelperProvider);
  }

  /**
   * The argument order must match the MainActPresenter constructor: view, API service, database,
   * then auth helper.
   */
  public static MainActPresenter newInstance(MainActContract.View mView, ApiService mApiService, AppDatabase appDatabase, OAuthHelper authHelper) {
    return new MainActPresenter(mView, mApiService, appDatabase, authHelper);
  }
}
