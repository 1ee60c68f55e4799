/*
 * Builds StartupPresenter from a view, a database, a DAO and an OAuth helper, reading all four
 * from their providers on each get(). This factory keeps no instance, so every get() builds a new
 * presenter. Sharing one presenter per activity comes from the ActivityScoped binding in
 * StartupModule.
 */
package com.mediatek.mt6381eco.biz.startup;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.network.OAuthHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupPresenter_Factory implements Factory<StartupPresenter> {
  private final Provider<StartupContract.View> viewProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<EasyDao> easyDaoProvider;

  private final Provider<OAuthHelper> authHelperProvider;

  public StartupPresenter_Factory(
      Provider<StartupContract.View> viewProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<EasyDao> easyDaoProvider,
      Provider<OAuthHelper> authHelperProvider) {
    this.viewProvider = viewProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.easyDaoProvider = easyDaoProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public StartupPresenter get() {
    // The arguments are passed in the same order as the StartupPresenter constructor takes them.
    return newInstance(
        viewProvider.get(),
        appDatabaseProvider.get(),
        easyDaoProvider.get(),
        authHelperProvider.get());
  }

  public static StartupPresenter_Factory create(
      Provider<StartupContract.View> viewProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<EasyDao> easyDaoProvider,
      Provider<OAuthHelper> authHelperProvider) {
    return new StartupPresenter_Factory(
        viewProvider, appDatabaseProvider, easyDaoProvider, authHelperProvider);
  }

  /**
   * Lets a caller build a presenter from values it already holds, without going through providers.
   */
  public static StartupPresenter newInstance(
      StartupContract.View view, AppDatabase appDatabase, EasyDao easyDao, OAuthHelper authHelper) {
    return new StartupPresenter(view, appDatabase, easyDao, authHelper);
  }
}
