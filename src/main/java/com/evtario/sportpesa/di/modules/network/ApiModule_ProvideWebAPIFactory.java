/*
 * Supplies WebAPI objects by giving ApiModule's provideWebAPI a Retrofit.Builder, an OkHttpClient
 * and Preferences from the stored providers. Every get() queries all three providers afresh and
 * calls the module again. No WebAPI instance is held by this class.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.WebAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWebAPIFactory implements Factory<WebAPI> {
  /**
   * Receives the resolved builder, client and preferences on each get().
   */
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideWebAPIFactory(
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
  public final WebAPI get() {
    // The arguments resolve in order: builder, then client, then preferences. If the module
    // returns null, the caller gets NullPointerException with the message below rather than a null
    // WebAPI.
    return Preconditions.checkNotNull(
        module.provideWebAPI(
            builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory typed as Factory.
   */
  public static Factory<WebAPI> create(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideWebAPIFactory(
        module, builderProvider, okHttpClientProvider, preferencesProvider);
  }
}
