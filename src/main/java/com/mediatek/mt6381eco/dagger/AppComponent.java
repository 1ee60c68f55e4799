/*
 * Singleton root graph built from the listed modules. It injects MApplication, and its Builder,
 * inherited from AndroidInjector.Builder, takes the MApplication instance. That instance is what
 * AppModule hands out as Application.
 */
package com.mediatek.mt6381eco.dagger;

import com.mediatek.mt6381eco.MApplication;
import com.mediatek.mt6381eco.db.DatabaseModule;
import com.mediatek.mt6381eco.network.NetworkModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The app-wide graph; DaggerAppComponent is its generated implementation.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, NetworkModule.class,
    DatabaseModule.class, BindModule.class, FlavorModule.class})
public interface AppComponent extends AndroidInjector<MApplication> {

  @Override
  void inject(MApplication instance);

  @Component.Builder
  abstract class Builder extends AndroidInjector.Builder<MApplication> {
    @Override
    public abstract AppComponent build();
  }
}
