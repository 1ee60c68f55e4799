/*
 * The injector keeps the presenter provider it was built with. injectMembers takes a presenter
 * from it and writes it through injectMPresenter, which other generated code can also call
 * directly.
 */
package com.mediatek.mt6381eco.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger-generated; fills the presenter field of a SettingActivity.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The provider is asked again on every call. Whether the same presenter comes back depends on
    // how it is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter cannot be private.
   */
  public static void injectMPresenter(SettingActivity instance, SettingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
