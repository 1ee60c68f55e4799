/*
 * Supplies app-wide singletons: the MApplication seen as Application, and one Gson.
 */
package com.mediatek.mt6381eco.dagger;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mediatek.mt6381eco.MApplication;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

  @Singleton
  @Provides
  Application provideApplication(MApplication application) {
    return application;
  }

  @Singleton
  @Provides
  Gson provideGson() {
    // Lenient mode lets Gson accept slightly malformed JSON instead of failing.
    return new GsonBuilder().setLenient().create();
  }
}
