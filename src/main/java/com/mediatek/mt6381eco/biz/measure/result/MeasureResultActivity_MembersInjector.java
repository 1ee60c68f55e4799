/*
 * Fills three fields of a MeasureResultActivity: the base class's Android injector, the
 * result-screen presenter and the AppViewModel. Each injectMembers call asks every provider once,
 * in that order. Whether the activity gets a new object or a shared one therefore depends on how
 * each provider is scoped. The static inject methods each write one field and can be called on
 * their own.
 */
package com.mediatek.mt6381eco.biz.measure.result;

import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MeasureResultActivity_MembersInjector implements MembersInjector<MeasureResultActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MeasureResultContract.Presenter> mPresenterProvider;

  private final Provider<AppViewModel> mAppViewModelProvider;

  public MeasureResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MeasureResultContract.Presenter> mPresenterProvider,
      Provider<AppViewModel> mAppViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAppViewModelProvider = mAppViewModelProvider;
  }

  public static MembersInjector<MeasureResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MeasureResultContract.Presenter> mPresenterProvider,
      Provider<AppViewModel> mAppViewModelProvider) {
    return new MeasureResultActivity_MembersInjector(androidInjectorProvider, mPresenterProvider, mAppViewModelProvider);
  }

  @Override
  public void injectMembers(MeasureResultActivity instance) {
    // The base-class field comes first, then the two subclass fields. If a provider throws, the
    // fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAppViewModel(instance, mAppViewModelProvider.get());
  }

  public static void injectMPresenter(MeasureResultActivity instance,
      MeasureResultContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Assigns the field directly, so mAppViewModel must be visible in this package; a null value is
   * stored unchanged.
   */
  public static void injectMAppViewModel(MeasureResultActivity instance, AppViewModel mAppViewModel) {
    instance.mAppViewModel = mAppViewModel;
  }
}
