package com.mediatek.mt6381eco.biz.account;

import dagger.internal.Factory;

/**
 * The factory is stateless, so create() always returns one shared factory. Each get() still makes
 * a new AccountViewModel.
 */
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  @Override
  public AccountViewModel get() {
    return newInstance();
  }

  public static AccountViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountViewModel newInstance() {
    return new AccountViewModel();
  }

  private static final class InstanceHolder {
    private static final AccountViewModel_Factory INSTANCE = new AccountViewModel_Factory();
  }
}
