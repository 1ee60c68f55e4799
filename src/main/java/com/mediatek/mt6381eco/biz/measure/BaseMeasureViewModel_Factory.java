/*
 * Supplies Dagger with a new BaseMeasureViewModel on each get call, while the factory itself is a
 * lazily created singleton.
 */
package com.mediatek.mt6381eco.biz.measure;

import dagger.internal.Factory;

public final class BaseMeasureViewModel_Factory implements Factory<BaseMeasureViewModel> {
  @Override
  public BaseMeasureViewModel get() {
    return newInstance();
  }

  public static BaseMeasureViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseMeasureViewModel newInstance() {
    return new BaseMeasureViewModel();
  }

  /**
   * The holder class defers creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final BaseMeasureViewModel_Factory INSTANCE = new BaseMeasureViewModel_Factory();
  }
}
