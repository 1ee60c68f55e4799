/*
 * Fills a RecordDetailFragment's view-model and presenter fields from Dagger providers.
 * injectMembers takes one value from each provider on every call, view model first and then
 * presenter. The static helpers let a caller set a single field directly.
 */
package com.mediatek.mt6381eco.biz.recorddetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordDetailFragment_MembersInjector implements MembersInjector<RecordDetailFragment> {
  private final Provider<RecordDetailViewModel> mViewModelProvider;

  private final Provider<RecordDetailContract.Presenter> mPresenterProvider;

  public RecordDetailFragment_MembersInjector(Provider<RecordDetailViewModel> mViewModelProvider,
      Provider<RecordDetailContract.Presenter> mPresenterProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<RecordDetailFragment> create(
      Provider<RecordDetailViewModel> mViewModelProvider,
      Provider<RecordDetailContract.Presenter> mPresenterProvider) {
    return new RecordDetailFragment_MembersInjector(mViewModelProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordDetailFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMViewModel(RecordDetailFragment instance,
      RecordDetailViewModel mViewModel) {
    // Writes the field directly, so mViewModel and mPresenter cannot be private in
    // RecordDetailFragment.
    instance.mViewModel = mViewModel;
  }

  public static void injectMPresenter(RecordDetailFragment instance,
      RecordDetailContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
