package com.mediatek.mt6381eco.biz.screening.history;

import dagger.internal.Factory;

/**
 * The factory is stateless, so create() always returns one shared factory. Each get() still makes
 * a new HistoryViewModel.
 */
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  @Override
  public HistoryViewModel get() {
    return newInstance();
  }

  public static HistoryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryViewModel newInstance() {
    return new HistoryViewModel();
  }

  private static final class InstanceHolder {
    private static final HistoryViewModel_Factory INSTANCE = new HistoryViewModel_Factory();
  }
}
