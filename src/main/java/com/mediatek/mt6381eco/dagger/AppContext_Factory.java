/*
 * Creates AppContext objects for the injection graph. It reads the Application from its provider
 * on each get call, so nothing is cached here, and create and newInstance give static entry points
 * for component wiring.
 */
package com.mediatek.mt6381eco.dagger;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppContext_Factory implements Factory<AppContext> {
  private final Provider<Application> applicationProvider;

  public AppContext_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppContext get() {
    // Builds a new AppContext per call; sharing comes only from the singleton IAppContext binding
    // in BindModule.
    return newInstance(applicationProvider.get());
  }

  public static AppContext_Factory create(Provider<Application> applicationProvider) {
    return new AppContext_Factory(applicationProvider);
  }

  public static AppContext newInstance(Application application) {
    return new AppContext(application);
  }
}
