/*
 * Dagger factory that builds a FlavorUtils from an EasyDao taken from a provider, either through
 * get() or directly through the static newInstance.
 */
package com.mediatek.mt6381eco.biz.flavor;

import com.mediatek.mt6381eco.db.EasyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlavorUtils_Factory implements Factory<FlavorUtils> {
  private final Provider<EasyDao> easyDaoProvider;

  public FlavorUtils_Factory(Provider<EasyDao> easyDaoProvider) {
    this.easyDaoProvider = easyDaoProvider;
  }

  @Override
  public FlavorUtils get() {
    // Each call asks the provider again and constructs a new FlavorUtils, so this factory caches
    // nothing.
    return newInstance(easyDaoProvider.get());
  }

  public static FlavorUtils_Factory create(Provider<EasyDao> easyDaoProvider) {
    return new FlavorUtils_Factory(easyDaoProvider);
  }

  public static FlavorUtils newInstance(EasyDao easyDao) {
    return new FlavorUtils(easyDao);
  }
}
