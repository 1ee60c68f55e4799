/*
 * Adapts the module's provideApplication method into a Factory of Application. Each get fetches
 * the MApplication from its provider, passes it with the held module instance to the static
 * provideApplication, and returns the result.
 */
package com.mediatek.mt6381eco.dagger;

import android.app.Application;

import com.mediatek.mt6381eco.MApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<MApplication> applicationProvider;

  public AppModule_ProvideApplicationFactory(
      AppModule module, Provider<MApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideApplication(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(
      AppModule module, Provider<MApplication> applicationProvider) {
    return new AppModule_ProvideApplicationFactory(module, applicationProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * dependents never receive a null Application.
   */
  public static Application provideApplication(AppModule instance, MApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(application));
  }
}
