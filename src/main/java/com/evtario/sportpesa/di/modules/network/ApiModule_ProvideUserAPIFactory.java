/*
 * Supplies UserAPI objects by passing a Retrofit.Builder, an OkHttpClient and Preferences to
 * ApiModule's provideUserAPI. The three providers are stored at construction and queried again on
 * each get(). Nothing built is kept here, so repeated calls go back to the module each time.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserAPIFactory implements Factory<UserAPI> {
  /**
   * Called with the three resolved dependencies on every get().
   */
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideUserAPIFactory(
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
  public final UserAPI get() {
    // The builder is fetched first, then the OkHttpClient, then Preferences, each once per call. A
    // null UserAPI from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideUserAPI(
            builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returned as Factory.
   */
  public static Factory<UserAPI> create(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideUserAPIFactory(
        module, builderProvider, okHttpClientProvider, preferencesProvider);
  }
}
