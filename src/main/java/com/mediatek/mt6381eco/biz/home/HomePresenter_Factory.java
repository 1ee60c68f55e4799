package com.mediatek.mt6381eco.biz.home;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.OAuthHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new HomePresenter on every get(). Sharing comes only from the ActivityScoped binding in
 * HomeModule.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<EasyDao> easyDaoProvider;

  private final Provider<HomeContract.View> viewProvider;

  private final Provider<OAuthHelper> authHelperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  public HomePresenter_Factory(
      Provider<EasyDao> easyDaoProvider,
      Provider<HomeContract.View> viewProvider,
      Provider<OAuthHelper> authHelperProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.easyDaoProvider = easyDaoProvider;
    this.viewProvider = viewProvider;
    this.authHelperProvider = authHelperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call also repeats the constructor's IM login and the helper binds.
    return newInstance(easyDaoProvider.get(), viewProvider.get(), authHelperProvider.get(), appDatabaseProvider.get(), apiServiceProvider.get(), homeViewModelProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<EasyDao> easyDaoProvider,
      Provider<HomeContract.View> viewProvider,
      Provider<OAuthHelper> authHelperProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new HomePresenter_Factory(easyDaoProvider, viewProvider, authHelperProvider, appDatabaseProvider, apiServiceProvider, homeViewModelProvider);
  }

  /**
   * For callers that already hold the dependencies and bypass the providers.
   */
  public static HomePresenter newInstance(EasyDao easyDao, HomeContract.View view,
      OAuthHelper authHelper, AppDatabase appDatabase, ApiService apiService,
      HomeViewModel homeViewModel) {
    return new HomePresenter(easyDao, view, authHelper, appDatabase, apiService, homeViewModel);
  }
}
