/*
 * Builds ProfilePresenter instances for Dagger from five injected providers. Each get() call pulls
 * a value from every provider in the presenter constructor's parameter order and hands them to
 * newInstance. Whether the view, auth helper, view model, database or API service is shared
 * between presenters therefore depends on how each provider is scoped, not on this class. create
 * only wraps the providers, while newInstance builds a presenter straight from concrete
 * dependencies.
 */
package com.mediatek.mt6381eco.biz.profile;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.OAuthHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<ProfileContract.View> viewProvider;

  private final Provider<OAuthHelper> authHelperProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ProfilePresenter_Factory(
      Provider<ProfileContract.View> viewProvider,
      Provider<OAuthHelper> authHelperProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider) {
    this.viewProvider = viewProvider;
    this.authHelperProvider = authHelperProvider;
    this.viewModelProvider = viewModelProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Every call resolves all five providers again and caches nothing, so two calls yield two
    // separate presenters.
    return newInstance(
        viewProvider.get(),
        authHelperProvider.get(),
        viewModelProvider.get(),
        appDatabaseProvider.get(),
        apiServiceProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<ProfileContract.View> viewProvider,
      Provider<OAuthHelper> authHelperProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ProfilePresenter_Factory(
        viewProvider,
        authHelperProvider,
        viewModelProvider,
        appDatabaseProvider,
        apiServiceProvider);
  }

  /**
   * Static so code that already holds the dependencies can build a presenter without providers;
   * get() delegates here.
   */
  public static ProfilePresenter newInstance(
      ProfileContract.View view,
      OAuthHelper authHelper,
      ProfileViewModel viewModel,
      AppDatabase appDatabase,
      ApiService apiService) {
    return new ProfilePresenter(view, authHelper, viewModel, appDatabase, apiService);
  }
}
