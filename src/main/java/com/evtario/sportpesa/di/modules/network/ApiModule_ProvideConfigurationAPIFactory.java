package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import com.evtario.sportpesa.data.network.api.AppConfigAPI;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Needs only the builder and client. The URL is fixed in the module, so no preferences provider is
 * held.
 */
public final class ApiModule_ProvideConfigurationAPIFactory implements b_2<AppConfigAPI> {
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
    return c_2.a(
        module.provideConfigurationAPI(builderProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static b_2<AppConfigAPI> create(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideConfigurationAPIFactory(
        module, builderProvider, okHttpClientProvider);
  }
}
