/*
 * Dagger factory that builds a MeasureResultPresenter from three providers. get pulls a value from
 * each provider on every call and passes them to newInstance, so each call yields a new presenter.
 * Any reuse within an activity depends on how the component wraps this factory.
 */
package com.mediatek.mt6381eco.biz.measure.result;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.OAuthHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasureResultPresenter_Factory implements Factory<MeasureResultPresenter> {
  private final Provider<MeasureResultContract.View> viewProvider;

  private final Provider<OAuthHelper> authHelperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MeasureResultPresenter_Factory(Provider<MeasureResultContract.View> viewProvider,
      Provider<OAuthHelper> authHelperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.viewProvider = viewProvider;
    this.authHelperProvider = authHelperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MeasureResultPresenter get() {
    return newInstance(viewProvider.get(), authHelperProvider.get(), appDatabaseProvider.get());
  }

  public static MeasureResultPresenter_Factory create(
      Provider<MeasureResultContract.View> viewProvider,
      Provider<OAuthHelper> authHelperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MeasureResultPresenter_Factory(viewProvider, authHelperProvider, appDatabaseProvider);
  }

  /**
   * Static and in the presenter's package, so callers can reach its package-private injected
   * constructor through this method.
   */
  public static MeasureResultPresenter newInstance(MeasureResultContract.View view,
      OAuthHelper authHelper, AppDatabase appDatabase) {
    return new MeasureResultPresenter(view, authHelper, appDatabase);
  }
}
