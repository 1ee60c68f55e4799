/*
 * Supplies NetworkCheck objects for injection by fetching the Application from its provider and
 * handing it to NetworkModule.provideNetworkCheck. Its get and static provideNetworkCheck follow
 * the same path; create just wraps the module and provider.
 */
package com.mediatek.mt6381eco.network;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkCheckFactory implements Factory<NetworkCheck> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideNetworkCheckFactory(
      NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkCheck get() {
    // The Application is looked up on each call; any reuse of one NetworkCheck depends on how this
    // factory is scoped.
    return provideNetworkCheck(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideNetworkCheckFactory create(
      NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideNetworkCheckFactory(module, applicationProvider);
  }

  public static NetworkCheck provideNetworkCheck(NetworkModule instance, Application application) {
    // A null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkCheck(application));

  }
}
