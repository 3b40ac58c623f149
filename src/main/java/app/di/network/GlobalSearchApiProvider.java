/*
 * Produces GlobalSearchAPI directly through Retrofit: get fetches a builder, an OkHttpClient and
 * the app config, sets the config's search service URL as base, attaches the client, builds
 * Retrofit and creates the interface.
 */
package app.di.network;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class GlobalSearchApiProvider implements Provider<GlobalSearchAPI> {
  public final NetworkModule module;
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;
  public final Provider<OkHttpClient> clientProvider;
  public final Provider<AppConfigResponse> appConfigProvider;

  public GlobalSearchApiProvider(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider,
      Provider<AppConfigResponse> appConfigProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientProvider = clientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GlobalSearchAPI get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    OkHttpClient client = clientProvider.get();
    AppConfigResponse response = appConfigProvider.get();
    Objects.requireNonNull(module);
    // No fallback applies here: a null, malformed or non-'/'-terminated search URL makes Retrofit
    // throw and the get call fails.
    GlobalSearchAPI api = builder.baseUrl(response.getSearchService()).client(client).build()
        .create(GlobalSearchAPI.class);
    // Keeps the provider's non-null contract; a null would surface as a NullPointerException with
    // this message.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
