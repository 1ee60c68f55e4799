/*
 * Dagger factory for a ConnectViewModel with no dependencies; create returns one shared factory
 * held in a holder class, while get builds a new view model on every call.
 */
package com.mediatek.mt6381eco.biz.connect;

import dagger.internal.Factory;

public final class ConnectViewModel_Factory implements Factory<ConnectViewModel> {
  @Override
  public ConnectViewModel get() {
    return newInstance();
  }

  public static ConnectViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectViewModel newInstance() {
    return new ConnectViewModel();
  }

  private static final class InstanceHolder {
    private static final ConnectViewModel_Factory INSTANCE = new ConnectViewModel_Factory();
  }
}
