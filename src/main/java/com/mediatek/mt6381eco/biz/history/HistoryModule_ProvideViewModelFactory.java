/*
 * Supplies HistoryViewModel for Dagger by calling HistoryModule.provideViewModel and fails if that
 * returns null. The factory holds no state, so one instance is shared.
 */
package com.mediatek.mt6381eco.biz.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_ProvideViewModelFactory implements Factory<HistoryViewModel> {
  @Override
  public HistoryViewModel get() {
    return provideViewModel();
  }

  public static HistoryModule_ProvideViewModelFactory create() {
    // The holder class loads only on the first create call, which gives a lazily built,
    // thread-safe singleton without locking.
    return InstanceHolder.INSTANCE;
  }

  public static HistoryViewModel provideViewModel() {
    return Preconditions.checkNotNullFromProvides(HistoryModule.provideViewModel());
  }

  private static final class InstanceHolder {
    private static final HistoryModule_ProvideViewModelFactory INSTANCE = new HistoryModule_ProvideViewModelFactory();
  }
}
