/*
 * A Dagger members injector that fills a BaseAccountFragment's presenter and view model fields
 * from the providers given at construction. injectMembers has to run before the fragment uses
 * either field, and the static inject methods let callers set one field directly.
 */
package com.mediatek.mt6381eco.biz.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAccountFragment_MembersInjector implements MembersInjector<BaseAccountFragment> {
    private final Provider<AccountContract.Presenter> mPresenterProvider;

    private final Provider<AccountViewModel> mViewModelProvider;

    public BaseAccountFragment_MembersInjector(
            Provider<AccountContract.Presenter> mPresenterProvider,
            Provider<AccountViewModel> mViewModelProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<BaseAccountFragment> create(
            Provider<AccountContract.Presenter> mPresenterProvider,
            Provider<AccountViewModel> mViewModelProvider) {
        return new BaseAccountFragment_MembersInjector(mPresenterProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(BaseAccountFragment instance) {
            // The presenter is set before the view model, and each provider is asked for a value
            // on every injection, so the provider alone decides whether instances are shared.
            injectMPresenter(instance, mPresenterProvider.get());
            injectMViewModel(instance, mViewModelProvider.get());
    }

    public static void injectMPresenter(
            BaseAccountFragment instance, AccountContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMViewModel(BaseAccountFragment instance, AccountViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
