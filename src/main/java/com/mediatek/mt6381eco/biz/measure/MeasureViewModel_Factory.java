/*
 * Supplies MeasureViewModel instances, which need no dependencies. The factory is a single shared
 * object held in InstanceHolder and created on first use, while each get() returns a new view
 * model.
 */
package com.mediatek.mt6381eco.biz.measure;

import dagger.internal.Factory;

public final class MeasureViewModel_Factory implements Factory<MeasureViewModel> {
  @Override
  public MeasureViewModel get() {
    return newInstance();
  }

  public static MeasureViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeasureViewModel newInstance() {
    return new MeasureViewModel();
  }

  private static final class InstanceHolder {
    private static final MeasureViewModel_Factory INSTANCE = new MeasureViewModel_Factory();
  }
}
