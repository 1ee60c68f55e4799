/*
 * Dagger members injector that fills the fragment's presenter and view model fields from the
 * providers given at construction. injectMembers takes one value from each provider on every call.
 * The static inject methods set a single field directly, without needing an instance of this
 * injector.
 */
package com.mediatek.mt6381eco.biz.peripheral_info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeripheralInfoFragment_MembersInjector implements MembersInjector<PeripheralInfoFragment> {
  private final Provider<PeripheralInfoContract.Presenter> mPresenterProvider;

  private final Provider<PeripheralInfoViewModel> mViewModelProvider;

  public PeripheralInfoFragment_MembersInjector(
      Provider<PeripheralInfoContract.Presenter> mPresenterProvider,
      Provider<PeripheralInfoViewModel> mViewModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<PeripheralInfoFragment> create(
      Provider<PeripheralInfoContract.Presenter> mPresenterProvider,
      Provider<PeripheralInfoViewModel> mViewModelProvider) {
    return new PeripheralInfoFragment_MembersInjector(mPresenterProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(PeripheralInfoFragment instance) {
    // The presenter is injected before the view model; each get call may return a new or a shared
    // instance, depending on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMPresenter(PeripheralInfoFragment instance,
      PeripheralInfoContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMViewModel(PeripheralInfoFragment instance,
      PeripheralInfoViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
