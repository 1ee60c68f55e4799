/*
 * Hands out the AppDatabase through Dagger's Factory contract. Each get() takes the Application
 * from its provider and calls DatabaseModule.provideAppDatabase again. Nothing is cached here. The
 * static provideAppDatabase does the work for get() and for callers that have no factory instance.
 */
package com.mediatek.mt6381eco.db;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppDatabase from DatabaseModule, needing only the Application.
 */
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(
      DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(
      DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so a null database never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(application));
  }
}
