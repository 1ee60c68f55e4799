/*
 * Fills a ConnectFragment's presenter and view model fields from Dagger providers. injectMembers
 * takes one value from each provider per call and hands it to the static helpers, which other
 * injection code can also call with ready values. The helpers assign the fields directly, so those
 * fields cannot be private.
 */
package com.mediatek.mt6381eco.biz.connect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectFragment_MembersInjector
    implements MembersInjector<ConnectFragment> {
  private final Provider<IPresenter> mPresenterProvider;

  private final Provider<ConnectViewModel> mViewModelProvider;

  public ConnectFragment_MembersInjector(Provider<IPresenter> mPresenterProvider,
      Provider<ConnectViewModel> mViewModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ConnectFragment> create(
      Provider<IPresenter> mPresenterProvider, Provider<ConnectViewModel> mViewModelProvider) {
    return new ConnectFragment_MembersInjector(mPresenterProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(ConnectFragment instance) {
    // The presenter is set before the view model; whether get() returns a new or shared object
    // depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMPresenter(ConnectFragment instance, IPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMViewModel(ConnectFragment instance, ConnectViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
