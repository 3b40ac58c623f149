/*
 * Supplies OfferAPI objects by handing a Retrofit.Builder, an OkHttpClient and Preferences to
 * ApiModule's provideOfferAPI, which does the building. The module and the three providers are
 * fixed at construction and shared by every get(). Each get() pulls fresh values from all three
 * providers. The factory keeps no OfferAPI it has built, so any reuse depends on what wraps it.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOfferAPIFactory implements Factory<OfferAPI> {
  /**
   * Receives the three resolved dependencies on every get().
   */
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideOfferAPIFactory(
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
  public final OfferAPI get() {
    // Java evaluates the arguments left to right, so the builder is fetched first, then the
    // client, then the preferences, each once per call. A null result throws NullPointerException
    // with the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideOfferAPI(
            builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but typed as Factory so callers don't name this class.
   */
  public static Factory<OfferAPI> create(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideOfferAPIFactory(
        module, builderProvider, okHttpClientProvider, preferencesProvider);
  }
}
