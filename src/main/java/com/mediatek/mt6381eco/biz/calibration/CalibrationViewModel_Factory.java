/*
 * Supplies CalibrationViewModel instances to Dagger. The factory has no dependencies, so one
 * shared factory object serves every caller.
 */
package com.mediatek.mt6381eco.biz.calibration;

import dagger.internal.Factory;

public final class CalibrationViewModel_Factory implements Factory<CalibrationViewModel> {
  @Override
  public CalibrationViewModel get() {
    return newInstance();
  }

  public static CalibrationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalibrationViewModel newInstance() {
    return new CalibrationViewModel();
  }

  /**
   * The holder class is loaded only on the first create call, which lazily creates the single
   * shared factory.
   */
  private static final class InstanceHolder {
    private static final CalibrationViewModel_Factory INSTANCE = new CalibrationViewModel_Factory();
  }
}
