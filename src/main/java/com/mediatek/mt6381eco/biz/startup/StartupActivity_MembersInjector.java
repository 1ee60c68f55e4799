/*
 * Fills StartupActivity's injected fields from three providers. injectMembers reads one value from
 * each provider per call and writes them in a fixed order: the Android injector through the base
 * activity's injector, then mNavigation, then mPresenter. The static inject methods let a caller
 * set a single field without providers.
 */
package com.mediatek.mt6381eco.biz.startup;

import com.mediatek.mt6381eco.biz.flavor.IFlavorUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IFlavorUtils> mNavigationProvider;

  private final Provider<StartupContract.Presenter> mPresenterProvider;

  public StartupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFlavorUtils> mNavigationProvider,
      Provider<StartupContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mNavigationProvider = mNavigationProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartupActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFlavorUtils> mNavigationProvider,
      Provider<StartupContract.Presenter> mPresenterProvider) {
    return new StartupActivity_MembersInjector(
        androidInjectorProvider, mNavigationProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    // The base class field is filled first, then this activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectMNavigation(instance, mNavigationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mNavigation and mPresenter must stay visible within the package.
   */
  public static void injectMNavigation(StartupActivity instance, IFlavorUtils mNavigation) {
    instance.mNavigation = mNavigation;
  }

  public static void injectMPresenter(StartupActivity instance, StartupContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
