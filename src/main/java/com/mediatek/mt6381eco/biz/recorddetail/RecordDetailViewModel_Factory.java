/*
 * Supplies new RecordDetailViewModel objects through the no-argument constructor. The factory
 * itself is one shared instance, created lazily by the holder class on the first create call.
 */
package com.mediatek.mt6381eco.biz.recorddetail;

import dagger.internal.Factory;

public final class RecordDetailViewModel_Factory implements Factory<RecordDetailViewModel> {
  @Override
  public RecordDetailViewModel get() {
    return newInstance();
  }

  public static RecordDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordDetailViewModel newInstance() {
    return new RecordDetailViewModel();
  }

  private static final class InstanceHolder {
    private static final RecordDetailViewModel_Factory INSTANCE = new RecordDetailViewModel_Factory();
  }
}
