/*
 * Supplies OAuthService objects for injection by passing a Gson from its provider to
 * NetworkModule.provideOAuthService. This provision takes no OkHttpClient, unlike the ApiService
 * one.
 */
package com.mediatek.mt6381eco.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideOAuthServiceFactory implements Factory<OAuthService> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideOAuthServiceFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OAuthService get() {
    // A Gson is fetched fresh from the provider on every call and passed straight through.
    return provideOAuthService(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideOAuthServiceFactory create(
      NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideOAuthServiceFactory(module, gsonProvider);
  }

  public static OAuthService provideOAuthService(NetworkModule instance, Gson gson) {
    // The module must not return null; Preconditions throws NullPointerException if it does.
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthService(gson));

  }
}
