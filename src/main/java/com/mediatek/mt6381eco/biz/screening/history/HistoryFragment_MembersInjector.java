/*
 * Fills a HistoryFragment's presenter and view-model fields from the providers captured at
 * construction. injectMembers pulls a value from each provider on every call, presenter first and
 * then view model. The static setters let callers assign either field directly, without going
 * through providers.
 */
package com.mediatek.mt6381eco.biz.screening.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryContract.Presenter> mPresenterProvider;

  private final Provider<HistoryViewModel> mViewModelProvider;

  public HistoryFragment_MembersInjector(
      Provider<HistoryContract.Presenter> mPresenterProvider,
      Provider<HistoryViewModel> mViewModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryContract.Presenter> mPresenterProvider,
      Provider<HistoryViewModel> mViewModelProvider) {
    return new HistoryFragment_MembersInjector(mPresenterProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // Each get() may build a new object or return a scoped one, depending on how that provider was
    // bound.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMPresenter(
      HistoryFragment instance, HistoryContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMViewModel(HistoryFragment instance, HistoryViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
