/*
 * Sets the presenter field on a SystemNotificationActivity. On each call, injectMembers takes a
 * SystemNotificationPresenter from the stored provider and passes it to injectMPresenter, which
 * assigns the activity's mPresenter field directly; create only wraps the constructor.
 */
package com.mediatek.mt6381eco.ui.friends.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotificationActivity_MembersInjector implements MembersInjector<SystemNotificationActivity> {
  private final Provider<SystemNotificationPresenter> mPresenterProvider;

  public SystemNotificationActivity_MembersInjector(
      Provider<SystemNotificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemNotificationActivity> create(
      Provider<SystemNotificationPresenter> mPresenterProvider) {
    return new SystemNotificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemNotificationActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SystemNotificationActivity instance,
      SystemNotificationPresenter mPresenter) {
    // The plain field write means mPresenter in the activity must be visible from this package.
    instance.mPresenter = mPresenter;
  }
}
