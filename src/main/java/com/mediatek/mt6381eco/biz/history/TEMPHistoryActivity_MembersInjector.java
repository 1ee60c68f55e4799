/*
 * Fills the injected fields of TEMPHistoryActivity. It reuses the inherited Dagger and
 * HistoryActivity injection helpers for the fields it shares with those classes, then sets its own
 * view model. injectMembers must run before the activity uses any of these fields.
 */
package com.mediatek.mt6381eco.biz.history;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TEMPHistoryActivity_MembersInjector implements MembersInjector<TEMPHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HistoryContract.Presenter> mPresenterProvider;

  private final Provider<HistoryViewModel> mViewModelProvider;

  /**
   * This provider is separate from mViewModelProvider, so the HistoryActivity assignment and this
   * class's mViewModel assignment each make their own provider call.
   */
  private final Provider<HistoryViewModel> tempViewModelProvider;

  public TEMPHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryContract.Presenter> mPresenterProvider,
      Provider<HistoryViewModel> mViewModelProvider,
      Provider<HistoryViewModel> tempViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.tempViewModelProvider = tempViewModelProvider;
  }

  public static MembersInjector<TEMPHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryContract.Presenter> mPresenterProvider,
      Provider<HistoryViewModel> mViewModelProvider,
      Provider<HistoryViewModel> tempViewModelProvider) {
    return new TEMPHistoryActivity_MembersInjector(androidInjectorProvider, mPresenterProvider, mViewModelProvider, tempViewModelProvider);
  }

  @Override
  public void injectMembers(TEMPHistoryActivity instance) {
    // Injection runs from the base class down, so if both view model writes reach the same field,
    // the value from tempViewModelProvider is what stays.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    HistoryActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    HistoryActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMViewModel(instance, tempViewModelProvider.get());
  }

  /**
   * The method is static so other injectors can call it, and it requires mViewModel to be visible
   * within this package.
   */
  public static void injectMViewModel(TEMPHistoryActivity instance, HistoryViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
