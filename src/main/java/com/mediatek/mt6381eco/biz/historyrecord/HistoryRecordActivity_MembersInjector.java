/*
 * Fills the injectable fields of a HistoryRecordActivity by first setting its Android injector
 * through the base-activity injector and then assigning the presenter to the activity's mPresenter
 * field. Each call to injectMembers calls get() once on each provider, so the providers' own
 * scoping decides whether instances are shared between activities.
 */
package com.mediatek.mt6381eco.biz.historyrecord;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HistoryRecordActivity_MembersInjector implements MembersInjector<HistoryRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HistoryRecordContract.Presenter> mPresenterProvider;

  public HistoryRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryRecordContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryRecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryRecordContract.Presenter> mPresenterProvider) {
    return new HistoryRecordActivity_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryRecordActivity instance) {
    // Inherited members are set before the activity's own presenter field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HistoryRecordActivity instance,
      HistoryRecordContract.Presenter mPresenter) {
    // The field is written directly, so mPresenter must stay non-private and reachable from this
    // package.
    instance.mPresenter = mPresenter;
  }
}
