package com.mediatek.mt6381eco.ui.friends;

import dagger.internal.Factory;

/**
 * The factory is stateless, so create() always returns one shared factory. Each get() still makes
 * a new FriendsViewModel.
 */
public final class FriendsViewModel_Factory implements Factory<FriendsViewModel> {
  @Override
  public FriendsViewModel get() {
    return newInstance();
  }

  public static FriendsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FriendsViewModel newInstance() {
    return new FriendsViewModel();
  }

  private static final class InstanceHolder {
    private static final FriendsViewModel_Factory INSTANCE = new FriendsViewModel_Factory();
  }
}
