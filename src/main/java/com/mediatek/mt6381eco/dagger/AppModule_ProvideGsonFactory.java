/*
 * Dagger gets the Gson through this factory. Each get() calls the module's provideGson again,
 * since nothing here caches the result, so whether the Gson is shared depends on the module or
 * component.
 */
package com.mediatek.mt6381eco.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts AppModule.provideGson into a provider, so the module instance must be kept.
 */
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static AppModule_ProvideGsonFactory create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(AppModule instance) {
    // A null from provideGson throws a NullPointerException here instead of reaching whatever
    // depends on Gson.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
