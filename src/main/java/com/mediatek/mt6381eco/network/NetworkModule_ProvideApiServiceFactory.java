/*
 * Supplies ApiService objects for injection by taking an OkHttpClient and a Gson from their
 * providers and passing both to NetworkModule.provideApiService. The static create and
 * provideApiService methods let callers build the factory, or run the same provision directly with
 * ready-made arguments.
 */
package com.mediatek.mt6381eco.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideApiServiceFactory(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiService get() {
    // Both providers are asked again on every call, so this class keeps no ApiService of its own
    // between calls.
    return provideApiService(module, clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, clientProvider, gsonProvider);
  }

  public static ApiService provideApiService(
      NetworkModule instance, OkHttpClient client, Gson gson) {
    // If the module method returns null, Preconditions throws NullPointerException here, so
    // injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(client, gson));

  }
}
