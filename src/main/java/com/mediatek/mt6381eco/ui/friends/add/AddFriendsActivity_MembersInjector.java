/*
 * Dagger members injector that sets an AddFriendsActivity's mPresenter and mViewModel fields from
 * providers, presenter first, then view model.
 */
package com.mediatek.mt6381eco.ui.friends.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendsActivity_MembersInjector implements MembersInjector<AddFriendsActivity> {
  private final Provider<AddFriendsPresenter> mPresenterProvider;

  private final Provider<AddFriendsViewModel> mViewModelProvider;

  public AddFriendsActivity_MembersInjector(
      Provider<AddFriendsPresenter> mPresenterProvider,
      Provider<AddFriendsViewModel> mViewModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<AddFriendsActivity> create(
      Provider<AddFriendsPresenter> mPresenterProvider,
      Provider<AddFriendsViewModel> mViewModelProvider) {
    return new AddFriendsActivity_MembersInjector(mPresenterProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(AddFriendsActivity instance) {
    // AddFriendsPresenter's constructor also takes an AddFriendsViewModel. Because the view model
    // is activity-scoped, the instance injected next is the one the presenter already received.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMPresenter(
      AddFriendsActivity instance, AddFriendsPresenter mPresenter) {
    // These static setters write the fields directly, so the fields must be visible to this class,
    // and each can be called alone to inject one field.
    instance.mPresenter = mPresenter;
  }

  public static void injectMViewModel(
      AddFriendsActivity instance, AddFriendsViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
