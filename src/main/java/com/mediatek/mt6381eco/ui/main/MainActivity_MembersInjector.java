/*
 * Fills MainActivity's mPresenter and mAppViewModel fields for Dagger from two providers.
 * injectMembers pulls one value from each provider and assigns it through the static helpers,
 * which can also set a single field on their own.
 */
package com.mediatek.mt6381eco.ui.main;

import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActPresenter> mPresenterProvider;

  private final Provider<AppViewModel> mAppViewModelProvider;

  public MainActivity_MembersInjector(
      Provider<MainActPresenter> mPresenterProvider,
      Provider<AppViewModel> mAppViewModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppViewModelProvider = mAppViewModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainActPresenter> mPresenterProvider,
      Provider<AppViewModel> mAppViewModelProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mAppViewModelProvider);
  }

  /**
   * The presenter is set before the view model. Both fields are written directly, so they are
   * ready only once this call returns.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAppViewModel(instance, mAppViewModelProvider.get());
  }

  public static void injectMPresenter(MainActivity instance, MainActPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAppViewModel(MainActivity instance, AppViewModel mAppViewModel) {
    instance.mAppViewModel = mAppViewModel;
  }
}
