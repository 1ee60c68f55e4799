/*
 * Dagger members injector that fills a FriendsFragment's mViewModel and mPresenter fields from two
 * providers. Each injectMembers call asks both providers for a value.
 */
package com.mediatek.mt6381eco.ui.friends;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsFragment_MembersInjector implements MembersInjector<FriendsFragment> {
  private final Provider<FriendsViewModel> mViewModelProvider;

  private final Provider<FriendsContract.Presenter> mPresenterProvider;

  public FriendsFragment_MembersInjector(
      Provider<FriendsViewModel> mViewModelProvider,
      Provider<FriendsContract.Presenter> mPresenterProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FriendsFragment> create(
      Provider<FriendsViewModel> mViewModelProvider,
      Provider<FriendsContract.Presenter> mPresenterProvider) {
    return new FriendsFragment_MembersInjector(mViewModelProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FriendsFragment instance) {
    // Both providers are queried at injection time, so their scoping decides whether fragments
    // share instances; the view model is set before the presenter.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMViewModel(
      FriendsFragment instance, FriendsViewModel mViewModel) {
    // These static setters assign the fields directly, so the fields must stay visible to this
    // class, and each setter can be used alone to inject one field.
    instance.mViewModel = mViewModel;
  }

  public static void injectMPresenter(
      FriendsFragment instance, FriendsContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
