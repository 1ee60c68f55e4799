/*
 * Stateless Dagger factory for AddFriendsViewModel. create returns one shared factory held lazily
 * in InstanceHolder, while get and newInstance build a new view model on each call.
 */
package com.mediatek.mt6381eco.ui.friends.add;

import dagger.internal.Factory;

public final class AddFriendsViewModel_Factory implements Factory<AddFriendsViewModel> {
  @Override
  public AddFriendsViewModel get() {
    return newInstance();
  }

  public static AddFriendsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddFriendsViewModel newInstance() {
    return new AddFriendsViewModel();
  }

  private static final class InstanceHolder {
    private static final AddFriendsViewModel_Factory INSTANCE = new AddFriendsViewModel_Factory();
  }
}
