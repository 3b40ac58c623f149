/*
 * Wraps ApiModule.provideLiveUserAPI as a Factory over builder, client and Preferences providers.
 * On each get() the module reads the live-user service URL from the country config and builds a
 * new Retrofit and LiveUserAPI proxy, so no instance is shared between calls.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLiveUserAPIFactory implements Factory<LiveUserAPI> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Read only inside get(), so the country config is looked up at request time rather than when
   * this factory is created.
   */
  private final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideLiveUserAPIFactory(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final LiveUserAPI get() {
    // Arguments are resolved in the order builder, client, Preferences. If the module returns
    // null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLiveUserAPI(
            builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveUserAPI> create(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideLiveUserAPIFactory(
        module, builderProvider, okHttpClientProvider, preferencesProvider);
  }
}
