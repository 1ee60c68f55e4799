/*
 * Hands out EasyDao. get() takes the AppDatabase from its provider and lets DatabaseModule wrap
 * that database's JsonDao. The factory keeps no result, so the module method runs on every call.
 */
package com.mediatek.mt6381eco.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EasyDao from DatabaseModule, built on the AppDatabase.
 */
public final class DatabaseModule_ProvideEasyDaoFactory implements Factory<EasyDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideEasyDaoFactory(
      DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EasyDao get() {
    return provideEasyDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideEasyDaoFactory create(
      DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideEasyDaoFactory(module, appDatabaseProvider);
  }

  public static EasyDao provideEasyDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Throws rather than passing on a null returned by the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideEasyDao(appDatabase));
  }
}
