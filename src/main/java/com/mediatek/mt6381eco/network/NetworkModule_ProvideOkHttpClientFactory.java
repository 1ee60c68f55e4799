/*
 * Supplies the OkHttpClient for injection by handing an OAuthHelper to
 * NetworkModule.provideOkHttpClient. Together with the other factories this forms a chain:
 * ApiService needs this client, the client needs an OAuthHelper, and that helper needs an
 * OAuthService built from Gson alone. So the OAuth calls never depend on this client.
 */
package com.mediatek.mt6381eco.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OAuthHelper> oAuthHelperProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<OAuthHelper> oAuthHelperProvider) {
    this.module = module;
    this.oAuthHelperProvider = oAuthHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call pulls an OAuthHelper from its provider, which may build a new one unless it is
    // scoped.
    return provideOkHttpClient(module, oAuthHelperProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<OAuthHelper> oAuthHelperProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, oAuthHelperProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance, OAuthHelper oAuthHelper) {
    // A null client from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(oAuthHelper));

  }
}
