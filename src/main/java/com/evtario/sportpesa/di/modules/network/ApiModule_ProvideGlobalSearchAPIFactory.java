/*
 * Wraps ApiModule.provideGlobalSearchAPI as a Factory. get() resolves the builder, client and
 * Preferences providers, and the module roots GlobalSearchAPI at the search service URL from the
 * country config. Each get() repeats the whole build, so a caller that wants one shared instance
 * must keep the first result.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGlobalSearchAPIFactory implements Factory<GlobalSearchAPI> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The Preferences from this provider decide the base URL. A different country config between two
   * get() calls yields proxies aimed at different hosts.
   */
  private final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideGlobalSearchAPIFactory(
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
  public final GlobalSearchAPI get() {
    // The three providers are called left to right before the module runs, and a null from the
    // module fails here with this message as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGlobalSearchAPI(
            builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalSearchAPI> create(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideGlobalSearchAPIFactory(
        module, builderProvider, okHttpClientProvider, preferencesProvider);
  }
}
