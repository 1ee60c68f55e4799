/*
 * Makes PeripheralInfoViewModel instances with no dependencies. A single factory is shared through
 * a holder class, while every get call builds a fresh view model.
 */
package com.mediatek.mt6381eco.biz.peripheral_info;

import dagger.internal.Factory;

public final class PeripheralInfoViewModel_Factory implements Factory<PeripheralInfoViewModel> {
  @Override
  public PeripheralInfoViewModel get() {
    return newInstance();
  }

  public static PeripheralInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PeripheralInfoViewModel newInstance() {
    return new PeripheralInfoViewModel();
  }

  /**
   * The holder class is initialized by the JVM on the first create call, which gives a lazy,
   * thread-safe singleton without locking.
   */
  private static final class InstanceHolder {
    private static final PeripheralInfoViewModel_Factory INSTANCE = new PeripheralInfoViewModel_Factory();
  }
}
