/*
 * Builds RxFota from the Application supplied by the provider. get reads the provider on every
 * call and returns a new RxFota each time, while create only wraps the provider without building
 * anything.
 */
package com.mediatek.mt6381eco.biz.peripheral_info;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxFota_Factory implements Factory<RxFota> {
  private final Provider<Application> applicationProvider;

  public RxFota_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxFota get() {
    return newInstance(applicationProvider.get());
  }

  public static RxFota_Factory create(Provider<Application> applicationProvider) {
    return new RxFota_Factory(applicationProvider);
  }

  public static RxFota newInstance(Application application) {
    return new RxFota(application);
  }
}
