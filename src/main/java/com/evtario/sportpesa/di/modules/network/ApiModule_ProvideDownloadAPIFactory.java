/*
 * Wraps ApiModule.provideDownloadAPI as a Factory with only builder and client providers, because
 * that module method sets no base URL and needs no Preferences. Each get() builds a new
 * DownloadAPI proxy. The builder provider must yield a builder that already carries a base URL, or
 * Retrofit's build() throws IllegalStateException.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.DownloadAPI;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDownloadAPIFactory implements Factory<DownloadAPI> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideDownloadAPIFactory(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public final DownloadAPI get() {
    // A null from the module becomes a NullPointerException here rather than a returned null.
    return Preconditions.checkNotNull(
        module.provideDownloadAPI(builderProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadAPI> create(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideDownloadAPIFactory(module, builderProvider, okHttpClientProvider);
  }
}
