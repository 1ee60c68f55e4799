/*
 * Supplies PasswordViewModel to Dagger; the constructor needs nothing, so one stateless factory
 * instance is shared.
 */
package com.mediatek.mt6381eco.biz.account.password;

import dagger.internal.Factory;

public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  @Override
  public PasswordViewModel get() {
    return newInstance();
  }

  public static PasswordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordViewModel newInstance() {
    return new PasswordViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final PasswordViewModel_Factory INSTANCE = new PasswordViewModel_Factory();
  }
}
