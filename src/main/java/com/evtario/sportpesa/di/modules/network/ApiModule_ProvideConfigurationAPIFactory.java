/*
 * Adapts ApiModule.provideConfigurationAPI to a Factory. Each get() pulls a Retrofit.Builder and
 * an OkHttpClient from their providers and hands both to the module, so every call builds a new
 * Retrofit and a new API proxy. A null result fails in Preconditions.checkNotNull with a
 * NullPointerException.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.AppConfigAPI;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideConfigurationAPIFactory implements Factory<AppConfigAPI> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideConfigurationAPIFactory(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public final AppConfigAPI get() {
    // Java evaluates arguments left to right, so on each call the builder provider is asked before
    // the client provider.
    return Preconditions.checkNotNull(
        module.provideConfigurationAPI(builderProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor: it stores the same three references and resolves nothing
   * until get().
   */
  public static Factory<AppConfigAPI> create(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideConfigurationAPIFactory(
        module, builderProvider, okHttpClientProvider);
  }
}
