package com.mediatek.mt6381eco.biz.account.password.reset;

import dagger.internal.Factory;

/**
 * The factory is stateless, so create() always returns one shared factory. Each get() still makes
 * a new ResetPasswordViewModel.
 */
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  @Override
  public ResetPasswordViewModel get() {
    return newInstance();
  }

  public static ResetPasswordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordViewModel newInstance() {
    return new ResetPasswordViewModel();
  }

  private static final class InstanceHolder {
    private static final ResetPasswordViewModel_Factory INSTANCE = new ResetPasswordViewModel_Factory();
  }
}
