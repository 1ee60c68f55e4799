/*
 * Fills the injectable fields of a MeasureReadyActivity from two providers: the Android injector
 * used by its DaggerAppCompatActivity base, and the screen's presenter. Each injectMembers call
 * pulls one value from each provider, so a provider that is not scoped hands each activity a fresh
 * object.
 */
package com.mediatek.mt6381eco.biz.measure.ready;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MeasureReadyActivity_MembersInjector implements MembersInjector<MeasureReadyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MeasureReadyContract.Presenter> mPresenterProvider;

  public MeasureReadyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MeasureReadyContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeasureReadyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MeasureReadyContract.Presenter> mPresenterProvider) {
    return new MeasureReadyActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MeasureReadyActivity instance) {
    // The base-class field is filled before the presenter, so if a provider throws, the fields
    // after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes straight into the field, so mPresenter must be visible in this package; a null
   * presenter is stored as is.
   */
  public static void injectMPresenter(MeasureReadyActivity instance,
      MeasureReadyContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
