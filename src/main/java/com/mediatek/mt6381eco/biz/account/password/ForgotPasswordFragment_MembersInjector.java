/*
 * Sets the fragment's presenter and view-model fields from two Dagger providers.
 */
package com.mediatek.mt6381eco.biz.account.password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<PasswordContract.Presenter> mPresenterProvider;

  private final Provider<PasswordViewModel> mViewModelProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<PasswordContract.Presenter> mPresenterProvider,
      Provider<PasswordViewModel> mViewModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<PasswordContract.Presenter> mPresenterProvider,
      Provider<PasswordViewModel> mViewModelProvider) {
    return new ForgotPasswordFragment_MembersInjector(mPresenterProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Each call takes one get() from each provider; whether that yields a shared or a new object
    // depends on how the providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Static so the fields, which are package-private in the fragment, can be assigned directly
   * without an injector instance.
   */
  public static void injectMPresenter(ForgotPasswordFragment instance, PasswordContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMViewModel(ForgotPasswordFragment instance, PasswordViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
