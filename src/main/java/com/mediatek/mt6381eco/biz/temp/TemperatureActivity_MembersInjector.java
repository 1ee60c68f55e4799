/*
 * Fills the injected fields of a TemperatureActivity: first the Android injector inherited from
 * the support activity base, then the presenter field. Both providers are stored at construction
 * and each is asked once per injectMembers call.
 */
package com.mediatek.mt6381eco.biz.temp;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TemperatureActivity_MembersInjector implements MembersInjector<TemperatureActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TempContract.Presenter> mPresenterProvider;

  public TemperatureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TempContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TemperatureActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TempContract.Presenter> mPresenterProvider) {
    return new TemperatureActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TemperatureActivity instance) {
    // Sets the base-class injector field before the subclass presenter field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible within this package rather than
   * private.
   */
  public static void injectMPresenter(TemperatureActivity instance,
      TempContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
