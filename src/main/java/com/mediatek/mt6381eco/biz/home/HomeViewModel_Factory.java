package com.mediatek.mt6381eco.biz.home;

import dagger.internal.Factory;

/**
 * The factory is stateless, so create() always returns one shared factory. Each get() still makes
 * a new HomeViewModel.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  @Override
  public HomeViewModel get() {
    return newInstance();
  }

  public static HomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeViewModel newInstance() {
    return new HomeViewModel();
  }

  private static final class InstanceHolder {
    private static final HomeViewModel_Factory INSTANCE = new HomeViewModel_Factory();
  }
}
