/*
 * Builds MeasureReadyPresenter instances through its no-argument constructor. The factory itself
 * is one lazily created object held in InstanceHolder, while get() returns a new presenter on
 * every call.
 */
package com.mediatek.mt6381eco.biz.measure.ready;

import dagger.internal.Factory;

public final class MeasureReadyPresenter_Factory implements Factory<MeasureReadyPresenter> {

  @Override
  public MeasureReadyPresenter get() {
    return newInstance();
  }

  public static MeasureReadyPresenter_Factory create() {
      return InstanceHolder.INSTANCE;
  }

  public static MeasureReadyPresenter newInstance() {
    return new MeasureReadyPresenter();
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, and class
   * initialization guarantees a single instance across threads.
   */
  private static final class InstanceHolder {
      private static final MeasureReadyPresenter_Factory INSTANCE = new MeasureReadyPresenter_Factory();
  }
}
