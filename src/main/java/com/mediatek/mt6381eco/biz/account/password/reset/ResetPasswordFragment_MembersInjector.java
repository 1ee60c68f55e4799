/*
 * Fills a ResetPasswordFragment's two @Inject fields from stored providers. On every call,
 * injectMembers asks each provider for a value, the presenter first and then the view model, and
 * hands them to the static setters. The setters assign the fields directly, which works because
 * the fields are package-private and this class is in their package.
 */
package com.mediatek.mt6381eco.biz.account.password.reset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector
    implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordContract.Presenter> mPresenterProvider;

  private final Provider<ResetPasswordViewModel> mViewModelProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<ResetPasswordContract.Presenter> mPresenterProvider,
      Provider<ResetPasswordViewModel> mViewModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Builds the same injector as the constructor, as a static entry point.
   */
  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ResetPasswordContract.Presenter> mPresenterProvider,
      Provider<ResetPasswordViewModel> mViewModelProvider) {
    return new ResetPasswordFragment_MembersInjector(mPresenterProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMPresenter(ResetPasswordFragment instance,
      ResetPasswordContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMViewModel(ResetPasswordFragment instance,
      ResetPasswordViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
