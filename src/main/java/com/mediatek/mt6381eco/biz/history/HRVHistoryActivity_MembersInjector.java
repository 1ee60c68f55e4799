/*
 * Injects an HRVHistoryActivity from four providers: the dispatching android injector, the
 * presenter and a HistoryViewModel twice. Fields shared with HistoryActivity are set through
 * HistoryActivity_MembersInjector's static setters, and this class's own setter then assigns the
 * view model again.
 */
package com.mediatek.mt6381eco.biz.history;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HRVHistoryActivity_MembersInjector implements MembersInjector<HRVHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HistoryContract.Presenter> mPresenterProvider;

  private final Provider<HistoryViewModel> mViewModelProvider;

  /**
   * Queried separately from mViewModelProvider, so whether both assignments get the same view
   * model depends on the scope of the HistoryViewModel binding.
   */
  private final Provider<HistoryViewModel> mViewModelProvider2;

  public HRVHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryContract.Presenter> mPresenterProvider,
      Provider<HistoryViewModel> mViewModelProvider,
      Provider<HistoryViewModel> mViewModelProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mViewModelProvider2 = mViewModelProvider2;
  }

  public static MembersInjector<HRVHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryContract.Presenter> mPresenterProvider,
      Provider<HistoryViewModel> mViewModelProvider,
      Provider<HistoryViewModel> mViewModelProvider2) {
    return new HRVHistoryActivity_MembersInjector(androidInjectorProvider, mPresenterProvider, mViewModelProvider, mViewModelProvider2);
  }

  @Override
  public void injectMembers(HRVHistoryActivity instance) {
    // Order: the android injector first, then the HistoryActivity presenter and view model, and
    // finally the HRV-typed view model field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  HistoryActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  HistoryActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  // Runs last and writes the mViewModel as seen through the HRVHistoryActivity type, after the
  // HistoryActivity-typed write.
  injectMViewModel(instance, mViewModelProvider2.get());
  }

  /**
   * Static setter that stores the given view model directly, without needing an injector instance.
   */
  public static void injectMViewModel(HRVHistoryActivity instance, HistoryViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
