/*
 * Sets the presenter field of a UserDetailActivity. injectMembers pulls a value from the provider
 * on every call and passes it to the static injectMPresenter, which writes the field directly, so
 * mPresenter must not be private.
 */
package com.mediatek.mt6381eco.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailActivity_MembersInjector implements MembersInjector<UserDetailActivity> {
  private final Provider<UserDetailPresenter> mPresenterProvider;

  public UserDetailActivity_MembersInjector(Provider<UserDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDetailActivity> create(Provider<UserDetailPresenter> mPresenterProvider) {
    return new UserDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the field can also be filled with a presenter obtained without the provider.
   */
  public static void injectMPresenter(UserDetailActivity instance, UserDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
