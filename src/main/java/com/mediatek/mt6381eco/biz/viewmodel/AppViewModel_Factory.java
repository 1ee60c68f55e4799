/*
 * Hands out one shared, stateless factory whose get builds a fresh AppViewModel on every call.
 */
package com.mediatek.mt6381eco.biz.viewmodel;

import dagger.internal.Factory;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  @Override
  public AppViewModel get() {
    return newInstance();
  }

  public static AppViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppViewModel newInstance() {
    return new AppViewModel();
  }

  /**
   * The holder class creates the shared factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final AppViewModel_Factory INSTANCE = new AppViewModel_Factory();
  }
}
