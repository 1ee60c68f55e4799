/*
 * Fills a HistoryActivity's injected fields: the dispatching android injector, the presenter and
 * the view model, each fetched from its provider at injection time. Its static injectMPresenter
 * and injectMViewModel are also called by the BRV and HRV history injectors, so changing their
 * signatures affects those subclasses too.
 */
package com.mediatek.mt6381eco.biz.history;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HistoryContract.Presenter> mPresenterProvider;

  private final Provider<HistoryViewModel> mViewModelProvider;

  public HistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryContract.Presenter> mPresenterProvider,
      Provider<HistoryViewModel> mViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryContract.Presenter> mPresenterProvider,
      Provider<HistoryViewModel> mViewModelProvider) {
    return new HistoryActivity_MembersInjector(androidInjectorProvider, mPresenterProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // Each provider's get() runs once per injectMembers call, in the order android injector,
    // presenter, view model.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  injectMPresenter(instance, mPresenterProvider.get());
  injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Static so subclass injectors can set the presenter on their own instances without building
   * this injector.
   */
  public static void injectMPresenter(HistoryActivity instance,
      HistoryContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMViewModel(HistoryActivity instance, HistoryViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
